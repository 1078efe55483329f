/*
 * Defers one export step until it is invoked, for example from the share dialog. The constructor
 * captures an action code, the dialog, the fragment view and the selected files. When invoked, it
 * passes them to one launcher chosen by that code. Codes 0, 1 and 2 pick the Excel, card PDF and
 * single-picture launchers. Any other code falls through to the long-picture launcher.
 */
package com.cyvatro.scanner.presentation.ui.document;


import com.cyvatro.scanner.data.model.DocumentFileBean;
import com.cyvatro.scanner.presentation.ui.common.dialog.share.DocumentShareDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class DocumentExportAction implements Function0 {

    /**
     * Selects the launcher in invoke; any value other than 0 to 2 means long picture.
     */
    public final int action;

    public final BingronDocumentFragmentView fragmentView;
    
    public final List files;
    
    public final DocumentShareDialog dialog;

    /**
     * Accepts an ArrayList but stores it only as a List, because the launchers take List.
     */
    public DocumentExportAction(final int action, final DocumentShareDialog dialog, final BingronDocumentFragmentView fragmentView, final ArrayList files) {
        this.action = action;
        this.fragmentView = fragmentView;
        this.files = files;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        final int action = this.action;
        final DocumentShareDialog dialog = this.dialog;
        final BingronDocumentFragmentView fragmentView = this.fragmentView;
        final List files = this.files;
        switch (action) {
            default: {
                // Reads the type from the first file only, so an empty list throws
                // IndexOutOfBoundsException here before any export starts.
                final int type = ((DocumentFileBean) files.get(0)).getEntity().getType();
                DocumentExportLaunchersKt.launchExportLongPicture(dialog, files, type, fragmentView);
                return Unit.INSTANCE;
            }
            case 0: {
                DocumentExportLaunchersKt.launchShareExcel(dialog, fragmentView, files);
                return Unit.INSTANCE;
            }
            case 1: {
                ExportCardPdfKt.launchExportCardPdf(dialog, fragmentView, files);
                return Unit.INSTANCE;
            }
            case 2: {
                DocumentExportLaunchersKt.launchExportSinglePicture(dialog, fragmentView, files);
                return Unit.INSTANCE;
            }
        }
    }
}
