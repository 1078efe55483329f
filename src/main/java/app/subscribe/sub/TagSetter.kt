/*
 * Stores each received tag in the shared reference, replacing any earlier value.
 */
package app.subscribe.sub

import kotlin.jvm.internal.Ref

class TagSetter(private val tagRef: Ref.ObjectRef<String?>) : (String) -> Unit {
    override fun invoke(tag: String) {
        tagRef.element = tag
    }
}
