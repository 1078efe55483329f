/*
 * Stores a confirmed glucose pick into a shared Int holder and a shared Float holder, then shows
 * the Float on the view with one decimal, so 6.0 appears as "6.0".
 */
package ai.dordevik.anurasdk.output.bloodmeasure

import android.widget.TextView
import kotlin.jvm.internal.Ref

class GlucoseValueLambda(
    val intRef: Ref.IntRef,
    val floatRef: Ref.FloatRef,
    val view: TextView
) : (Int, Float) -> Unit {

    override fun invoke(intValue: Int, floatValue: Float) {
        intRef.element = intValue
        floatRef.element = floatValue
        view.text = String.format("%.1f", floatValue)
    }
}
