package com.cyvatro.pay.ui

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import java.io.File

/** The top banner's video surface: plays the cached video once the surface is there. */
class BannerVideoSurfaceListener(
    private val fragment: SubMultiProductsFragment,
    private val videoFile: File
) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        fragment.playBannerVideo(videoFile, Surface(surface))
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    // Returning true lets the TextureView release its SurfaceTexture once the player has been
    // released.
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        fragment.releaseVideoPlayer()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }
}
