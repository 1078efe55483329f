/*
 * Logs the wrapped error's message under "verify", with a fallback text when null.
 */
package app.login

class FlowErrorHandler(
    private val error: Throwable
) {
    fun handle(){
        LogUtil.error("verify", error.message ?: "Unkown Error")
    }
}
