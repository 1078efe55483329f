/*
 * Turns horizontal swipes on a view into tab changes on the fragment's power indicator, while
 * still feeding every event to the GestureDetector. Touch coordinates are kept in the fragment's
 * downX, downY, currentX and currentY fields, written on down and move and reset to 0 on up, with
 * 0 in downY meaning no start point is recorded. Events with more than one pointer are ignored for
 * swipe tracking.
 */
package ai.dordevik.anurasdk.output.callbacks3

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.PictureTakeFragment
import kotlin.math.abs

class PictureTakeSwipeTouchListener(
    val detector: GestureDetector,
    val fragment: PictureTakeFragment,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {

        detector.onTouchEvent(event)
        // performClick runs for every event, including moves, not only on release.
        v.performClick()
        // 处理触摸事件
        when (event.pointerCount == 1) {
            true -> when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    fragment.downY = event.y
                    fragment.downX = event.x
                }

                MotionEvent.ACTION_MOVE -> {
                    // If downY is still 0 the first move becomes the start point; a touch at
                    // exactly y 0 is treated the same way.
                    if (fragment.downY == 0f) {
                        fragment.downY = event.y
                        fragment.downX = event.x
                    }
                    fragment.currentY = event.y
                    fragment.currentX = event.x
                }

                MotionEvent.ACTION_UP -> {
                    // A mainly horizontal swipe moves the indicator to the next or previous tab
                    if (fragment.downY != 0f && fragment.currentY != 0f) {
                        val deltaX = fragment.currentX - fragment.downX
                        val deltaY = fragment.currentY - fragment.downY
                        // A swipe needs horizontal travel beyond touchSlop and larger than the
                        // vertical travel; e.g. down at x 300 and last move at x 120 with 40 px
                        // vertical gives deltaX -180, a leftward swipe whenever touchSlop is below
                        // 180.
                        if (abs(deltaX) > fragment.touchSlop && abs(
                                deltaX
                            ) > abs(deltaY)
                        ) {
                            // Leftward moves forward one tab and rightward back one; the bounds
                            // checks leave the index unchanged at either end.
                            if (deltaX < 0) {
                                fragment.binding.powerIndicator?.let {
                                    if (it.currentIndex + 1 < it.getTabSize()) {
                                        it.selectTab(it.getChildAt(it.currentIndex + 1))
                                    }
                                }
                            } else {
                                fragment.binding.powerIndicator?.let {
                                    if (it.currentIndex - 1 >= 0) {
                                        it.selectTab(it.getChildAt(it.currentIndex - 1))
                                    }
                                }
                            }
                        }
                    }
                    // The reset runs whether or not a swipe was recognised, so the next gesture
                    // starts from zeroed fields.
                    fragment.downY = 0f
                    fragment.downX = 0f
                    fragment.currentY = 0f
                    fragment.currentX = 0f
                }
            }

            else -> {}
        }
        // Always consumes the event so the view keeps receiving the rest of the gesture.
        return true
    }
}
