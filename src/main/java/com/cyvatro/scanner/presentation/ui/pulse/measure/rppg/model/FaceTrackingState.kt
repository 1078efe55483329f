/*
 * Holds one snapshot of face-tracking checks as an immutable value, together with a face box, a
 * view-space face box and landmarks as a flat float list. The separate checks are combined into a
 * single readiness flag, and a factory supplies the blank starting snapshot.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.model

import android.graphics.RectF

data class FaceTrackingState(
    val faceDetected: Boolean,
    val multipleFacesDetected: Boolean,
    val insideTarget: Boolean,
    val distanceStatus: DistanceStatus,
    val isShaking: Boolean,
    val facingForward: Boolean,
    val faceRect: RectF?,
    val viewFaceRect: RectF?,
    val viewLandmarks: List<Float>?
) {
    enum class DistanceStatus {
        TOO_CLOSE,
        TOO_FAR,
        IDEAL,
        UNKNOWN
    }

    /**
     * True only when all six checks pass; a distance of UNKNOWN, TOO_CLOSE or TOO_FAR always
     * blocks it.
     */
    val isReadyToMeasure: Boolean
        get() = faceDetected && !multipleFacesDetected && insideTarget &&
            distanceStatus == DistanceStatus.IDEAL && !isShaking && facingForward

    companion object {
        /**
         * Every flag is false, every nullable field is null and distance is UNKNOWN, so
         * isReadyToMeasure is false.
         */
        fun empty(): FaceTrackingState {
            return FaceTrackingState(
                faceDetected = false,
                multipleFacesDetected = false,
                insideTarget = false,
                distanceStatus = DistanceStatus.UNKNOWN,
                isShaking = false,
                facingForward = false,
                faceRect = null,
                viewFaceRect = null,
                viewLandmarks = null
            )
        }
    }
}
