package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.aiscan

import kotlinx.serialization.Serializable

/**
 * Response object for generating a presigned file URL.
 */
@Serializable
data class FilePresignResult(
    public val presignedUrl: String = "",
    public val rawUrl: String = "",
    public val objectKey: String = "",
    public val contentType: String = ""
)
