/*
 * Counts down once per second by writing the remaining whole seconds into the fragment's
 * heart-rate text; on finish it clears the fragment's adjusting and face-ready flags, hides that
 * text and shows the status message for the last tracking state.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.fragment

import android.os.CountDownTimer
import android.view.View

class AdjustCountdownTimer(totalMillis: Long, private val fragment: RppgFrontCameraMeasureFragment) :
        CountDownTimer(totalMillis, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // Round up so the last partial second still shows as 1
            val seconds = ((millisUntilFinished + 999) / 1000).toInt()
            fragment.binding!!.heartRateText.text = seconds.toString()
        }

        override fun onFinish() {
            fragment.adjusting          = false
            fragment.faceReady          = false

            fragment.binding!!.heartRateText.visibility = View.GONE

            fragment.lastTrackingState?.let {
                fragment.binding!!.timeText.text = fragment.getStatusMessage(it)
            }

        }
    }
