/*
 * Outcome of one request as callers see it: Success pairs a code with decoded data, while Error
 * carries a code plus a mutable message and optional cause that whoever builds it fills in.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.request

import androidx.annotation.Keep

@Keep
sealed class HttpResult<out R> {
    class Success<T>(val code: Int, val data: T): HttpResult<T>() {
        val message = ""

        /**
         * Equality and hash use only code and data, so the empty message never affects comparison.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success<*>) return false

            if (code != other.code) return false
            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            var result = code.hashCode()
            result = 31 * result + (data?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Success(code=$code, data=$data)"
        }
    }

    class Error(val code: Int): HttpResult<Nothing>() {
        var message = ""
        var cause: Throwable? = null

        override fun toString(): String {
            return "Error(code=$code)"
        }

        /**
         * Errors compare by code alone, ignoring message and cause, so two Error(100401) values
         * with different messages are equal and hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false

            if (code != other.code) return false

            return true
        }

        override fun hashCode(): Int {
            return code.hashCode()
        }
    }
}
