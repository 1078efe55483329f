/*
 * Applies one of four UI updates to the document fragment view, picked by mode. Mode 0 creates the
 * loading dialog if there is none and shows it, mode 1 shows or hides the empty-state view based
 * on the view model's list, mode 2 dismisses the loading dialog, and any other mode hides the
 * keyboard and clears focus from the search input. Each getter that can return null is checked,
 * and that step is skipped when the value is missing, so a run after the binding or view model is
 * gone changes nothing.
 */
package ai.dordevik.anurasdk.output.document;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.cyvatro.kitcommon.base.KeyboardUtils;
import com.cyvatro.scanner.databinding.AiMeasureBingronFragmentDocumentBinding;
import com.cyvatro.scanner.databinding.AiMeasureDocumentEmptyLayoutBinding;
import com.cyvatro.scanner.presentation.ui.document.BingronDocumentFragmentView;
import com.cyvatro.scanner.presentation.ui.document.BingronDocumentVM;
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.LoadingDialog;

import java.util.ArrayList;

public final class DocumentViewUpdater implements Runnable {
    public final int mode;
    public final BingronDocumentFragmentView view;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // The dialog is created only once and then reused; if the fragment has no
                // activity, no dialog is made.
                if (this.view.getLoadingDialog() == null) {
                    FragmentActivity activity = this.view.getFragment().getActivity();
                    if (activity != null) {
                        this.view.setLoadingDialog(new LoadingDialog(activity));
                    }
                }
                // The dialog is shown only while the fragment is RESUMED, so a run in any other
                // state may create the dialog but leaves it hidden.
                if (this.view.getFragment().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    LoadingDialog loadingDialog = this.view.getLoadingDialog();
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                }
                return;
            }
            case 1: {
                BingronDocumentVM documentVM = (BingronDocumentVM) this.view.getViewModel();
                if (documentVM != null) {
                    ArrayList documents = documentVM.getOriginDataList();
                    if (documents != null) {
                        AiMeasureBingronFragmentDocumentBinding binding = this.view.getBinding();
                        if (binding != null) {
                            AiMeasureDocumentEmptyLayoutBinding emptyLayout = binding.emptyLayout;
                            if (emptyLayout != null) {
                                View emptyView = emptyLayout.rootView;
                                if (emptyView != null) {
                                    // An empty list shows the empty layout; one or more documents
                                    // set it to GONE, which also frees its space in the layout.
                                    emptyView.setVisibility(documents.isEmpty() ? View.VISIBLE : View.GONE);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                LoadingDialog loadingDialog = this.view.getLoadingDialog();
                // If mode 0 never created a dialog, dismissing does nothing.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                return;
            }
            default: {
                AiMeasureBingronFragmentDocumentBinding binding = this.view.getBinding();
                // When the binding is missing, hideKeyboard receives null instead of the search
                // input.
                KeyboardUtils.hideKeyboard(binding != null ? binding.searchInput : null);
                // The binding is read again, and focus is cleared only when both the binding and
                // the search input exist.
                AiMeasureBingronFragmentDocumentBinding currentBinding = this.view.getBinding();
                if (currentBinding != null) {
                    View searchInput = currentBinding.searchInput;
                    if (searchInput != null) {
                        searchInput.clearFocus();
                    }
                }
                return;
            }
        }
    }

    public DocumentViewUpdater(BingronDocumentFragmentView bingronDocumentFragmentView, int n) {
        this.mode = n;
        this.view = bingronDocumentFragmentView;
    }
}
