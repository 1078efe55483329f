package app.login

/** Creates the process's NetworkStateChecker. */
object NetworkLazyInitializer : () -> NetworkStateChecker {
    override fun invoke(): NetworkStateChecker = NetworkStateChecker()
}
