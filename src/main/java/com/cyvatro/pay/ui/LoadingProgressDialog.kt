/*
 * A dialog that neither back nor an outside touch can close, so only code dismisses it.
 */
package com.cyvatro.pay.ui

import android.app.Dialog
import android.content.Context
import com.cyvatro.pay.R

/**
 * A modal loading spinner.
 */
class LoadingProgressDialog(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.ai_measure_dialog_loading_progress)
        window?.setBackgroundDrawableResource(R.color.ai_measure_colorTranslate)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
