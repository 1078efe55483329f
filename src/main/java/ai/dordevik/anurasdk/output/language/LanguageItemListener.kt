/*
 * Handles a click on a language list item, with the index deciding the first flag passed to the
 * dialog callback: true for index 0, false for any other. An already selected language produces no
 * callback, and the dialog is dismissed in every case.
 */
package ai.dordevik.anurasdk.output.language

import android.view.View
import com.cyvatro.scanner.data.model.Language
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2.ItemViewHolder
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2.OnItemListener
import com.cyvatro.scanner.presentation.ui.scanner.translate.dialog.LanguageSelectedDialog

class LanguageItemListener internal constructor(
    val languageDialog: LanguageSelectedDialog,
    val index: Int
) : OnItemListener<Any> {
    override fun onItemClick(view: View, viewHolder: ItemViewHolder, data: Any) {
        when (index) {
            0 -> {
                // Item data must be a Language, or the cast throws.
                val langItem = data as Language;
                if (!langItem.isSelected) {
                    val callback = languageDialog.callback
                    // A null callback is skipped silently; the dismiss below still runs.
                    if (callback != null) {
                        callback.onLanguageSelected(true, langItem);
                    }
                }
                languageDialog.dismiss();
            }
            else -> {
                val langItem = data as Language;
                if (!langItem.isSelected) {
                    val callback = languageDialog.callback
                    if (callback != null) {
                        callback.onLanguageSelected(false, langItem);
                    }
                }
                languageDialog.dismiss();
            }
        }
    }
}
