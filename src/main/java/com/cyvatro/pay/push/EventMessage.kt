package com.cyvatro.pay.push

/** EventBus event of the message centre; paid marks a message read. */
class EventMessage {
    var paid = false
}
