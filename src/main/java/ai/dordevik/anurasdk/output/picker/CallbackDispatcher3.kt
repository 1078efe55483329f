/*
 * Packs five callbacks into one three-argument function chosen by mode. They forward a picked
 * image to the pick listener, show or hide the camera preview's guide overlays, hand a Throwable
 * to a stored function, build a Mutex cancellation handler, and give back a Semaphore permit or
 * Mutex lock. Modes without their own branch, including 3, fall to the last one, where a Semaphore
 * target releases one permit and any other target must be a Mutex, which is unlocked with no
 * owner.
 */
package ai.dordevik.anurasdk.output.picker

import android.view.View
import com.media.picker.bean.ImageMedia
import com.media.picker.ui.ImageMediaFragment
import com.media.picker.ui.InitPickFragmentListener
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.scanner.presentation.ui.camera.GuideDialogBean
import com.cyvatro.scanner.presentation.ui.camera.preview.CameraPreviewFragmentView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore

class CallbackDispatcher3(val target: Any, val mode: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val mediaFragment = target as ImageMediaFragment
                val imageMedia = p1 as ImageMedia
                val pickListener = mediaFragment.pickListener
                // A null pick listener means the pick is dropped with no other effect.
                if (pickListener != null) {
                    (pickListener as InitPickFragmentListener).onImagePicked(imageMedia)
                }
                return Unit
            }

            1 -> {
                val view = target as CameraPreviewFragmentView
                val isNeedShow = p1 as Boolean
                val isNeedShowCard = p2 as Boolean
                val bean = p3 as GuideDialogBean?
                LogHelper.log("CameraPreviewFragmentView", "isNeedShow = $isNeedShow")
                LogHelper.log("CameraPreviewFragmentView", "isNeedShowCard = $isNeedShowCard")
                LogHelper.log("CameraPreviewFragmentView", "bean = $bean")
                // The card overlay takes precedence: when it is shown, the preview state is reset
                // and the method returns without touching the Lottie overlay.
                if (isNeedShowCard) {
                    view.resetPreviewState()
                    view.binding?.cardShowLayout?.visibility = View.VISIBLE
                    return Unit
                } else {
                    view.binding?.cardShowLayout?.visibility = View.GONE
                }
                // The Lottie guide needs both the flag and a non-null bean, and if either is
                // missing it is hidden. Its texts and animation come from the bean's resource ids
                // and file name, and pendingHide is posted to the layout's queue only after they
                // are set.
                if (isNeedShow && bean != null) {
                    view.binding?.lottieShowLayout?.run {
                        if (visibility != View.VISIBLE) {
                            visibility = View.VISIBLE
                        }
                        binding.secondaryText.text = ResourceUtil.getString(bean.titleResId)
                        binding.primaryText.text = ResourceUtil.getString(bean.descResId)
                        binding.lottieView.setAnimation(bean.lottieFileName)

                        post(pendingHide)
                    }
                    return Unit
                } else {
                    view.binding?.lottieShowLayout?.visibility = View.GONE
                }
                return Unit
            }

            2 -> {
                // p2 and p3 are ignored, and the stored function receives p1 only.
                val function1 = target as Function1<Throwable, Unit>
                val th = p1 as Throwable
                function1.invoke(th)
                return Unit
            }

            4 -> {
                // The mutex's select-clause cancellation handler: it unlocks for this owner.
                val callback = target as Mutex
                val owner = p2
                // The returned handler ignores all three of its own arguments and unlocks for the
                // owner taken from p2, while p1 and p3 of this call are unused.
                return { _: Throwable, _: Any?, _: CoroutineContext -> callback.unlock(owner) }
            }

            else -> {
                // The cancellation handler that hands the permit back.
                when (target) {
                    is Semaphore -> target.release()
                    else -> (target as Mutex).unlock()
                }
                return Unit
            }
        }
    }

}
