// Stand-in for the Baidu OCR SDK (com.baidu.ocr, not served by a registry): the client. The Baidu service and its signed SDK are not part of this build, so every
// request reports OCRError.SERVICE_NOT_AVAILABLE to its listener instead of contacting the
// service.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;

public class OCR {
    private static OCR instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        reportUnavailable(listener);
    }

    public void recognizeGeneralBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        reportUnavailable(listener);
    }

    private void reportUnavailable(OnResultListener<?> listener) {
        // The real SDK answers on the main thread too.
        mainHandler.post(() -> listener.onError(
                new OCRError(OCRError.SERVICE_NOT_AVAILABLE, "OCR service not available")));
    }
}
