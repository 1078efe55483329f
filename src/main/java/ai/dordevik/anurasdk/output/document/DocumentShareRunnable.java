/*
 * Holds a share dialog, a file list and a mode; in every mode, run does nothing more than query
 * the list's size.
 */
package ai.dordevik.anurasdk.output.document;

import com.cyvatro.scanner.presentation.ui.common.dialog.share.DocumentShareDialog;

import java.util.List;

public final class DocumentShareRunnable implements Runnable {
    public final int mode;
    public final DocumentShareDialog shareDialog;
    public final List files;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                this.files.size();
                return;
            }
            default: {
                this.files.size();
                return;
            }
        }
    }

    /**
     * The second int is not stored; the mode comes from the last parameter.
     */
    public DocumentShareRunnable(DocumentShareDialog documentShareDialog, int n, List list, int n2) {
        this.mode = n2;
        this.shareDialog = documentShareDialog;
        this.files = list;
    }
}
