package app.login

/** Base of the login module's process-wide holders. */
abstract class PhoneLoginBase
