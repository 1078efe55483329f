// Stand-in for the pay SDK's push/message client (com.tools.pay.PayPush). The message service
// can't be had; messages come from assets/pay_stand_in.json, read state and the notification
// switch are kept in local preferences.
package com.tools.pay

import android.content.Context
import com.tools.pay.entity.PushMessage

object PayPush {
    private const val PREFS = "pay_sdk_push"

    private fun prefs() = PaySdk.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun all(): List<PushMessage> {
        if (!PaySdk.isInitialized()) return emptyList()
        val read = prefs().getStringSet("read_ids", emptySet()) ?: emptySet()
        return LocalPayData.messages(PaySdk.context).onEach { if (it.id in read) it.isRead = true }
    }

    /** One page (1-based) of messages, newest first. */
    suspend fun getMessageList(page: Int, size: Int): List<PushMessage> =
        all().sortedByDescending { it.time }.drop((page - 1).coerceAtLeast(0) * size).take(size)

    suspend fun getMessageById(id: String): PushMessage? = all().firstOrNull { it.id == id }

    suspend fun markRead(id: String): Boolean {
        if (all().none { it.id == id }) return false
        val read = prefs().getStringSet("read_ids", emptySet())?.toMutableSet() ?: mutableSetOf()
        read.add(id)
        prefs().edit().putStringSet("read_ids", read).apply()
        return true
    }

    suspend fun getUnReadCount(): Int = all().count { !it.isRead }

    fun getNotificationSwitch(): Boolean =
        if (PaySdk.isInitialized()) prefs().getBoolean("notification_switch", true) else true

    fun setNotificationSwitch(on: Boolean) {
        if (PaySdk.isInitialized()) prefs().edit().putBoolean("notification_switch", on).apply()
    }
}
