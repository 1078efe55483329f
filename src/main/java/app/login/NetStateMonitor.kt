package app.login

/** Whether the device has an internet connection, as NetworkStateChecker tracks it. */
class NetStateMonitor private constructor() {
    val netState: Boolean
        get() = (NetworkStateChecker.lazyInstance.value as NetworkStateChecker).networkAvailable

    companion object {
        @JvmStatic
        val instance: NetStateMonitor by lazy { NetStateMonitor() }
    }
}
