/*
 * Converts the four corners of a smart-crop frame between flat x,y float arrays, nested number
 * lists and Point arrays, decides whether a frame has moved, and builds 90-degree rotation
 * transforms for bitmaps. convertListToPoints hands its numbers to floatArrayToPoints, which
 * orders corners as top-left, top-right, bottom-right, bottom-left, the same order
 * getDefaultCropPoints produces, so needCrop can compare two sets index by index. rotateBitmap and
 * createRotationMatrices share one transform: move the source centre to the origin, rotate, then
 * move it to the centre of the output size.
 */
package com.cyvatro.scanner.utils.helper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Point
import com.cyvatro.kitcommon.log.LogHelper
import me.pqpo.smartcropperlib.view.CropImageView
import kotlin.math.abs

/**
 * 用于smartCrop裁切框相关的辅助方法
 */
object SmartCropViewHelper {
    private const val TAG = "SmartCropViewHelper"
    /**
     * Returns null for a null input, and otherwise a bitmap rotated about its centre, sized to fit
     * the rotated image.
     */
    fun rotateBitmap(bitmap: Bitmap?, degrees: Int): Bitmap? {
        if (bitmap == null) return null
        // Any multiple of 360, including 0, -360 and 720, returns the same Bitmap instance and
        // does no drawing.
        if (degrees % 360 == 0) return bitmap
        var w: Int = bitmap.width
        var h: Int = bitmap.height

        // 如果旋转90度或270度，宽高要互换
        if (degrees == 90 || degrees == 270) {
            // Only exactly 90 or 270 swap the output size, so values such as -90 or 450 rotate
            // into a canvas that keeps the source width and height.
            w = bitmap.height
            h = bitmap.width
        }

        // For a 400x300 bitmap at 90 degrees, the matrix translates by (-200,-150), rotates, then
        // translates by (150,200), which fills a 300x400 output.
        val m = Matrix()
        // 1. 将原图中心平移到原点
        m.postTranslate(-bitmap.width / 2f, -bitmap.height / 2f)
        // 2. 旋转
        m.postRotate(degrees.toFloat())
        // 3. 将图片重新移回画布中心
        m.postTranslate(w / 2f, h / 2f)

        // A bitmap whose config is null is drawn into an ARGB_8888 copy.
        val newBitmap = Bitmap.createBitmap(w, h, bitmap.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawBitmap(bitmap, m, null)
        return newBitmap
    }

    /**
     * 浮点型数组转Point数组，左上点为第1个元素
     */
    fun floatArrayToPoints(floatArray: FloatArray): Array<Point> {
        // An odd length would leave a point without its y coordinate, so it fails with
        // IllegalArgumentException before any point is built.
        if (floatArray.size % 2 != 0) {
            throw IllegalArgumentException("FloatArray size must be even (each point requires 2 coordinates)")
        }
        val pointsSize: Int = floatArray.size / 2
        val tempCrops: Array<Point> = Array<Point>(pointsSize) { Point(0, 0) }

        for (i in 0 until pointsSize) {
            // 直接从数组中读取坐标值（每点占用两个相邻元素）
            val x: Float = floatArray[i * 2]
            val y: Float = floatArray[i * 2 + 1]
            // Coordinates are truncated toward zero, so 10.9 becomes 10.
            tempCrops[i] = Point(x.toInt(), y.toInt())
        }

        // 使用x坐标排序（从小到大）
        val finalCrops: Array<Point> = Array(pointsSize) { Point(0, 0) }
        // 排序Point按x坐标
        if (tempCrops.size > 1) {
            // For input 10,10, 100,12, 98,90, 8,88, sorting by x gives
            // (8,88),(10,10),(98,90),(100,12). The two leftmost points become the left corners and
            // the two rightmost become the right corners. The result is
            // (10,10),(100,12),(98,90),(8,88).
            tempCrops.sortBy { it.x }
        }
        // 判别左上与左下，从小到大，小的在前
        if (tempCrops[0].y <= tempCrops[1].y) {
            // Indexes 0 to 3 are read here, so the input must hold at least four points, eight
            // floats. Within each side, the point with the smaller y is taken as the top corner,
            // and equal y keeps the sorted order.
            finalCrops[0] = tempCrops[0]
            finalCrops[3] = tempCrops[1]
        } else {
            finalCrops[0] = tempCrops[1]
            finalCrops[3] = tempCrops[0]
        }
        // 判别右上与右下，从小到大，小的在前
        if (tempCrops[2].y <= tempCrops[3].y) {
            finalCrops[1] = tempCrops[2]
            finalCrops[2] = tempCrops[3]
        } else {
            finalCrops[1] = tempCrops[3]
            finalCrops[2] = tempCrops[2]
        }

        return finalCrops
    }


    /**
     * 判断是否需要裁切
     */
    fun needCrop(cropArray: Array<Point>?, cropPoints: Array<Point>?): Boolean {
        // Without a new frame there is nothing to crop with, so this reports no crop.
        if (cropArray == null) {
            LogHelper.log(TAG, "needCrop cropArray == null")
            return false
        }
        if (cropPoints == null) {
            // With no earlier frame saved, any new frame counts as a change.
            return true
        }
        val point1 = cropArray[0]
        val point2 = cropArray[1]
        val point3 = cropArray[2]
        val point4 = cropArray[3]
        val point5 = cropPoints[0]
        val point6 = cropPoints[1]
        val point7 = cropPoints[2]
        val point8 = cropPoints[3]
        LogHelper.log(
            TAG,
            "saveCropPoints position" +
                    " cropPoints:$point1 $point2 $point3 $point4 $point5 $point6 $point7 $point8 "
        )

        // Corners are compared by index, so both arrays must be in the same corner order. A crop
        // is needed once any x or y differs by more than 5 pixels, so a shift from 100 to 105 does
        // not count and a shift to 106 does.
        for (i in cropArray.indices) {
            if (abs(cropArray[i].x - cropPoints[i].x) > 5) {
                return true
            }
            if (abs(cropArray[i].y - cropPoints[i].y) > 5) {
                return true
            }
        }
        return false
    }

    /**
     *
     * @param pointArray Point数组转float数组
     */
    fun pointsToFloatArray(pointArray: Array<Point>): FloatArray {
        // The output interleaves coordinates, so point i fills indexes 2i and 2i+1, which is the
        // layout floatArrayToPoints reads back.
        val floatArray: FloatArray = FloatArray(pointArray.size * 2)
        var i: Int = 0
        for (point: Point in pointArray) {
            val index: Int = i * 2
            floatArray[index] = point.x.toFloat()
            floatArray[index + 1] = point.y.toFloat()
            i++
        }
        return floatArray
    }

    /**
     * 创建默认四个点的Point数组，分别为左上，右上，右下，左下四个点
     * @param cropImageView 裁切框，从该View的图片中获取宽高
     * @return 以图片固有宽高生成的默认点位，无图片时以0计算
     */
    fun getDefaultCropPoints(cropImageView: CropImageView): Array<Point> {
        // Corners sit at the drawable's full intrinsic size, for example
        // (0,0),(800,0),(800,600),(0,600) for an 800x600 image.
        val width: Int = cropImageView.drawable?.intrinsicWidth ?: 0
        val height: Int = cropImageView.drawable?.intrinsicHeight ?: 0
        val points: Array<Point> =
            arrayOf<Point>(Point(0, 0), Point(width, 0), Point(width, height), Point(0, height))
        return points
    }

    /**
     * 生成4个依次旋转90度的变换矩阵
     */
    fun createRotationMatrices(bitmap: Bitmap?): Array<Matrix>? {
        if (bitmap == null) return null
        // Every matrix is a single 90-degree step. Even indexes take the source as width by height
        // and odd indexes take it swapped, so for 400x300, matrix 0 translates by (-200,-150) and
        // then by (150,200), and matrix 1 translates by (-150,-200) and then by (200,150).
        val matrices = Array(4) { Matrix() }

        for (i in 0..3) {
            val m: Matrix = matrices[i]

            // 中心坐标
            val cx1: Int = if (i == 0 || i == 2) bitmap.width else bitmap.height
            val cy1: Int = if (i == 0 || i == 2) bitmap.height else bitmap.width

            val cx2: Int = if (i == 0 || i == 2) bitmap.height else bitmap.width
            val cy2: Int = if (i == 0 || i == 2) bitmap.width else bitmap.height

            // 执行变换映射
            m.postTranslate(-cx1 / 2f, -cy1 / 2f)
            m.postRotate(90f)
            m.postTranslate(cx2 / 2f, cy2 / 2f)
        }
        return matrices
    }

    /**
     *
     * @param list 4个坐标点的位置信息，转换为可用的point数组
     */
    fun convertListToPoints(list: List<List<Number>?>?): Array<Point>? {
        // Returns null unless there are exactly four entries, each a non-null list of exactly two
        // numbers.
        if (list.isNullOrEmpty()) {
            return null
        }
        if (list.size != 4) {
            return null
        }
        for (sub in list) {
            if (sub.isNullOrEmpty() || sub.size != 2) {
                LogHelper.log(TAG, "transArrayPoint l size error")
                return null
            }
        }
        val tempFloatArrayF: FloatArray = FloatArray(8)
        var index: Int = 0
        for (sub in list) {
            for (p in sub!!) {
                // Each number is truncated to an Int before being stored as a float, so 12.7
                // becomes 12.0.
                tempFloatArrayF[index] = p.toInt().toFloat()
                index++
            }
        }
        // The eight values are put into corner order here, so the input lists may come in any
        // order.
        return floatArrayToPoints(tempFloatArrayF)
    }
}
