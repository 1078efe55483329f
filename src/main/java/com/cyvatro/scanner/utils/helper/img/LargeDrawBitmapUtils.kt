/*
 * Stitches a list of image models vertically into one white bitmap, giving each image a slice with
 * A4-like height for the configured width. compose checks the input and width, sizes and allocates
 * the canvas, then hands it to drawBitmapContent. That function loads each model through Glide in
 * list order, one at a time, centres it in its slice and moves the offset down. Failed loads and
 * overly elongated images are skipped without leaving a gap.
 */
package com.cyvatro.scanner.utils.helper.img

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round

object LargeDrawBitmapUtils {

    /**
     * 图片拼接
     *
     * @return 合成的图片，失败时为 null
     */
    suspend fun compose(
        activity: FragmentActivity?,
        modeList: ArrayList<String?>?,
        config: ComposeConfig
    ): Bitmap? {
        if (activity == null || modeList.isNullOrEmpty())
            return null//合成出来的图片为null

        //只支持该宽度范围
        if (config.targetWidth !in 720..2480) {
            return null
        }
        return try {
            //目标是算出A4比例，以宽度为基准
            val targetHeight = modeList.size
            //1:A4比例标准(1.4142135624)
            //2:取一半为分片(0.7070707)
            val drawPartHeight = round(config.targetWidth / 0.7070707).toInt()
            //欲限定的限定高度
            val maxDrawBitmapHeight = targetHeight * drawPartHeight
            // Example: targetWidth 1000 gives drawPartHeight round(1000 / 0.7070707) = 1414, so
            // three models ask for 4242 rows; a maxHeight of 3000 caps the canvas at 3000, and the
            // third slice is cut off.
            val canvasHeight = maxDrawBitmapHeight.coerceAtMost(config.maxHeight)
            // createBitmap throws on a non-positive height, so such a maxHeight is rejected here
            // instead.
            if (canvasHeight <= 0) return null
            // A large canvas can throw OutOfMemoryError; as a Throwable, it is turned into null by
            // the catch below.
            val targetBitmap =
                Bitmap.createBitmap(config.targetWidth, canvasHeight, config.bitmapConfig)
            val canvas = Canvas(targetBitmap)
            //绘图耗时
            drawBitmapContent(canvas, activity, drawPartHeight, modeList, config)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                canvas.enableZ()
            }
            targetBitmap
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine ends as cancelled instead of
            // getting null; every other error becomes null.
            throw e
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * 绘制拼接大图
     * 按顺序加载图片并画到指定 canvas，超出最大高度时停止
     */
    suspend fun drawBitmapContent(
        canvas: Canvas,
        activity: FragmentActivity,
        drawPartHeight: Int,
        modelList: ArrayList<String?>,
        config: ComposeConfig
    ) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            isFilterBitmap = true
            isDither = true
        }
        //背景
        canvas.drawColor(Color.WHITE)

        //变量定义
        var loadProgressIndex = 0f

        //只需要在一次作用域下生效的canvas参数
        val requestWidth = round(config.targetWidth * 0.999).toInt()
        // fitCenter scales each image to fit inside this box, just under the slice size: for
        // example, 1000x1414 becomes 999x1413.
        val requestHeight = round(drawPartHeight * 0.999).toInt()

        //配置
        val transform = bitmapTransform(RoundedCorners(config.minHeight))
        val context: Context = activity
        // Images load strictly one after another; ensureActive stops the loop between loads once
        // the coroutine is cancelled.
        modelList.forEach { model ->
            coroutineContext.ensureActive()
            val bitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
                val target = object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        if (continuation.isActive) continuation.resume(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (continuation.isActive) continuation.resume(null)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        if (continuation.isActive) continuation.resume(null)
                    }
                }
                // RESOURCE caching keeps the resized, rounded bitmap on disk, so a repeat request
                // with the same size can skip decoding the source.
                val helper = Glide.with(context)
                    .asBitmap()
                    .load(model)
                    .override(requestWidth, requestHeight)
                    .fitCenter()
                    .apply(transform)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                helper.into(target)
                continuation.invokeOnCancellation {
                    Glide.with(context).clear(target)
                }
            }
            if (bitmap != null) {
                //核对尺寸
                val longSide = max(bitmap.width, bitmap.height)
                val shortSide = min(bitmap.width, bitmap.height)
                // Example: an 800x300 image has a ratio of 2.67; with a ratioLimit of 2 it is
                // skipped, and the next image takes its slot.
                if (longSide.toFloat() / shortSide <= config.ratioLimit) {
                    canvas.run {
                        // Save, translate and restoreToCount let the image be drawn in slice-local
                        // coordinates and undo the translation even if drawing throws.
                        val checkpoint = save()
                        translate(0f, loadProgressIndex)
                        try {
                            val left = (config.targetWidth - bitmap.width) / 2f
                            // Centres the fitted bitmap in its slice: 999x700 in a 1000x1414 slice
                            // is drawn at (0.5, 357).
                            val top = (drawPartHeight - bitmap.height) / 2f
                            bitmap.setHasMipMap(true)
                            drawBitmap(bitmap, left, top, paint)
                        } finally {
                            restoreToCount(checkpoint)
                        }
                    }
                    // The offset moves only after an image is drawn, so drawn images fill
                    // consecutive slices with no gaps.
                    loadProgressIndex += drawPartHeight
                }
            }
            // Stops once the offset passes maxHeight; a slice reaching below the canvas bottom is
            // simply not visible there.
            if (loadProgressIndex > config.maxHeight) {
                return
            }
        }
    }

}
