/*
 * Keeps the rename dialog's character counter in step with its edit field after each change.
 */
package com.cyvatro.scanner.presentation.ui.common.dialog

import android.text.Editable
import android.text.TextWatcher

class RenameTextWatcher(private val renameDialog: RenameDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            // Text over the limit leaves the hint unchanged; for example, going from 50 to 51
            // characters keeps "50/50".
            if (it.length <= renameDialog.maxLength) {
                renameDialog.viewBinding.hintText.text = "${it.length}/${renameDialog.maxLength}"
            }
        }
    }
}
