// Stand-in for MediaPipe (com.google.mediapipe legacy solutions and components), which no registry
// serves: called members only. There is no face model here, so a face mesh finds no face.
package com.google.mediapipe.solutions.facemesh;

public final class FaceMeshOptions {
    /**
     * The options are public fields in this stub; MediaPipe's options expose them through accessor
     * methods such as refineLandmarks().
     */
    public final boolean staticImageMode;
    public final int maxNumFaces;
    public final boolean refineLandmarks;
    public final float minDetectionConfidence;
    public final float minTrackingConfidence;
    public final boolean runOnGpu;

    private FaceMeshOptions(Builder builder) {
        staticImageMode = builder.staticImageMode;
        maxNumFaces = builder.maxNumFaces;
        refineLandmarks = builder.refineLandmarks;
        minDetectionConfidence = builder.minDetectionConfidence;
        minTrackingConfidence = builder.minTrackingConfidence;
        runOnGpu = builder.runOnGpu;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean staticImageMode = false;
        private int maxNumFaces = 1;
        private boolean refineLandmarks = false;
        private float minDetectionConfidence = 0.5f;
        private float minTrackingConfidence = 0.5f;
        private boolean runOnGpu = true;

        public Builder setStaticImageMode(boolean value) {
            staticImageMode = value;
            return this;
        }

        public Builder setMaxNumFaces(int value) {
            maxNumFaces = value;
            return this;
        }

        public Builder setRefineLandmarks(boolean value) {
            refineLandmarks = value;
            return this;
        }

        public Builder setMinDetectionConfidence(float value) {
            minDetectionConfidence = value;
            return this;
        }

        public Builder setMinTrackingConfidence(float value) {
            minTrackingConfidence = value;
            return this;
        }

        public Builder setRunOnGpu(boolean value) {
            runOnGpu = value;
            return this;
        }

        public FaceMeshOptions build() {
            return new FaceMeshOptions(this);
        }
    }
}
