/*
 * An IOException that keeps the numeric status code next to a readable message. For example, code
 * 500 with message "fail" gives "status error: 500: fail".
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.base.network.exception;

import androidx.annotation.Keep;

import java.io.IOException;

// 状态码异常
@Keep
public class StatusCodeException extends IOException {
    private int mStatusCode;

    public StatusCodeException(int statusCode, String statusMessage) {
        super("status error: " + statusCode + ": " + statusMessage);
        mStatusCode = statusCode;
    }

    public int getStatusCode() {
        return mStatusCode;
    }
}
