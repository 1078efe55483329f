package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.aiscan

import kotlinx.serialization.Serializable

/**
 * Request object for generating a presigned file URL.
 * @param subDir Subdirectory
 * @param filename File name
 * @param contentType Content type (optional, empty by default)
 */
@Serializable
data class FilePresignRequest(
    public val subDir: String,
    public val filename: String,
    public val contentType: String = ""
)
