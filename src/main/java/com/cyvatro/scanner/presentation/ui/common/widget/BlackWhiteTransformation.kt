/*
 * Turns a bitmap grayscale for Glide: transform draws the source through a zero-saturation color
 * matrix onto a pooled bitmap. The fixed disk cache key, equals and hashCode make every instance
 * count as the same transformation.
 */
package com.cyvatro.scanner.presentation.ui.common.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Util
import java.security.MessageDigest

class BlackWhiteTransformation : BitmapTransformation() {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // 返回唯一的缓存键
        messageDigest.update("com.gcc.projectlib.glide.BlackWhiteTransformation".toByteArray(Key.CHARSET))
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // 创建目标 Bitmap
        val width = toTransform.width
        val height = toTransform.height
        // The result keeps the source's own width and height rather than outWidth and outHeight,
        // and a source with no config falls back to ARGB_8888.
        val result = pool[width, height, toTransform.config ?: Bitmap.Config.ARGB_8888]
        // 应用黑白颜色滤镜
        val canvas = Canvas(result)
        val paint = Paint()
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0f) // 设置饱和度为0，实现黑白效果
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Any instance equals any other, which matches the fixed cache key and the constant hash
        // code.
        return if (this === other) true else other?.javaClass == BlackWhiteTransformation::class.java
    }

    override fun hashCode(): Int {
        return Util.hashCode(1412908266, 17)
    }
}
