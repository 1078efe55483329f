package com.cyvatro.scanner.utils.helper.img

/**
 * 告知需要绘制图片的尺寸
 */
data class DrawImgSizeBean(
    val drawWidth: Int,
    val drawHeight: Int
)
