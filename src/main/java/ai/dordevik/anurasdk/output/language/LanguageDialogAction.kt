/*
 * Turns a click on a language dialog view into one of four dialog operations, picked by the index
 * fixed at construction: 0 dismisses the dialog, 1 sends the dialog's mode, current language and
 * selected languages to the view model as init data, 2 empties the search field, and any other
 * index leaves search.
 */
package ai.dordevik.anurasdk.output.language

import android.view.View
import com.cyvatro.kitcommon.base.KeyboardUtils
import com.cyvatro.scanner.presentation.ui.scanner.translate.dialog.LanguageDialogVM
import com.cyvatro.scanner.presentation.ui.scanner.translate.dialog.LanguageDialogViewAction
import com.cyvatro.scanner.presentation.ui.scanner.translate.dialog.LanguageSelectedDialog

class LanguageDialogAction internal constructor(
    val dialog: LanguageSelectedDialog,
    val index: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // The argument is cast before the branch, so it must be a View for every index, not only
        // for the one that uses it.
        val v = p1 as View
        when (index) {
            0 -> {
                dialog.dismiss();
            }
            1 -> {
                dialog.viewModel.onViewAction(
                LanguageDialogViewAction.InitDataAction(
                    dialog.mode,
                    dialog.currentLanguage,
                    dialog.selectedLanguages
                )
            );
            }
            2 -> {
                val binding = dialog.binding;
                if (binding != null) {
                    val searchInput = binding.searchInput
                    if (searchInput != null) {
                        searchInput.setText(""); // 清空文本内容
                    }
                }
            }
            else -> {
                // Besides clearing and unfocusing the search input, this branch hides the keyboard
                // first and the clicked view itself last.
                KeyboardUtils.hideSoftInput(v)
                val binding = dialog.binding;
                if (binding != null) {
                    val searchInput = binding.searchInput
                    if (searchInput != null) {
                        searchInput.setText(""); // 清空文本内容
                    }
                }
                val binding1 = dialog.binding;
                if (binding1 != null) {
                    val searchInput = binding1.searchInput
                    if (searchInput != null) {
                        searchInput.clearFocus(); // 取消焦点
                    }
                }
                v.setVisibility(View.GONE)

            }
        }
        return Unit;
    }
}
