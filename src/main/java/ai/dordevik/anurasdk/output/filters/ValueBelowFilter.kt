package ai.dordevik.anurasdk.output.filters

// True when the pair's second value is below the threshold
class ValueBelowFilter(val threshold: Double) : (Pair<*, *>) -> Boolean {
    /**
     * The test is strict, so a value equal to the threshold fails. With threshold 60.0, 59.9
     * passes and 60 fails. A null or non-Number second value throws.
     */
    override fun invoke(pair: Pair<*, *>): Boolean =
        (pair.second as Number).toDouble() < threshold
}
