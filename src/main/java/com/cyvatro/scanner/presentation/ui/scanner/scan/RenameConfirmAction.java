/*
 * Runs when the rename dialog is confirmed and sends the typed name to one of two screens, chosen
 * by the id given at construction. When the screen already holds a stored scan entity, the name
 * goes to RenameTopicKt.launchRenameTopic together with that entity. Otherwise the screen's setter
 * only records the text. The ids object must really be the screen type that matches id, or the
 * cast throws ClassCastException.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan;


import com.cyvatro.kitcommon.base.ActivityView;
import com.cyvatro.scanner.data.database.entity.ScanDataEntity;
import com.cyvatro.scanner.presentation.ui.common.dialog.RenameDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;


/* Confirm action of the rename dialog. id 0 applies the name in ScanImageActivityView, any other id in
   ScanMultiImagesActivityView. A saved scan is renamed in the background, otherwise the name is handed to the screen. */
public final class RenameConfirmAction implements Function0<Unit> {
    public final RenameDialog dialog;
    public final ActivityView ids;
    public final int id;

    public RenameConfirmAction(final RenameDialog dialog, final ActivityView ids, final int id) {
        this.id = id;
        this.dialog = dialog;
        this.ids = ids;
    }

    @Override
    public Unit invoke() {
        switch (this.id) {
            case 0: {
                ScanImageActivityView scanView = (ScanImageActivityView) this.ids;
                // isBlank is true for empty and whitespace-only input, so typing "   " leaves the
                // topic unchanged.
                if (!StringsKt.isBlank(this.dialog.getInputText())) {
                    String text = this.dialog.getInputText();
                    ScanDataEntity scanData = scanView.getScanData();
                    if (scanData != null) {
                        RenameTopicKt.launchRenameTopic(scanView, scanData, text);
                    } else {
                        scanView.setTopic(text);
                    }
                }
                // Unit.INSTANCE is the Kotlin "no value" result that Function0<Unit> requires.
                return Unit.INSTANCE;
            }
            default: {
                ScanMultiImagesActivityView multiScanView = (ScanMultiImagesActivityView) this.ids;
                if (!StringsKt.isBlank(this.dialog.getInputText())) {
                    String text = this.dialog.getInputText();
                    ScanDataEntity currentEntity = multiScanView.currentEntity;
                    if (currentEntity != null) {
                        RenameTopicKt.launchRenameTopic(multiScanView, currentEntity, text);
                    } else {
                        multiScanView.setTopicName(text);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
