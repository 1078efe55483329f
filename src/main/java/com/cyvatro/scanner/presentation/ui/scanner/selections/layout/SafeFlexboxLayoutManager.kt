/*
 * A FlexboxLayoutManager that turns any incoming layout params into Flexbox LayoutParams copied
 * from them, so every child, including views created with plain params, carries the params type
 * this manager works with.
 */
package com.cyvatro.scanner.presentation.ui.scanner.selections.layout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.cyvatro.kitcommon.base.BaseActivity

class SafeFlexboxLayoutManager : FlexboxLayoutManager {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    constructor(activity:BaseActivity?) : super(activity)

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return FlexboxLayoutManager.LayoutParams(lp)
    }
}
