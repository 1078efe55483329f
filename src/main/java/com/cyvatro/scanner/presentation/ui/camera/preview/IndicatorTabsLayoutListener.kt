/*
 * After the first layout change, passes the RecyclerView's measured width to the tab adapter and
 * rebinds every tab.
 */
package com.cyvatro.scanner.presentation.ui.camera.preview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class IndicatorTabsLayoutListener(
    private val recyclerView: RecyclerView,
    private val fragment: CameraPreviewFragmentView,
) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        // The listener removes itself first, so it runs only once. If the width is still 0 at that
        // point, the adapter keeps its old width.
        v.removeOnLayoutChangeListener(this)
        if (recyclerView.width > 0) {
            fragment.tabAdapter?.availableWidth = recyclerView.width
            fragment.tabAdapter?.notifyDataSetChanged()
        }
    }
}
