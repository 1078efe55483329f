// Stand-in for MediaPipe (com.google.mediapipe legacy solutions and components), which no registry
// serves: called members only. There is no face model here, so a face mesh finds no face.
package com.google.mediapipe.solutions.facemesh;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.mediapipe.solutioncore.ErrorListener;
import com.google.mediapipe.solutioncore.ResultListener;

import com.google.mediapipe.framework.Packet;

import java.util.Collections;
import java.util.List;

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

    /** Turns the graph's output packets into a result; with no face model there is no face. */
    public static FaceMeshResult convertOutputs(FaceMesh faceMesh, List<Packet> outputs) {
        return new FaceMeshResult(Collections.emptyList(), null, 0L);
    }

    public void close() {
        closed = true;
    }
}
