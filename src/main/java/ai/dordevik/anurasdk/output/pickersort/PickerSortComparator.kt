/*
 * Compares picker items in one of four ways chosen by sortKind, casting both arguments to the type
 * that kind expects.
 */
package ai.dordevik.anurasdk.output.pickersort

import com.cyvatro.scanner.presentation.viewmodel.identify.picker.data.PickerFolder
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.data.PickerInfo
import java.util.Comparator
import kotlin.math.max
import kotlin.math.min

class PickerSortComparator(@JvmField val sortKind: Int) : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int = when (sortKind) {
        // Span strings such as "2:3" order by the number before the colon.
        0 -> (o1 as String).split(":")[0].toInt() - (o2 as String).split(":")[0].toInt()
        1 -> (o1 as Double).compareTo(o2 as Double)
        // Newest first: o1 at 100 and o2 at 50 gives -50, clamped to -1, so o1 sorts ahead;
        // clamping also keeps the Long difference within Int.
        2 -> max(min((o2 as PickerInfo).timestamp - (o1 as PickerInfo).timestamp, 1L), -1L).toInt()
        else -> (o1 as PickerFolder).sortOrder.compareTo((o2 as PickerFolder).sortOrder)
    }
}
