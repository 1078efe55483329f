// Stand-in for MediaPipe (com.google.mediapipe legacy solutions and components), which no registry
// serves: called members only. There is no face model here, so a face mesh finds no face.
package com.google.mediapipe.solutions.facemesh;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.mediapipe.solutioncore.ErrorListener;
import com.google.mediapipe.solutioncore.ResultListener;

import java.util.Collections;

/** Answers every image at once with a result that holds no face. */
public class FaceMesh {
    private final FaceMeshOptions options;
    private ResultListener<FaceMeshResult> resultListener;
    private ErrorListener errorListener;
    private boolean closed;

    public FaceMesh(Context context, FaceMeshOptions options) {
        this.options = options;
    }

    public void setResultListener(ResultListener<FaceMeshResult> listener) {
        resultListener = listener;
    }

    public void setErrorListener(ErrorListener listener) {
        errorListener = listener;
    }

    public void send(Bitmap image, long timestamp) {
        if (closed) {
            if (errorListener != null) {
                errorListener.onError("FaceMesh is closed", new IllegalStateException("FaceMesh is closed"));
            }
            return;
        }
        if (resultListener != null) {
            resultListener.run(new FaceMeshResult(Collections.emptyList(), image, timestamp));
        }
    }

    public void send(Bitmap image) {
        send(image, System.currentTimeMillis());
    }

    public void close() {
        closed = true;
    }
}
