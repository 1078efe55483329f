package com.cyvatro.pay.event

/** Events sent through PayHelper.eventChannel. */
sealed class PayEvent {
    /** The paywall closed without a payment. */
    object ProductsFinishAndNoPayEvent : PayEvent()
}
