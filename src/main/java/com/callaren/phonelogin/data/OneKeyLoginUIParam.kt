package com.callaren.phonelogin.data

/** How the one-key auth page is shown; -1 is the default full-screen page. */
data class OneKeyLoginUIParam(val uiType: Int)
