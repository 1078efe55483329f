package com.media.picker

import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaFolder

/**
 * Told about picks inside the picker screen.
 */
interface ImagePickListener {
    /**
     * An image was picked or unpicked.
     */
    fun onImagePicked(imageMedia: ImageMedia)

    /**
     * A folder was chosen; [medias] are its images.
     */
    fun onFolderSelected(folder: MediaFolder, medias: List<ImageMedia>) {}
}
