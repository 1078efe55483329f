/*
 * Receives the list of picked ImageMedia from a session started with
 * ImagePicker.start(PickCallBack).
 */
package com.media.picker

import com.media.picker.bean.ImageMedia

interface PickCallBack {
    fun onPickResult(medias: ArrayList<ImageMedia>)
}
