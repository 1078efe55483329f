/*
 * Deferred export step like DocumentExportAction, but with its own code numbering. Codes 1, 3, 4
 * and 5 start the text-or-PDF, single-picture, long-picture and Word launchers. Any other code,
 * including 0 and 2, returns Unit and does nothing. The captured dialog, view and files go to the
 * launcher unchanged.
 */
package com.cyvatro.scanner.presentation.ui.document;


import com.cyvatro.scanner.data.model.DocumentFileBean;
import com.cyvatro.scanner.presentation.ui.common.dialog.share.DocumentShareDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class DocumentExportDispatchAction implements Function0 {

    public final int action;

    public final BingronDocumentFragmentView fragmentView;
    
    public final List files;
    
    public final DocumentShareDialog dialog;

    public DocumentExportDispatchAction(final int action, final DocumentShareDialog dialog, final BingronDocumentFragmentView fragmentView, final ArrayList files) {
        this.action = action;
        this.fragmentView = fragmentView;
        this.files = files;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        final int action = this.action;
        final BingronDocumentFragmentView fragmentView = this.fragmentView;
        final List files = this.files;
        final DocumentShareDialog dialog = this.dialog;
        // Unlike DocumentExportAction, the default case does nothing, so a wrong code fails
        // silently and does not fall back to long picture.
        switch (action) {
            default: {
                return Unit.INSTANCE;
            }
            case 5: {
                // These three calls throw NullPointerException if the view, list or dialog is
                // null, so a missing argument fails before the Word export begins.
                fragmentView.getClass();
                files.size();
                dialog.getClass();
                DocumentExportLaunchersKt.launchExportWord(dialog, fragmentView, files);
                return Unit.INSTANCE;
            }
            case 4: {
                // Only the first file's type decides the long picture's layout; an empty list
                // throws IndexOutOfBoundsException.
                final int type = ((DocumentFileBean) files.get(0)).getEntity().getType();
                DocumentExportLaunchersKt.launchExportLongPicture(dialog, files, type, fragmentView);
                return Unit.INSTANCE;
            }
            case 3: {
                DocumentExportLaunchersKt.launchExportSinglePicture(dialog, fragmentView, files);
                return Unit.INSTANCE;
            }
            case 1: {
                // Same null checks as the Word case, made before the text-or-PDF launcher runs.
                fragmentView.getClass();
                files.size();
                dialog.getClass();
                DocumentExportLaunchersKt.launchShareTextOrDocumentPdf(dialog, fragmentView, files);
                return Unit.INSTANCE;
            }
        }
    }
}
