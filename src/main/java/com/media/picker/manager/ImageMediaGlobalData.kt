package com.media.picker.manager

import com.media.picker.ImagePicker
import com.media.picker.bean.ImageMedia

/**
 * The selection shared by the picker screens (the grid, the strip of picked images and the
 * preview).
 */
object ImageMediaGlobalData {

    /**
     * The picked images, in picking order. It is ImagePicker.selectedMedia, the list the caller
     * reads when picking ends.
     */
    val selectedMedias: ArrayList<ImageMedia>
        get() = ImagePicker.selectedMedia

    var onSelectMediaChange: OnSelectMediaChange? = null

    fun addMedia(imageMedia: ImageMedia) {
        if (!selectedMedias.contains(imageMedia)) {
            selectedMedias.add(imageMedia)
        }
        onSelectMediaChange?.onSelectChange(imageMedia, true)
    }

    fun removeMedia(imageMedia: ImageMedia) {
        selectedMedias.remove(imageMedia)
        onSelectMediaChange?.onSelectChange(imageMedia, false)
    }
}
