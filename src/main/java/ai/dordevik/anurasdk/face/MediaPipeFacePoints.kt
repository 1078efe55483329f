package ai.dordevik.anurasdk.face

/**
 * Face points of the MPEG-4 facial definition that the extraction uses, each given by the
 * MediaPipe face mesh landmarks it is the centroid of.
 */
object MediaPipeFacePoints {
    @JvmField
    val MPEG4_POINT_TO_MEDIA_PIPE_POINT_MAP: Map<String, Array<Int>> = mapOf(
        "2.1" to arrayOf(152),
        "2.2" to arrayOf(13),
        "2.3" to arrayOf(14),
        "3.5" to arrayOf(386, 374),
        "3.6" to arrayOf(159, 145),
        "3.7" to arrayOf(263),
        "3.8" to arrayOf(33),
        "3.11" to arrayOf(362),
        "3.12" to arrayOf(133),
        "4.1" to arrayOf(336),
        "4.2" to arrayOf(107),
        "8.3" to arrayOf(291),
        "8.4" to arrayOf(61),
        "9.3" to arrayOf(1),
        "11.1" to arrayOf(10),
    )

    /** Landmarks drawn over the face, as landmark indices. */
    @JvmField
    val facialLandmarksToBeDrawn: List<String> = listOf("1", "10", "33", "61", "152", "263", "291")
}
