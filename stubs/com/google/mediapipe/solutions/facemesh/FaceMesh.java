// Stand-in for MediaPipe (com.google.mediapipe legacy solutions and components), which no registry
// serves: called members only. There is no face model here: a face mesh finds one face where the
// image plainly has one (the box of its skin-toned pixels, the mesh points at fixed proportions of
// that box) and none in an image without such pixels.
package com.google.mediapipe.solutions.facemesh;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.mediapipe.solutioncore.ErrorListener;
import com.google.mediapipe.solutioncore.ResultListener;

import com.google.mediapipe.framework.Packet;

import com.google.mediapipe.formats.proto.LandmarkProto.NormalizedLandmark;
import com.google.mediapipe.formats.proto.LandmarkProto.NormalizedLandmarkList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Answers every image at once with the face its skin-toned pixels make, or with no face. */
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
            resultListener.run(new FaceMeshResult(findFaces(image), image, timestamp));
        }
    }

    public void send(Bitmap image) {
        send(image, System.currentTimeMillis());
    }

    /** Turns the graph's output packets into a result; with no face model there is no face. */
    public static FaceMeshResult convertOutputs(FaceMesh faceMesh, List<Packet> outputs) {
        return new FaceMeshResult(Collections.emptyList(), null, 0L);
    }

    /** Mesh size: 468 points, 478 with the iris points. */
    private int pointCount() {
        return options != null && options.refineLandmarks ? 478 : 468;
    }

    /** Skin tone by the usual RGB rule (the measuring servers' stand-ins read faces by it too). */
    public static boolean isSkin(int r, int g, int b) {
        int max = Math.max(r, Math.max(g, b));
        int min = Math.min(r, Math.min(g, b));
        return r > 95 && g > 40 && b > 20 && max - min > 15 && Math.abs(r - g) > 15 && r > g && r > b;
    }

    /** One face: the box of the skin-toned pixels, when they cover at least 2% of the image. */
    private List<NormalizedLandmarkList> findFaces(Bitmap image) {
        if (image == null) return Collections.emptyList();
        int w = image.getWidth();
        int h = image.getHeight();
        int[] pixels = new int[w * h];
        image.getPixels(pixels, 0, w, 0, 0, w, h);
        int left = w, top = h, right = -1, bottom = -1, count = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = pixels[y * w + x];
                if (!isSkin((p >> 16) & 0xff, (p >> 8) & 0xff, p & 0xff)) continue;
                count++;
                left = Math.min(left, x);
                right = Math.max(right, x);
                top = Math.min(top, y);
                bottom = Math.max(bottom, y);
            }
        }
        if (count < w * h / 50) return Collections.emptyList();
        float l = left / (float) w, t = top / (float) h;
        float bw = (right + 1 - left) / (float) w, bh = (bottom + 1 - top) / (float) h;
        // Points not named below lie on the oval inscribed in the box, so the mesh spans the box.
        List<NormalizedLandmark> points = new ArrayList<>();
        int n = pointCount();
        for (int i = 0; i < n; i++) {
            double a = 2 * Math.PI * i / n;
            points.add(new NormalizedLandmark(l + bw * (float) (0.5 + 0.5 * Math.cos(a)),
                    t + bh * (float) (0.5 + 0.5 * Math.sin(a)), 0f));
        }
        for (float[] f : FIXED) {
            if ((int) f[0] < n) points.set((int) f[0], new NormalizedLandmark(l + bw * f[1], t + bh * f[2], 0f));
        }
        return Collections.singletonList(new NormalizedLandmarkList(points));
    }

    /** Mesh index, x and y in the face box: forehead, chin, temples, eyes, nose tip, mouth corners, irises. */
    private static final float[][] FIXED = {
            {10, 0.5f, 0.1f}, {152, 0.5f, 0.97f}, {109, 0.35f, 0.12f}, {338, 0.65f, 0.12f},
            {33, 0.3f, 0.4f}, {263, 0.7f, 0.4f}, {1, 0.5f, 0.6f}, {61, 0.37f, 0.77f}, {291, 0.63f, 0.77f},
            {468, 0.3f, 0.4f}, {469, 0.28f, 0.4f}, {470, 0.3f, 0.38f}, {471, 0.32f, 0.4f}, {472, 0.3f, 0.42f},
            {473, 0.7f, 0.4f}, {474, 0.68f, 0.4f}, {475, 0.7f, 0.38f}, {476, 0.72f, 0.4f}, {477, 0.7f, 0.42f},
    };

    public void close() {
        closed = true;
    }
}
