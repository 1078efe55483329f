package ai.dordevik.anurasdk.output.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement

public class ThreadContextMerger(val ref: Ref.ObjectRef<CoroutineContext>, val detachOnCopy: Boolean) :
    (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    /**
     * Fold step. [ref] holds the leftover context, and copyable elements matched against it are
     * removed from it as they are merged.
     */
    override fun invoke(contextSoFar: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        // Non-copyable elements pass through unchanged.
        if (element !is CopyableThreadContextElement<*>)
            return contextSoFar + element
        // Not present in the leftover context: keep the element (or its copy)
        val overwritingElement = ref.element.get(element.key)
        if (overwritingElement == null) {
            val copy = if (detachOnCopy) element.copyForChild() else element
            return contextSoFar + copy
        }
        // Present in both: remove it from the leftover context and merge
        ref.element = ref.element.minusKey(element.key)
        @Suppress("UNCHECKED_CAST")
        return contextSoFar + (element as CopyableThreadContextElement<Any?>).mergeForChild(overwritingElement)
    }
}
