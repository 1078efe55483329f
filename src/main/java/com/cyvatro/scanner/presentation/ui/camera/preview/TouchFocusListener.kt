/*
 * Handles taps on the camera preview. Each tap moves the backImage marker to the tap, clamped
 * inside the preview, shows it, and posts a cleanup runnable after 600 ms. It then asks CameraX to
 * focus and meter at the tap point. onDown returns true, so the gesture is claimed from its first
 * event.
 */
package com.cyvatro.scanner.presentation.ui.camera.preview

import ai.dordevik.anurasdk.output.dialogshow.CleanupRunnable
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.camera.core.FocusMeteringAction
import androidx.camera.view.PreviewView
import com.cyvatro.kitcommon.utils.getApplication

class TouchFocusListener(val previewView: PreviewView, val view: CameraPreviewFragmentView):
    GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        val xF=x.toInt()
        val yF=y.toInt()
        view.binding?.apply {
            val handler=view.handler
            // Everything pending on view.handler is removed, so only the newest tap's delayed
            // cleanup stays scheduled.
            handler.removeCallbacksAndMessages(null)
            if(view.captureCount==0){//第一次默认定义
                // captureCount is used as the marker size in pixels and is set once to 60dp, for
                // example 180 at density 3.
                view.captureCount= TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,60f,getApplication().resources.displayMetrics).toInt()
            }
            var centerX=xF.toFloat()-view.captureCount/2f//以中心点作为对齐位置
            var centerY=yF.toFloat()-view.captureCount/2f
            // Clamping keeps the whole marker inside the preview. With a 1080-wide preview and a
            // size of 180, a tap at x=1050 gives 960, which is clamped to 900.
            if(centerX<0){
                centerX=0f
            }else if(centerX>previewView.width-view.captureCount){
                centerX=previewView.width.toFloat()-view.captureCount
            }
            if(centerY<0){
                centerY=0f
            }else if(centerY>previewView.height-view.captureCount){
                centerY=previewView.height.toFloat()-view.captureCount
            }
            backImage.translationX=centerX
            backImage.translationY=centerY
            backImage.alpha=1f
            handler.postDelayed(CleanupRunnable(this,24),600L)
        }
        val factory = previewView.meteringPointFactory
        // The metering point uses the raw tap position, not the clamped marker position.
        val point = factory.createPoint(x, y)
        val action = FocusMeteringAction.Builder(point).build()
        // Nothing is sent to the camera when it is null.
        view.camera?.cameraControl?.startFocusAndMetering(action)
        return true
    }
}
