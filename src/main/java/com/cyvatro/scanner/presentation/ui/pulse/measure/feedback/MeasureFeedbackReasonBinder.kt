/*
 * Holds the option labels and the selected indices for one set of reason tags. The controller
 * fills the labels and changes the selection, and the binder reports the selected labels in option
 * order.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.feedback

import android.content.Context
import com.google.android.flexbox.FlexboxLayout

/**
 * 反馈原因选择绑定：
 * - 保存原因标签与选中下标
 * - 输出选中标签集合(按选项顺序)
 * - 包含“其他”选中状态输出
 */
class MeasureFeedbackReasonBinder(
    val container: FlexboxLayout,
    reasonResIds: IntArray,
    val onOtherSelectionChanged: (selected: Boolean) -> Unit
) {
    val context: Context = container.context
    val includeOther = true
    val multiSelect = false

    var labels: List<String> = emptyList()
    val selectedIndices = linkedSetOf<Int>()
    val onCleared: (() -> Unit)? = null

    /**
     * Sorting the indices gives option order regardless of the order of taps.
     */
    fun getSelectedLabels(): ArrayList<String> = ArrayList(selectedIndices.sorted().map { labels[it] })

    /**
     * True when a selected label equals the string of that resource id.
     */
    fun isOtherSelected(): Boolean = getSelectedLabels().contains(context.getString(2131952254))
}
