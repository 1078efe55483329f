/*
 * A FrameLayout that hides the soft keyboard when a touch lands outside the input fields. After
 * inflation it looks up the child with id llInputArea. On each ACTION_DOWN it tests the touch's
 * screen position against every direct EditText child of that area. If none contains the touch and
 * the keyboard height is above zero, it asks InputMethodManager to hide the keyboard for the
 * focused view. The event is always passed on to super, so children still get the touch.
 */
package com.callaren.phonelogin.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import com.callaren.phonelogin.R
import app.login.KeyboardUtils2
import app.login.LogUtil
import kotlin.jvm.JvmOverloads

class PlHideBordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * This is set in onFinishInflate; if no llInputArea view exists it stays null, and
     * dispatchTouchEvent then only logs.
     */
    var inputArea: ViewGroup? = null
    val TAG: String = "PlHideBordView"
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val context = context
        LogUtil.d(TAG, "context is activity?:" + (context is Activity))
        LogUtil.d(TAG, "mChild : $inputArea")
        if (context is Activity && inputArea != null) {//只在传入的activity为Activity时生效
            if (event?.action == MotionEvent.ACTION_DOWN) {//当手指按下接收
                //是否隐藏软键盘
                var isHideBoard = true
                // Only direct children are checked, so an EditText nested inside another ViewGroup
                // in the area never counts as a hit.
                for (i in 0 until inputArea!!.childCount) {

                    //是EditText
                    val editText = inputArea!!.getChildAt(i)
                    if (editText is EditText) {
                        //获取编辑框的位置
                        val location = intArrayOf(0, 0)
                        val left: Int
                        val top: Int
                        val bottom: Int
                        val right: Int
                        // Screen coordinates are used so they can be compared with rawX/rawY,
                        // which are also screen-relative.
                        editText.getLocationOnScreen(location)
                        left = location[0]
                        top = location[1]
                        LogUtil.v(TAG, "location:$location")
                        bottom = top + editText.height
                        right = left + editText.width

                        //坐标在EditText内
                        if (event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom) {
                            isHideBoard = false
                        }
                    }
                }

                LogUtil.d(TAG, "isHideBoard:$isHideBoard")
                if (isHideBoard) {
                    //隐藏键盘
                    val keyboardHeight = KeyboardUtils2.getKeyboardHeight((context as Activity).window)

                    if (keyboardHeight > 0) {
                        context?.let {
                            (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.apply {

                                // With no focused view there is no window token to use, so nothing
                                // is hidden.
                                it.currentFocus?.run {
                                    hideSoftInputFromWindow(
                                        windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                                    )
                                }

                            }
                        }
                    }
                }
            }
        }
        // The keyboard handling never consumes the event, and the super call's result alone
        // decides the return value.
        return super.dispatchTouchEvent(event)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        inputArea = findViewById(R.id.llInputArea)
    }
}
