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
            0 -> AbstractCollection.l(delegate as AbstractCollection<*>, p)
            else -> AbstractMap.I(delegate as AbstractMap<*, *>, p as Map.Entry<*, *>)
        }
    }
}
