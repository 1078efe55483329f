// Stand-in for the Baidu OCR SDK (com.baidu.ocr, not served by a registry): the client. The Baidu
// service can't be had, so the SDK's general text recognition hands the image on to Debian's
// Tesseract (com.cyvatro.standin.Tesseract) on a worker thread and reports the recognised lines in
// the SDK's result shape on the main thread; an image without text gives an empty result, a
// missing or failing tesseract the SDK's error. The access token is made here, as the SDK makes it
// from its licence, for the app's table call.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;
import com.cyvatro.standin.Tesseract;

import java.nio.file.Files;
import java.util.UUID;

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
        AccessToken token = new AccessToken(UUID.randomUUID().toString().replace("-", ""));
        mainHandler.post(() -> listener.onResult(token));
    }

    public void recognizeGeneralBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        new Thread(() -> {
            GeneralResult result = new GeneralResult();
            OCRError error = null;
            try {
                String text = Tesseract.text(Files.readAllBytes(params.getImageFile().toPath()));
                StringBuilder json = new StringBuilder("{\"words_result\":[");
                for (String line : text.split("\n")) {
                    if (line.trim().isEmpty()) continue;
                    if (!result.getWordList().isEmpty()) json.append(',');
                    result.getWordList().add(new WordSimple(line.trim()));
                    json.append("{\"words\":\"").append(line.trim().replace("\\", "\\\\").replace("\"", "\\\"")).append("\"}");
                }
                result.setJsonRes(json.append("],\"words_result_num\":").append(result.getWordList().size()).append('}').toString());
            } catch (Exception e) {
                error = new OCRError(OCRError.SERVICE_NOT_AVAILABLE, "OCR service not available: " + e.getMessage());
            }
            OCRError failure = error;
            // The real SDK answers on the main thread too.
            mainHandler.post(() -> {
                if (failure != null) listener.onError(failure);
                else listener.onResult(result);
            });
        }, "ocr-general-basic").start();
    }
}
