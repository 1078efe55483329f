package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.aiscan

import kotlinx.serialization.Serializable

// 视频OCR请求体
@Serializable
data class VideoOcrRequest(
    val objectKey: String,
    val videoUrl: String = ""
)
