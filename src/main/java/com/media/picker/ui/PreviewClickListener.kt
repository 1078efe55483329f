/*
 * Mirrors the preview checkbox into the shared selection held by ImageMediaGlobalData, acting on
 * the media at the preview fragment's current page.
 */
package com.media.picker.ui

import android.view.View
import android.widget.Toast
import com.media.picker.R
import com.media.picker.manager.ImageMediaGlobalData

// type 0 closes the preview, any other type toggles the selection of the current page
class PreviewClickListener(
    private val activity: PreviewImageMediaActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                activity.finish()
            }
            else -> {
                // The limit applies only when checking; unchecking is never blocked. For example,
                // with a limit of 9 and 9 already chosen, a tap on an unchecked box shows the
                // toast and leaves both the box and the selection unchanged.
                if (!activity.getViewBinding().checkbox.isSelected) {
                    if (ImageMediaGlobalData.selectedMedias.size >= (activity.maxSelectCount as Number).toInt()) {
                        val toast = Toast.makeText(
                            activity,
                            activity.getString(
                                R.string.string_limit_hint,
                                (activity.maxSelectCount as Number).toInt().toString()
                            ),
                            Toast.LENGTH_SHORT
                        )
                        toast.show()
                        return
                    }
                }

                // The box is flipped first, and its new state then decides whether the page's
                // media is added or removed.
                activity.getViewBinding().checkbox.isSelected =
                    !activity.getViewBinding().checkbox.isSelected
                // With no preview fragment, the box still flips but the selection stays as it was.
                activity.previewFragment?.let {
                    if (activity.getViewBinding().checkbox.isSelected) {
                        val media = it.pageMedias[it.currentPosition]
                        // Adds go straight into the list and are then reported to the change
                        // listener with true; removal is left to removeMedia.
                        ImageMediaGlobalData.selectedMedias.add(media)
                        ImageMediaGlobalData.onSelectMediaChange?.onSelectChange(
                            media, true
                        )
                    } else {
                        ImageMediaGlobalData.removeMedia(it.pageMedias[it.currentPosition])
                    }
                }
            }
        }
    }
}
