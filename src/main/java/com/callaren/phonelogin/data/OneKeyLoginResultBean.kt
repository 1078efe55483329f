package com.callaren.phonelogin.data

/** Answer of the account backend; message.code 200 is success. */
class OneKeyLoginResultBean {
    var message: Message? = null

    class Message {
        var code: Int? = null
        var messageInfo: String? = null

        override fun toString(): String = "Message(code=$code, messageInfo=$messageInfo)"
    }

    override fun toString(): String = "OneKeyLoginResultBean(message=$message)"
}
