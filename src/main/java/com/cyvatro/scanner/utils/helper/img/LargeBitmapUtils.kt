/*
 * Stitches a list of image paths or URLs into one vertical bitmap of a fixed width, inside a
 * coroutine. compose checks its input, optionally removes duplicates, then calls
 * precomputeLargeBitmapData and passes that plan to createLargeBitmap. The plan holds each
 * accepted image's scaled size, the order to draw them in and their total height.
 * createLargeBitmap loads each planned image through Glide at its planned size and stacks it below
 * the previous one, then empties the plan's map and list. Both loops check for cancellation before
 * each image, and compose rethrows cancellation instead of turning it into null.
 */
package com.cyvatro.scanner.utils.helper.img

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cyvatro.kitcommon.log.LogHelper
import kotlin.coroutines.coroutineContext
import kotlin.math.ceil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 合成大图 工具类
 */
object LargeBitmapUtils {

    /**
     * 合成大图（协程挂起）
     * @param activity FragmentActivity
     * @param list ArrayList<String>?
     * @param config ComposeConfig
     * @return Bitmap?
     */
    suspend fun compose(activity: FragmentActivity?, list: ArrayList<String>?, config: ComposeConfig): Bitmap? {
        // A missing activity, a null list or an empty list gives null before any work or logging
        // happens.
        if (activity == null || list == null || list.isEmpty()) return null
        // 目标宽度需在 360 ~ 1920 之间
        if (config.targetWidth !in 360..1920) return null
        // Every failure other than cancellation ends as a null result. Cancellation is rethrown so
        // that the caller's coroutine is still cancelled.
        return try {
            // distinct keeps the first occurrence of each path in order. Without it, a repeated
            // path is planned and drawn once per occurrence.
            val coreList: List<String> = if (config.isDistinct) list.distinct() else list
            val context: Context = activity.applicationContext
            val bean = precomputeLargeBitmapData(context, coreList, config)
            createLargeBitmap(context, bean, config)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * 获取用于绘制大图的数据
     * 主要是为了拿到要绘制的图片数量与真实高度
     * @param context Context
     * @param imgList List<String>
     * @param config ComposeConfig
     * @return DrawLargeBitmapData
     */
    suspend fun precomputeLargeBitmapData(context: Context,
                                          imgList: List<String>,
                                          config: ComposeConfig
    ): DrawLargeBitmapData<String, DrawImgSizeBean> {
        // 记录所有将要绘制的图片大小（key 是图片 url）
        val drawImgSizeMap: HashMap<String, DrawImgSizeBean> =
            HashMap(ceil(imgList.size / 0.75f).toInt())
        // 记录真正将要绘制的图片的路径列表
        val drawList: ArrayList<String> = ArrayList()
        // 记录大图真实高度
        var largeBitmapTotalHeight = 0
        for (imgUrl in imgList) {
            // 若协程已取消，则抛出CancellationException
            coroutineContext.ensureActive()
            // A null result, or a zero or negative dimension, means the image is left out of the
            // plan.
            val opt = getBitmapOptions(context, imgUrl)
            LogHelper.d("LargeBitmapUtils", "opt --> $imgUrl => （${opt?.outWidth}，${opt?.outHeight}）")
            if (opt == null || opt.outWidth <= 0 || opt.outHeight <= 0) {
                continue
            }
            // 计算长宽比
            val ratio = Math.max(opt.outWidth, opt.outHeight).toFloat() / Math.min(opt.outWidth, opt.outHeight)
            // The ratio is long side over short side, so portrait and landscape images are treated
            // alike. A 400×1600 image has ratio 4 and is skipped when ratioLimit is below 4.
            if (ratio > config.ratioLimit) continue
            val targetWidth = config.targetWidth
            // 计算缩放后的高度
            val drawHeight: Int = Math.rint(opt.outHeight * (targetWidth.toDouble() / opt.outWidth)).toInt()
            largeBitmapTotalHeight += drawHeight
            drawImgSizeMap[imgUrl] = DrawImgSizeBean(targetWidth, drawHeight)
            drawList.add(imgUrl)
            // The image that crosses maxHeight is still added, so totalHeight can exceed
            // maxHeight. createLargeBitmap then crops the bottom of that image.
            if (largeBitmapTotalHeight > config.maxHeight) {
                // 如果计划合成的大图高度超过最大高度，终止循环
                break
            }
        }
        // totalHeight stays 0 when no image was accepted, which createLargeBitmap treats as
        // nothing to draw.
        return DrawLargeBitmapData(largeBitmapTotalHeight, drawImgSizeMap, drawList)
    }


    /**
     * 创建大图
     * @param context Context
     * @param data DrawLargeBitmapData
     * @param config ComposeConfig
     * @return Bitmap?
     */
    suspend fun createLargeBitmap(context: Context,
                                  data: DrawLargeBitmapData<String, DrawImgSizeBean>,
                                  config: ComposeConfig
    ): Bitmap? {
        // An empty plan returns null without allocating a bitmap.
        if (data.totalHeight <= 0) return null
        // 大图需要绘制的高度
        val largeBitmapHeight: Int = Math.min(data.totalHeight, config.maxHeight)
        LogHelper.i("LargeBitmapUtils", "largeBitmapTotalHeight = $largeBitmapHeight")
        // 大图
        val largeBitmap: Bitmap = Bitmap.createBitmap(config.targetWidth, largeBitmapHeight, config.bitmapConfig)
        // 大图画布
        val largeCanvas = Canvas(largeBitmap)
        // 大图画笔
        val largePaint = Paint().apply {
            // 抗锯齿
            isAntiAlias = true
            // 缩放时平滑过滤
            isFilterBitmap = true
        }
        // 小图片遍历绘制的高度
        var drawCurHeight = 0F
        for (imgUrl in data.drawList) {
            // 若协程已取消，则抛出CancellationException
            coroutineContext.ensureActive()
            // An entry missing from the size map is skipped instead of failing.
            val size = data.drawImgSizeMap[imgUrl] ?: continue
            // The request asks Glide for the planned size, and RESOURCE disk caching stores the
            // resized result rather than the source.
            val glideRequestBuilder = Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                // 等比缩放
                .override(size.drawWidth, size.drawHeight)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

            // 协程挂起，加载图片（以加载图片为结束点挂起）
            val drawBitmap = suspendCancellableCoroutine<Bitmap?> { cont ->
                // 目标
                val target = object : CustomTarget<Bitmap?>() {
                    // A failed load resumes with null, so that image is left out. Later images
                    // move up and the bottom of the canvas stays unfilled.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (cont.isActive) {
                            // 协程挂起未完成，恢复协程
                            cont.resumeWith(Result.success(null))
                        }
                    }
                    // The isActive checks in all three callbacks make sure the continuation is
                    // resumed at most once.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        if (cont.isActive) {
                            // 协程挂起未完成，恢复协程
                            cont.resumeWith(Result.success(null))
                        }
                    }
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        if (cont.isActive) {
                            // 协程挂起未完成，恢复协程
                            cont.resumeWith(Result.success(resource))
                        }
                    }
                }
                glideRequestBuilder.into(target)
                // 协程取消时清除 Glide 请求
                cont.invokeOnCancellation {
                    // The request is cleared only when the coroutine is cancelled while waiting
                    // for this image.
                    Glide.with(context).clear(target)
                }
            }
            if (drawBitmap != null) {
                // 绘制小图
                largeCanvas.drawBitmap(drawBitmap, 0F, drawCurHeight, largePaint)
                // The offset grows by the height of the bitmap Glide actually returned, which can
                // differ from the planned drawHeight.
                drawCurHeight += drawBitmap.height
            }
            if (drawCurHeight > config.maxHeight) {
                // 如果大图真实绘制高度超过最大高度，终止循环
                break
            }
        }
        // 释放
        data.drawImgSizeMap.clear()
        // These calls empty the caller's plan object, so the same plan cannot be drawn a second
        // time.
        data.drawList.clear()
        return largeBitmap
    }


}
