package com.cyvatro.scanner.utils.helper.img

/**
 * 大图绘制数据：总高度、各图绘制尺寸与绘制列表
 */
data class DrawLargeBitmapData<T, R>(
    val totalHeight: Int,
    val drawImgSizeMap: HashMap<T, R>,
    val drawList: MutableList<T>
)
