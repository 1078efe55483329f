/*
 * Handles clicks in the review reward bottom sheet: mode 0 only dismisses it, and any other mode
 * dismisses it and then opens ReviewRewardActivity.
 */
package ai.dordevik.anurasdk.output.reviewreward

import android.content.Intent
import android.view.View
import com.cyvatro.scanner.presentation.ui.goodrating.ui.activity.ReviewRewardActivity
import com.cyvatro.scanner.presentation.ui.goodrating.ui.bottomsheet.ReviewRewardBottomSheet

class ReviewRewardClickListener(
    val sheet: ReviewRewardBottomSheet,
    val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                sheet.dismiss()
            }
            else -> {
                sheet.dismiss()

                // requireContext throws IllegalStateException if the sheet is no longer attached
                // to a context.
                val context = sheet.requireContext()
                val intent = Intent(context, ReviewRewardActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
}
