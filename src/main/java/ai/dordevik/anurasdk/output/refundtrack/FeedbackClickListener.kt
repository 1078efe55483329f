/*
 * Handles every tap on OpinionFeedbackActivity, with the mode fixed at construction choosing the
 * action: close the screen, open the photo picker, remove one of three photo slots, or check and
 * submit the feedback. Submission runs its checks in a fixed order, and the first one that fails
 * shows a toast and stops. When all checks pass, it reports the opinion text, shows a result toast
 * and closes the screen.
 */
package ai.dordevik.anurasdk.output.refundtrack

import android.view.View
import android.widget.Toast
import com.cyvatro.kitcommon.utils.NetworkUtils
import com.cyvatro.scanner.presentation.ui.pulse.track.BaseReporter
import com.cyvatro.scanner.presentation.ui.settings.OpinionFeedbackActivity
import java.util.regex.Pattern

/**
 * Modes 0 to 4 each have their own action, and any other value, including negative ones, goes to
 * the submit branch.
 */
class FeedbackClickListener(
    private val activity: OpinionFeedbackActivity,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                activity.finish()
            }

            1 -> {
                // The picker opens only while fewer than three photos are held, so a tap does
                // nothing once three are chosen.
                if (activity.photoUris.size < 3) {
                    activity.photoPickerLauncher.launch("")
                }
            }

            2 -> {
                // Modes 2, 3 and 4 remove slots 0, 1 and 2, which matches the three-photo cap
                // above.
                activity.removePhotoAt(0)
            }

            3 -> {
                activity.removePhotoAt(1)
            }

            4 -> {
                activity.removePhotoAt(2)
            }

            else -> {
                // Both fields are trimmed and null text becomes empty, so an opinion made only of
                // spaces fails the empty check. A null binding throws here.
                val str = activity.binding!!.opinionInput.text?.toString()?.trim() ?: ""
                val str2 = activity.binding!!.contactInput.text?.toString()?.trim() ?: ""
                // Only the first failing rule gives a toast. For example, a 5-character opinion
                // shows the minimum-length hint and never reaches the contact or network checks.
                if (str.length == 0) {
                    Toast.makeText(
                        activity,
                        com.cyvatro.scanner.R.string.opinion_feedback_opinion_required,
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (str.length < 10) {
                    // The format arguments 10 and 500 repeat the limits in the conditions, so a
                    // change to one must be made in both places.
                    Toast.makeText(
                        activity,
                        activity.getString(
                            com.cyvatro.scanner.R.string.opinion_feedback_opinion_hint_format,
                            10
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (str.length > 500) {
                    Toast.makeText(
                        activity,
                        activity.getString(
                            com.cyvatro.scanner.R.string.opinion_feedback_opinion_limit_format,
                            500
                        ),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else if (str2.length > 0 && !Pattern.matches(
                        // Optional contact must be an 11-digit mobile number starting with 1
                        "^1[3-9]\\d{9}$",
                        str2
                    )
                ) {
                    // This is reached only when the contact is non-empty and fails the pattern, so
                    // an empty contact passes.
                    Toast.makeText(
                        activity,
                        com.cyvatro.scanner.R.string.opinion_feedback_contact_invalid,
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (!NetworkUtils.Companion.isNetworkAvailable(activity)) {
                    // The network is checked last, so an offline user still sees input errors
                    // first.
                    Toast.makeText(
                        activity,
                        com.cyvatro.scanner.R.string.common_connect_network,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    // The event carries only the opinion, cut to 256 characters, so a
                    // 400-character opinion sends its first 256. The contact and photos are not in
                    // the map.
                    val map = mapOf("content" to str.take(256))
                    BaseReporter.reportEvent("event_feedback_result_report", map)
                    Toast.makeText(
                        activity,
                        com.cyvatro.scanner.R.string.opinion_feedback_submit_result,
                        Toast.LENGTH_SHORT
                    ).show()
                    activity.finish()
                }
            }
        }
    }
}
