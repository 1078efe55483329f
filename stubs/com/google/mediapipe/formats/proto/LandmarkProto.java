// Stand-in for MediaPipe (com.google.mediapipe legacy solutions and components), which no registry
// serves: called members only. There is no face model here, so a face mesh finds no face.
package com.google.mediapipe.formats.proto;

import java.util.Collections;
import java.util.List;

public final class LandmarkProto {
    private LandmarkProto() {
    }

    /** A landmark with coordinates normalized to the image, 0 to 1. */
    public static final class NormalizedLandmark {
        private final float x;
        private final float y;
        private final float z;

        public NormalizedLandmark(float x, float y, float z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public float getZ() {
            return z;
        }
    }

    public static final class NormalizedLandmarkList {
        private final List<NormalizedLandmark> landmarks;

        public NormalizedLandmarkList(List<NormalizedLandmark> landmarks) {
            this.landmarks = Collections.unmodifiableList(landmarks);
        }

        public List<NormalizedLandmark> getLandmarkList() {
            return landmarks;
        }

        public int getLandmarkCount() {
            return landmarks.size();
        }
    }
}
