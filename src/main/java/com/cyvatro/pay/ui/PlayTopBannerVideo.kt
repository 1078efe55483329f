package com.cyvatro.pay.ui

import android.view.Surface
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 播放顶部横幅视频
 * 从assets复制到filesDir
 */
internal suspend fun playTopBannerVideo(fragment: SubMultiProductsFragment) {
    val file = withContext(Dispatchers.IO) {
        val out = File(fragment.requireActivity().filesDir, fragment.bannerVideoName)
        // The asset is copied only once; later calls reuse the file in filesDir.
        if (out.exists()) return@withContext out
        try {
            fragment.requireContext().assets.open(fragment.bannerVideoName).use { input ->
                FileOutputStream(out).use { output -> input.copyTo(output) }
            }
            out
        } catch (e: Exception) {
            out.delete()
            null
        }
    }
    if (file == null || !file.exists()) {
        return
    }
    val vv = fragment.binding?.videoView ?: return
    // Setup is posted to the view's queue, so the binding is checked again inside. The banner
    // is a TextureView; the fragment's player draws onto its surface once it exists.
    vv.post {
        val videoView = fragment.binding?.videoView ?: return@post
        val texture = videoView.surfaceTexture ?: return@post
        fragment.playBannerVideo(file, Surface(texture))
    }
}
