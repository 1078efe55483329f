/*
 * Downloads an image through Glide into its disk cache and reads only its pixel dimensions,
 * without decoding pixels. The suspending function turns Glide's callback target into a coroutine
 * result, then reads the size from the cached file. A failed or cleared load, or any exception,
 * yields null.
 */
@file:JvmName("LargeComposeKt")

package com.cyvatro.scanner.utils.helper.img

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import kotlin.coroutines.resume

/**
 * 下载图片文件，只解析尺寸（不解码像素）
 */
suspend fun getBitmapOptions(context: Context, model: String): BitmapFactory.Options? {
    return try {
        // Suspends until Glide calls back; a failed or cleared load resumes with null, and the
        // isActive checks keep a late callback from resuming twice.
        val image: File? = suspendCancellableCoroutine { continuation ->
            val target = object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    if (continuation.isActive) continuation.resume(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (continuation.isActive) continuation.resume(null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    if (continuation.isActive) continuation.resume(null)
                }
            }
            val helper = Glide.with(context)
                .downloadOnly()
                .load(model)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
            helper.into(target)
            // Cancelling the coroutine clears the Glide request so the target gets no further
            // callbacks.
            continuation.invokeOnCancellation {
                Glide.with(context).clear(target)
            }
        }
        image?.let {
            BitmapFactory.Options().apply {
                // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and
                // allocates no bitmap, so the returned Options carry the size alone.
                inJustDecodeBounds = true
                BitmapFactory.decodeFile(it.absolutePath, this)
            }
        }
    } catch (e: Throwable) {
        null
    }
}
