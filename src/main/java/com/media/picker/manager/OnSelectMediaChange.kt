package com.media.picker.manager

import com.media.picker.bean.ImageMedia

/**
 * Told when the shared selection changes.
 */
interface OnSelectMediaChange {
    fun onSelectChange(imageMedia: ImageMedia, isAdd: Boolean)

    /**
     * The whole selection changed; every shown item should refresh its state.
     */
    fun notifyAdapterChanged()
}
