package ai.dordevik.anurasdk.output.l1l1l

import androidx.activity.OnBackPressedCallback
import com.cyvatro.scanner.presentation.ui.camera.ScannerPreviewPageManager
import com.cyvatro.scanner.presentation.ui.camera.preview.CameraPreviewFragmentView
import com.cyvatro.scanner.presentation.ui.camera.preview.CameraTemp
import com.media.picker.ImagePicker

class I(
    @JvmField val l: CameraPreviewFragmentView,
    @JvmField val I: Int,
) : (Any?) -> Unit {
    /**
     * Visibility 4 is View.INVISIBLE, so the card group keeps its layout space while the shot is
     * taken.
     */
    private fun invoke0(p: Boolean) {
        if (l.binding?.cardGroup != null) {
            l.binding?.cardGroup?.visibility = 4
        }
        l.takePhoto()
    }

    private fun invoke1(toMedia: Boolean) {
        if (!l.isCaptureBlocked()) {
            // Each picked item becomes a CameraTemp whose two fields both hold the media URI
            // string.
            val newImages = ImagePicker.selectedMedia.map { media ->
                CameraTemp(media.uri.toString(), media.uri.toString())
            }
            val images = l.capturedImages
            // Outside replace and append mode, each limit checks the count before adding, and then
            // the whole batch is added, so the list can go past the limit: 19 bank-card images
            // plus 3 picked gives 22, and 1 ID image plus 2 picked gives 3.
            when {
                l.isReplaceMode() -> {
                    images.clear()
                    images.addAll(newImages)
                }
                l.isAppendMode() -> {
                    images.addAll(newImages)
                    l.pendingImages.addAll(newImages)
                }
                else -> {
                    val isIdCard = ScannerPreviewPageManager.isIdCardType()
                    if (isIdCard) {
                        if (l.isBankCardMode) {
                            if (images.size < 20) images.addAll(newImages)
                        } else {
                            if (images.size < 2) images.addAll(newImages)
                        }
                    } else {
                        val isCardList = ScannerPreviewPageManager.isCardList()
                        // Card lists and single-image mode keep only the newest selection.
                        if (isCardList || !l.isMultiImage) {
                            images.clear()
                            images.addAll(newImages)
                        } else {
                            if (images.size < 30) images.addAll(newImages)
                        }
                    }
                }
            }
            // Nothing more runs when the list is still empty or the fragment is not attached to an
            // activity.
            if (images.isNotEmpty() && l.fragment.activity != null) {
                val isIdCard = ScannerPreviewPageManager.isIdCardType()
                if (isIdCard) {
                    if (l.binding?.cardContainer != null) {
                        l.binding?.cardContainer?.visibility = 0
                    }
                    if (l.isBankCardMode) {
                        l.finishWhenFull(images.size)
                    } else {
                        // Non-bank ID cards always pass 2 to finishWhenFull, whatever the current
                        // count, and the thumbnail is updated only while at most two images are
                        // held.
                        if (images.size <= 2) {
                            if (images.size >= 1) {
                                val cardShowLayout = l.binding?.cardShowLayout
                                if (cardShowLayout != null) {
                                    cardShowLayout.pageBinding.cardMaskView.setPageType(3)
                                }
                            }
                            l.updateThumbnail(false)
                        }
                        l.finishWhenFull(2)
                    }
                } else {
                    l.finishWhenFull(images.size)
                }
            }
        }
    }

    private fun invoke2(p: Boolean) {
        l.openImagePicker()
    }

    private fun invoke3(p: OnBackPressedCallback) {
        l.handleBackPress()
    }

    override fun invoke(param0: Any?) {
        when (I) {
            0 -> invoke3(param0 as OnBackPressedCallback)
            1 -> invoke1(param0 as Boolean)
            2 -> invoke2(param0 as Boolean)
            else -> invoke0(param0 as Boolean)
        }
    }
}
