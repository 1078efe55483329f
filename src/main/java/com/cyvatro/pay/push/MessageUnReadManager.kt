package com.cyvatro.pay.push

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.tools.pay.PayPush
import kotlinx.coroutines.launch

/**
 * Asks for the unread message count each time its owner resumes and hands it to callback.
 */
class MessageUnReadManager(private val activity: FragmentActivity) : DefaultLifecycleObserver {
    var callback: ((Any?) -> Unit)? = null

    override fun onResume(owner: LifecycleOwner) {
        activity.lifecycleScope.launch {
            val count = try {
                PayPush.getUnReadCount()
            } catch (e: Exception) {
                return@launch
            }
            callback?.invoke(count)
        }
    }

    companion object {
        /** Messages being marked read right now. */
        @JvmField
        var loadingCount = 0
    }
}
