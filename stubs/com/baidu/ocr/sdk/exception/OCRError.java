// Stand-in for the Baidu OCR SDK (com.baidu.ocr, not served by a registry): the error the SDK reports.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    /** The SDK's code for a failure before any request reached the service. */
    public static final int SERVICE_NOT_AVAILABLE = 283400;

    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
