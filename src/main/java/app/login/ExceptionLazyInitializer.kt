package app.login

/** Creates the default LazyHolderPage. */
object ExceptionLazyInitializer : () -> LazyHolderPage {
    override fun invoke(): LazyHolderPage = LazyHolderPage()
}
