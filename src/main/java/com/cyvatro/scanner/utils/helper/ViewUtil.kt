package com.cyvatro.scanner.utils.helper

import android.view.View

object ViewUtil {

    /** VISIBLE when [visible], GONE otherwise; a null view is ignored. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
