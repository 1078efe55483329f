// Stand-in for MediaPipe (com.google.mediapipe legacy solutions and components), which no registry
// serves: called members only. There is no face model here, so a face mesh finds no face.
package com.google.mediapipe.solutions.facemesh;

import android.graphics.Bitmap;

import com.google.mediapipe.formats.proto.LandmarkProto.NormalizedLandmarkList;
import com.google.mediapipe.solutioncore.SolutionResult;

import java.util.List;

public class FaceMeshResult implements SolutionResult {
    private final List<NormalizedLandmarkList> multiFaceLandmarks;
    private final Bitmap image;
    private final long timestamp;

    public FaceMeshResult(List<NormalizedLandmarkList> multiFaceLandmarks, Bitmap image, long timestamp) {
        this.multiFaceLandmarks = multiFaceLandmarks;
        this.image = image;
        this.timestamp = timestamp;
    }

    /** One landmark list per face found; empty when there is none. */
    public List<NormalizedLandmarkList> multiFaceLandmarks() {
        return multiFaceLandmarks;
    }

    /** The image the result was computed from. */
    public Bitmap image() {
        return image;
    }

    @Override
    public long timestamp() {
        return timestamp;
    }
}
