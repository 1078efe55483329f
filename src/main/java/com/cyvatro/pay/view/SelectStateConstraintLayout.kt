/*
 * A ConstraintLayout that calls onSelectChanged with the new value only when setSelected really
 * changes the selected state.
 */
package com.cyvatro.pay.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

class SelectStateConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // 可选：监听选中状态变化
    var onSelectChanged: ((Boolean) -> Unit)? = null

    override fun setSelected(selected: Boolean) {
        // The old state is read before super updates isSelected, so a repeated setSelected(true)
        // fires nothing.
        val changed = this.isSelected != selected
        super.setSelected(selected)
        // 只有状态真的变了才执行回调
        if (changed) {
            onSelectChanged?.invoke(selected)
        }
    }
}
