/*
 * Holds scan state shared across screens in one process-wide mutable list of ImageScannerData,
 * whose size the text scan reads before recognizing. Entries match by originPath alone.
 * getDbDataToTextDataList turns stored content rows for a time into TextData.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.TableResultResponse

object ScanTextTableManager {

    /**
     * 记录图片的扫描结果
     */
    val resultList = ArrayList<ImageScannerData>()

    /**
     * Rows come back in DAO order, and each becomes a TextData with textShowAllScreen false.
     */
    suspend fun getDbDataToTextDataList(time:Long):List<TextData>{
        val list = ArrayList<TextData>()
        DbManager.getDataContentDao().getContentsByTime(time).forEach {
            // Null content becomes an empty string, since TextData.text is non-null.
            val itemContent = it.content?:""
            list.add(TextData(itemContent,it.imgPath))
        }
        return list
    }

    /**
     * 扫描的图片信息，按原始图片路径判断是否相同
     */
    data class ImageScannerData(
        /** 原始图片路径 */
        var originPath: String,

        /**
         * 表格识别时保存的图片
         */
        var targetPhotoPath: String = "",

        /** 使用修改之后的图片 */
        var useChangedImg: Boolean = false,

        /**
         * 是否处于裁剪状态
         * 默认是正在裁剪的状态
         */
        var inCropState: Boolean = true,

        /**
         * 原始bitmap
         */
        var originBitmap: Bitmap? = null,

        /**
         * 修改后的bitmap
         */
        var changedBitmap: Bitmap? = null,

        /**
         * 裁剪的四个点坐标
         * 左上,右上,右下,左下
         */
        var cropPostions: Array<Point>? = null,

        /**
         * 四个点坐标对应全屏的四个点坐标
         * 左上,右上,右下,左下
         */
        var fullPositions: Array<Point>? = null,

        var rotateMatrixArray: Array<Matrix>? = null,

        var rotateBitmap: Bitmap? = null,

        /**
         * 图片已经旋转的角度
         */
        var degree: Int = 0,

        /**
         * 扫描的文本结果
         */
        var scanResultText: String? = null,

        /**
         * 表格扫描结果
         */
        var scanResultTable: TableResultResponse? = null,

        /** 当前是否需要播放动画 */
        var isAnimationPlay: Boolean = false,

        /**
         * 是否自动执行过一次
         */
        var hasAutoChoose:Boolean = false,

        /**
         * 文件的md5
         */
        var md5: String = "",

        /**
         * 表格识别的文件
         */
        var tableTextFilePath: String = ""
    ) {

        /** The crop points under the name the scan screens use. */
        var cropPositions: Array<Point>?
            get() = cropPostions
            set(value) {
                // Writes through to cropPostions, so both names share one array.
                cropPostions = value
            }

        /**
         * Two entries are equal when they have the same class and the same originPath; crop,
         * bitmaps and results are ignored, so contains or indexOf on resultList finds an entry by
         * path.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (javaClass != other?.javaClass) {
                return false
            }
            other as ImageScannerData

            // 路径相同才判断正确
            return this.originPath == other.originPath
        }

        /**
         * Hashes only originPath to match equals, so changing originPath while the entry sits in a
         * hash-based collection makes it unfindable there.
         */
        override fun hashCode(): Int {
            return originPath.hashCode()
        }
    }

    /**
     * textShowAllScreen is mutable display state, false by default.
     */
    data class TextData(var text: String, val imgPath: String, var textShowAllScreen: Boolean = false)

    /**
     * text and tableTextPath default to empty strings, so only imgPath is required.
     */
    data class TextSaveData(val text: String = "", val imgPath: String,val tableTextPath:String = "")
}
