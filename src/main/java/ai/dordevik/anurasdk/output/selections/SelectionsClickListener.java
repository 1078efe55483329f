/*
 * Handles the two buttons of the selections screen. Kind 0 flips the screen's select-all state,
 * marks or clears the adapter's selected flags to match, and refreshes the rows and the bottom
 * bar. Any other kind copies the currently selected text to the clipboard and toasts, but only
 * when the list uses a BaseRecognitionAdapter and the text is not blank.
 */
package ai.dordevik.anurasdk.output.selections;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvatro.kitcommon.utils.ToastUtilKt;
import com.cyvatro.scanner.presentation.ui.scanner.selections.SelectionsView;
import com.cyvatro.scanner.presentation.ui.scanner.selections.adapter.BaseRecognitionAdapter;
import com.cyvatro.scanner.utils.helper.ClipboardUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Click handler of the selections screen: toggles select-all (kind 0) or copies the selected text.
 */
public final class SelectionsClickListener
        implements View.OnClickListener {
    public final int index;
    public final SelectionsView selectionsView;

    public 	SelectionsClickListener(SelectionsView selectionsView, int n) {
        this.index = n;
        this.selectionsView = selectionsView;
    }

    @Override
    public final void onClick(View clicked) {
        int n = this.index;
        BaseRecognitionAdapter adapter = null;
        SelectionsView selectionsView = this.selectionsView;
        switch (n) {
            case 0: {
                // The flag is flipped first, so the read below sees the new state.
                selectionsView.setHasSelection(!selectionsView.getHasSelection());
                RecyclerView.Adapter current = selectionsView.getBinding().recyclerView.getAdapter();
                if (current instanceof BaseRecognitionAdapter) {
                    // Any other adapter type leaves this null, so the flags are not touched, but
                    // the bottom bar is still updated.
                    adapter = (BaseRecognitionAdapter) current;
                }
                if (adapter != null) {
                    boolean bl = selectionsView.getHasSelection();
                    List list = adapter.getItems();
                    if (bl) {
                        // Only rows of view type 0 are marked. For five items where position 0 has
                        // another type, positions 1 to 4 are set to true. An empty list runs no
                        // iterations.
                        for (int position = 0; position <= list.size() - 1; ++position) {
                            if (adapter.getItemViewType(position) != 0) continue;
                            adapter.selectedFlags.put(position, true);
                        }
                    } else {
                        // Deselecting clears every flag, including flags of rows that were
                        // selected one by one.
                        adapter.selectedFlags.clear();
                    }
                    // The "choice" payload covers all rows from 0 to the list size, letting the
                    // adapter rebind only the selection state.
                    adapter.notifyItemRangeChanged(0, list.size(), "choice");
                }
                selectionsView.updateBottomBar();
                return;
            }
            default: {
                RecyclerView.Adapter current = selectionsView.getBinding().recyclerView.getAdapter();
                // The local adapter is still null here, so this check passes only when the
                // attached adapter is a BaseRecognitionAdapter.
                if ((current instanceof BaseRecognitionAdapter ? (BaseRecognitionAdapter) current : adapter) != null) {
                    String text = selectionsView.getSelectedText();
                    // Blank or whitespace-only text skips both the copy and the toast.
                    if (!StringsKt.isBlank(text)) {
                        ClipboardUtils.copyText(selectionsView.getActivity(), text);
                        ToastUtilKt.showResourceToast(2131952771);
                    }
                }
                return;
            }
        }
    }
}
