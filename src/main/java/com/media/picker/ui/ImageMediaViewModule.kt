/*
 * Keeps the latest image scan for the picker screen and publishes it as an action.
 * applyMediaResult replaces both lists in place and sets a SelectMediaAction with the first
 * folder, which the fragment collects from actionState.
 */
package com.media.picker.ui

import androidx.lifecycle.ViewModel
import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaFolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ImageMediaViewModule : ViewModel() {
    val selectedMedias = mutableListOf<ImageMedia>()
    internal var selectedFolder: MediaFolder? = null
    @JvmField
    val folders = mutableListOf<MediaFolder>()
    internal val mutableActionState = MutableStateFlow<Action?>(null)
    val actionState: StateFlow<Action?> = mutableActionState.asStateFlow()

    // 应用扫描数据
    internal fun applyMediaResult(medias: List<ImageMedia>, folders: List<MediaFolder>) {
        selectedMedias.clear()
        selectedMedias.addAll(medias)
        this.folders.clear()
        this.folders.addAll(folders)
        // imageMedias is this view model's own list instance, not a copy, so a later
        // applyMediaResult also changes what an earlier action holds.
        mutableActionState.value =
            Action.SelectMediaAction(selectedMedias, this.folders[ImageMediaFragment.DEFAULT_INDEX])
    }

    sealed class Action {
        data class SelectMediaAction(
            val imageMedias: List<ImageMedia>,
            val selectFolder: MediaFolder
        ) : Action() {
            /**
             * Because time is declared in the body, it is left out of the data class's equals,
             * hashCode and toString.
             */
            private val time = System.currentTimeMillis()
        }
    }
}
