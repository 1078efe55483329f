/*
 * Sends a click on a subscription feature screen to one of four handlers. The handler is picked by
 * the action code fixed at construction.
 */
package ai.dordevik.anurasdk.output.listeners

import android.view.View
import com.base.subscribe.module.product.SubFeatureFragment
import com.base.subscribe.module.renewal.RenewalManagerActivity

/** @suppress */
class FeatureClickListener(
    val fragment: SubFeatureFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any code other than 0, 1 or 2 falls through to the tertiary handler.
        when (action) {
            ACTION_RENEWAL -> {
                val context = fragment.context
                // A detached fragment has a null context, and the renewal click is then ignored.
                if (context != null) {
                    RenewalManagerActivity.launch(context)
                }
            }
            ACTION_PRIMARY -> SubFeatureFragment.onPrimaryClick(fragment, view)
            ACTION_SECONDARY -> SubFeatureFragment.onSecondaryClick(fragment, view)
            else -> SubFeatureFragment.onTertiaryClick(fragment, view)
        }
    }

    companion object {
        private const val ACTION_RENEWAL = 0
        private const val ACTION_PRIMARY = 1
        private const val ACTION_SECONDARY = 2
    }
}
