/*
 * Writes a picked integer into a shared holder and shows it as decimal text on the view. All three
 * mode branches do the same two steps, so mode does not change the result.
 */
package ai.dordevik.anurasdk.output.pickers

import android.widget.TextView
import kotlin.jvm.internal.Ref

class IntTextUpdater(
    val ref: Ref.IntRef,
    val view: TextView,
    val mode: Int
) : (Int) -> Unit {

    override fun invoke(intValue: Int) {
        when (mode) {
            0 -> {
                // The holder is set before the text, so anyone reading ref sees the value being
                // shown.
                ref.element = intValue
                view.setText(intValue.toString())
            }
            1 -> {
                ref.element = intValue
                view.setText(intValue.toString())
            }
            else -> {
                ref.element = intValue
                view.setText(intValue.toString())
            }
        }
    }
}
