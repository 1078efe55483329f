/*
 * Runs deferred work on one of two fragments, and the action code decides how the fragment and
 * argument are cast. Code 0 treats them as a CropFragment and a no-argument callback, and any
 * other code treats them as a PictureTakeFragment and a FragmentActivity. The second path fits the
 * camera layout to the display height. It shrinks the top elastic space first and the camera
 * container only if that is not enough. It is skipped when layoutAdjusted is true, a flag this
 * code never sets.
 */
package ai.dordevik.anurasdk.output.callbacks3

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.pay.base.ui.BaseFragment
import com.cyvatro.pay.utils.UiUtils
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.CropFragment
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.PictureTakeFragment

class FragmentRunnable : Runnable {

    val fragment: BaseFragment
    val action:Int
    val arg:Any?

    constructor(fragment: BaseFragment, any: Any?, action: Int) {
        this.fragment = fragment
        this.action = action
        arg = any
    }

    override fun run() {
        when(action){
            0->{
                (fragment as CropFragment).apply{
                    // A wrong argument type throws ClassCastException here, before loading is
                    // hidden or the state changes. The cast also smart-casts arg so it can be
                    // invoked below.
                    arg as ()->Unit
                    hideLoading()
                    // Loading is hidden and the scan marked successful before the callback
                    // runs, so the callback sees the success state.
                    state = STATE_SUCCESS

                    arg.invoke()
                }
            }
            else->{
                (fragment as PictureTakeFragment).apply {
                    val context = arg as FragmentActivity
                    if (!layoutAdjusted) {
                        val screenWidth: Int = UiUtils.getScreenWidth(context)
                        val metrics = DisplayMetrics()
                        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
                        val heightPixels = metrics.heightPixels
                        LogHelper.log("pictureTakeAlbum", "screenHeight:" + binding.root.height + ",screenHeight:" + heightPixels)
                        val toolBarHeight: Int = binding.toolBar.height
                        val bottomBar = UiUtils.dpToPx(context, 56F)
                        // This is 56dp minus 44dp in pixels, about 12dp. It is treated as the full
                        // height the top elastic space can give up.
                        val defaultBottomBarHeight = bottomBar - UiUtils.dpToPx(context, 44F)
                        val bottomViewWithDefaultBottomDown = UiUtils.dpToPx(context, 126F)
                        //目前相机的宽高比为3/4，所以宽比较小，所以使用屏幕的宽度
                        val height = screenWidth / 3 * 4
                        val totalHeight = toolBarHeight + bottomBar + height + bottomViewWithDefaultBottomDown
                        // 屏幕放不下时，先压缩顶部弹性空间，不够再压缩预览区域
                        if (heightPixels <= totalHeight) {
                            val overflow = totalHeight - heightPixels
                            if (defaultBottomBarHeight >= overflow) {
                                val layoutParams = binding.topElasticSpace.layoutParams
                                layoutParams.height = defaultBottomBarHeight - overflow
                                binding.topElasticSpace.layoutParams = layoutParams
                            } else {
                                binding.topElasticSpace.visibility = View.GONE
                                val remaining = overflow - defaultBottomBarHeight
                                val layoutParams = binding.cameraContainer.layoutParams
                                layoutParams.height = height - remaining
                                binding.cameraContainer.layoutParams = layoutParams
                            }
                        }
                    }
                }
            }
        }

    }
}
