package app.login

import ai.dordevik.anurasdk.output.resources.DebouncedClickListener
import android.os.SystemClock
import android.view.View
import com.callaren.phonelogin.R

/**
 * 为 View 绑定点击事件。
 */
fun View.setOnClickAction(action: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(this, action))
}

/**
 * 判断当前点击事件是否过于频繁。
 *
 * @param debounceMillis 防抖间隔（单位：毫秒）
 * @return true 表示点击过快，不允许执行；false 表示可以执行点击逻辑
 */
fun View.isClickTooFast(debounceMillis: Long): Boolean {
    val viewKey = R.id.pl_view_last_click_time
    val currentTime = SystemClock.elapsedRealtime()
    // A missing tag counts as time 0, so the first click normally passes.
    val lastClickTime = getTag(viewKey) as? Long ?: 0L

    return if (currentTime - lastClickTime < debounceMillis) {
        true // 点击过快，阻止执行
    } else {
        // Time is stored only for accepted clicks, so blocked clicks do not extend the window.
        setTag(viewKey, currentTime) // 更新点击时间
        false // 可以执行
    }
}

/**
 * The same helpers called through an object, as the Java and older callers do.
 */
object ViewClickUtils {
    @JvmStatic
    fun setOnClickAction(view: View, action: (View) -> Unit) = view.setOnClickAction(action)

    @JvmStatic
    fun isClickTooFast(debounceMillis: Long, view: View): Boolean = view.isClickTooFast(debounceMillis)
}
