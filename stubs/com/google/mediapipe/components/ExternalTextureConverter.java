// Stand-in for MediaPipe (com.google.mediapipe legacy solutions and components), which no registry
// serves: called members only. There is no face model here, so a face mesh finds no face.
package com.google.mediapipe.components;

import android.graphics.SurfaceTexture;

/** Hands the frames of a SurfaceTexture on as GL textures; here it only keeps the texture. */
public class ExternalTextureConverter {
    private SurfaceTexture surfaceTexture;
    private int width;
    private int height;

    public static class RenderThread extends Thread {
    }

    public void setSurfaceTexture(SurfaceTexture texture, int width, int height) {
        this.surfaceTexture = texture;
        this.width = width;
        this.height = height;
    }

    public void setSurfaceTextureAndAttachToGLContext(SurfaceTexture texture, int width, int height) {
        setSurfaceTexture(texture, width, height);
    }
}
