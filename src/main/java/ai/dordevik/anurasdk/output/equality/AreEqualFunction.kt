/*
 * Wraps Kotlin's == as a function object; two nulls compare equal.
 */
package ai.dordevik.anurasdk.output.equality

class AreEqualFunction : Function2<Any?, Any?, Boolean> {
    override fun invoke(first: Any?, second: Any?): Boolean = first == second
}
