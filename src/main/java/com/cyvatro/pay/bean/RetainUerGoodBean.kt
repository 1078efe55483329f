package com.cyvatro.pay.bean

/** One user comment in the pulse-report retention banner; avatar is a drawable id or a URL. */
data class RetainUerGoodBean(val avatar: Any, val time: String, val comments: String)
