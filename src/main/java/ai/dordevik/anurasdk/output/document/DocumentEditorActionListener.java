/*
 * Starts a document search when the keyboard reports its search action. It returns true in that
 * case so the editor treats the action as handled, and false for every other action so the default
 * handling applies.
 */
package ai.dordevik.anurasdk.output.document;

import android.view.KeyEvent;
import android.widget.TextView;

import com.cyvatro.scanner.presentation.ui.document.BingronDocumentFragmentView;

public final class DocumentEditorActionListener implements TextView.OnEditorActionListener {
    public final BingronDocumentFragmentView fragmentView;

    @Override
    public final boolean onEditorAction(TextView textView, int n, KeyEvent keyEvent) {
        boolean handled;
        // 3 is the IME search action
        if (n == 3) {
            this.fragmentView.searchDocuments();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public DocumentEditorActionListener(BingronDocumentFragmentView bingronDocumentFragmentView) {
        this.fragmentView = bingronDocumentFragmentView;
    }
}
