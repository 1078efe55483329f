/*
 * Transparent, full-screen loading dialog that is configured entirely in its initializer, before
 * any show.
 */
package com.cyvatro.scanner.presentation.ui.common.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager

class MeasureConfigLoadingDialog(context: Context) : BaseDialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        windowParams = window?.attributes
        window?.attributes?.alpha = 1f
        window?.attributes = windowParams
        windowParams?.height = WindowManager.LayoutParams.MATCH_PARENT
        windowParams?.gravity = Gravity.CENTER
        setContentView(LayoutInflater.from(context).inflate(2131493082, null))
        // Neither the back key nor an outside tap closes it, so the caller must dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            // Zero dim leaves the screen behind fully visible through the transparent background.
            setDimAmount(0f)
        }
    }
}
