package app.login

/** Told whether a login finished successfully. */
fun interface LoginResultListener {
    fun onLoginResult(success: Boolean)
}
