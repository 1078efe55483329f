package com.cyvatro.pay.ui

import android.net.Uri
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
            null
        }
    }
    if (file == null || !file.exists()) {
        return
    }
    val vv = fragment.binding?.videoView ?: return
    // Setup is posted to the view's queue, so the binding is checked again inside.
    vv.post {
        val videoView = fragment.binding?.videoView ?: return@post
        videoView.setVideoURI(Uri.fromFile(file))
        videoView.setOnPreparedListener { mp ->
            mp.isLooping = true
            val screenWidth = fragment.resources.displayMetrics.widthPixels
            val layoutParams = videoView.layoutParams
            layoutParams.width = screenWidth
            val videoHeight = mp.videoHeight
            if (videoHeight > 0) {
                // Height follows the video's aspect ratio, so a 1920x1080 video on a 1080-px-wide
                // screen gets 1080*1080/1920 = 607 px.
                layoutParams.height = (screenWidth.toFloat() * videoHeight / mp.videoWidth).toInt()
            }
            videoView.layoutParams = layoutParams
            videoView.start()
        }
        // Returning true marks errors as handled, so VideoView shows no error dialog.
        videoView.setOnErrorListener { _, _, _ ->
            true
        }
    }
}
