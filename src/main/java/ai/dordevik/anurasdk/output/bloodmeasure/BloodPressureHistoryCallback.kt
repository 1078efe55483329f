/*
 * Serves as a one-argument callback for BloodPressureHistoryFragment, and its action code decides
 * how the untyped argument is read: 0 reads it as a pixel height for the bottom spacer, and any
 * other code reads it as a list of blood pressure records that replaces the adapter's items.
 */
package ai.dordevik.anurasdk.output.bloodmeasure

import com.cyvatro.scanner.data.database.entity.BloodPressure
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.history.model.BloodPressureHistoryListItem
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureHistoryFragment

class BloodPressureHistoryCallback(val fragment: BloodPressureHistoryFragment, val action: Int) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (action) {
            0 -> {
                val bottomSpaceHeight = param as Int
                val view = fragment.binding!!.bottomSpace
                val params = fragment.binding!!.bottomSpace.layoutParams
                // Assigning the params back through the view's layoutParams setter requests a new
                // layout, so the new height takes effect.
                params.height = bottomSpaceHeight
                view.layoutParams = params
            }

            else -> {
                // A null list throws at the non-null assertion, and every record is wrapped as a
                // ContentItem.
                val items = param as List<BloodPressure>?
                fragment.adapter.replaceItems(items!!.map { BloodPressureHistoryListItem.ContentItem(it) })
            }
        }
    }
}
