/*
 * Lists counted objects grouped by name and places a crop frame over the area they cover in the
 * source image. Labels from secondaryResultList become one row per name with its count. The
 * image's pixel size is then read from a content URI or a file path without decoding pixels. The
 * union of all object boxes becomes ConstraintSet width, ratio and bias values that position the
 * frame.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Size
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.CommonClassifyResponse
import com.cyvatro.scanner.presentation.viewmodel.identify.main.utils.BitmapUtils
import com.cyvatro.scanner.utils.helper.cp.OkContext
import java.io.IOException

class MultiClassifyFragment : ResultFragment() {
    override fun prepareCrop() {
        hideLoading()
        finishOnBack = true
        // The counting classifier's labels, handed over by the crop screen.
        val cachedLabels = secondaryResultList?.filterIsInstance<CommonClassifyResponse.ObjectResult>()
        
        // With no labels an empty list is shown and the crop frame is left untouched.
        if (cachedLabels.isNullOrEmpty()) {
            showResults(emptyList())
            return
        }
        
        // 处理分组，相同名称的物体合并
        val results = cachedLabels?.let { labels ->
            labels.groupBy { it.objName }
                .filter { (label, _) -> !label.isNullOrEmpty() }
                .map { (label, objects) ->
                    // 显示合并后的物体数量
                    ResultData(label!!, 0.0, count = objects.size)
                }
        } ?: emptyList()
        
        // 获取位置信息
        val locations = cachedLabels?.map { it.location } ?: emptyList()
        
        // 显示结果
        showResults(results)

        // 读取原图尺寸
        var path = savedPath
        var size: Size? = null
        if (path.startsWith("content://")) {
            val uri = Uri.parse(path)
            if (uri != null) {
                var descriptor: ParcelFileDescriptor? = null
                try {
                    descriptor = OkContext.getInstance().context.contentResolver.openFileDescriptor(uri, "r")
                    // An exception becomes Size(0, 0), and a null size also fails the check below,
                    // so an unreadable image draws no frame.
                    size = BitmapUtils.getBitmapSize(descriptor?.fileDescriptor)
                } catch (e: Exception) {
                    size = Size(0, 0)
                } finally {
                    try {
                        descriptor?.close()
                    } catch (e: IOException) {
                    }
                }
            }
        } else {
            if (path.startsWith("file://") && !path.contains("/android_asset/")) {
                path = path.substring(7)
            }
            val options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.ALPHA_8
            // A bounds-only decode fills outWidth and outHeight without pixels; a failed decode
            // leaves them non-positive, which the size check rejects.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            size = Size(options.outWidth, options.outHeight)
        }

        if (size != null && size.width > 0 && size.height > 0) {
            // 计算所有物体的外接矩形
            var right = -1
            var left = -1
            var bottom = -1
            var top = -1
            for (location in locations) {
                if (location != null) {
                    if (top == -1 || top > location.top) {
                        top = location.top
                    }
                    if (left == -1 || left > location.left) {
                        left = location.left
                    }
                    if (bottom == -1 || bottom < location.top + location.height) {
                        bottom = location.top + location.height
                    }
                    if (right == -1 || right < location.left + location.width) {
                        right = location.left + location.width
                    }
                }
            }
            // With that box and a 200×100 image: width 50, widthPercent 0.25, ratio "50 : 55".
            val boxWidth = right - left
            val widthPercent = boxWidth * 1.0f / size.width
            val ratio = "$boxWidth : ${bottom - top}"
            // 按外接矩形在原图中的位置换算约束偏移
            val verticalBias = top * 1.0f / (size.height + top - bottom)
            val horizontalBias = left * 1.0f / (size.width + left - right)
            binding.cropFrame.visibility = View.VISIBLE
            val set = ConstraintSet()
            set.clone(binding.imageLayout)
            // All four sides are tied to the same target, so the percent width, ratio and biases
            // alone set the frame's size and place.
            set.connect(2131296696, ConstraintSet.START, 2131297855, ConstraintSet.START)
            set.connect(2131296696, ConstraintSet.END, 2131297855, ConstraintSet.END)
            set.connect(2131296696, ConstraintSet.TOP, 2131297855, ConstraintSet.TOP)
            set.connect(2131296696, ConstraintSet.BOTTOM, 2131297855, ConstraintSet.BOTTOM)
            set.constrainPercentWidth(2131296696, widthPercent)
            set.setDimensionRatio(2131296696, ratio)
            set.setVerticalBias(2131296696, verticalBias)
            set.setHorizontalBias(2131296696, horizontalBias)
            set.applyTo(binding.imageLayout)
        }
    }
}
