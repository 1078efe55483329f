/*
 * Mutable holder whose only state is an unread flag, initially false.
 */
package com.cyvatro.pay.push

class PushGetMessage {
    var unread = false
}
