/*
 * Exception carrying a numeric code alongside its message.
 */
package com.cyvatro.scanner.presentation.ui.goodrating.api

class ReviewRewardException(
    val code: Int,
    override val message: String
) : Exception(message)
