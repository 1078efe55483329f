// Stand-in for the pay SDK's push callback (com.tools.pay.PushMessageHandler).
package com.tools.pay

import com.tools.pay.entity.PushMessage

interface PushMessageHandler {
    fun onNewMessage(pushMessage: PushMessage)
    fun onNotificationClick(pushMessage: PushMessage)
}
