package ai.dordevik.anurasdk.output.collections

import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap
import kotlin.jvm.internal.markers.KMappedMarker

/** Passes each item to the collection's or the map's per-item callback, chosen by [caseIndex]. */
class DelegatingFunction(val delegate: KMappedMarker, val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Any caseIndex other than 0 takes the map path, so [p] must then be a Map.Entry or the cast
     * throws ClassCastException.
     */
    override fun invoke(p: Any?): Any? {
        return when(caseIndex){
            // The collection's toString item text: the collection itself prints as a marker.
            0 -> if (p === (delegate as AbstractCollection<*>)) "(this Collection)" else p.toString()
            // The map's toString entry text, "key=value", with the map itself as a marker.
            else -> {
                val map = delegate as AbstractMap<*, *>
                val entry = p as Map.Entry<*, *>
                (if (entry.key === map) "(this Map)" else entry.key.toString()) + "=" +
                    (if (entry.value === map) "(this Map)" else entry.value.toString())
            }
        }
    }
}
