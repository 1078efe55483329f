package com.base.subscribe.bean

/**
 * Honor pay set-up; callback gets the init result code and message.
 */
class HonorInitConfig(
    val appId: String,
    val cpId: String,
    val callback: (Int, String) -> Unit = { _, _ -> },
)
