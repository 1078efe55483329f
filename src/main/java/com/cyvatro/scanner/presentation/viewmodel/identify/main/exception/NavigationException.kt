/*
 * Exception that carries a message and wraps the exception that caused it.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.exception

class NavigationException(message: String, t: Exception) : Exception(message, t)
