package ai.dordevik.anurasdk.output.picker

import android.view.View
import com.media.picker.bean.ImageMedia
import com.media.picker.ui.ImageMediaFragment
import com.media.picker.ui.InitPickFragmentListener
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.scanner.presentation.ui.camera.GuideDialogBean
import com.cyvatro.scanner.presentation.ui.camera.preview.CameraPreviewFragmentView
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

class CallbackDispatcher3(val target: Any, val mode: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val mediaFragment = target as ImageMediaFragment
                val imageMedia = p1 as ImageMedia
                val pickListener = mediaFragment.pickListener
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
                if (isNeedShowCard) {
                    view.resetPreviewState()
                    view.binding?.cardShowLayout?.visibility = View.VISIBLE
                    return Unit
                } else {
                    view.binding?.cardShowLayout?.visibility = View.GONE
                }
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
                val function1 = target as Function1<Throwable, Unit>
                val th = p1 as Throwable
                function1.invoke(th)
                return Unit
            }

            4 -> {
                val callback = target as MutexImpl
                val owner = p2
                return kotlinx.coroutines.sync.I(callback, owner, 1)
            }

            else -> {
                val semaphore = target as SemaphoreAndMutexImpl
                semaphore.l()
                return Unit
            }
        }
    }

}
