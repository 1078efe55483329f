package com.cyvatro.scanner.presentation.ui.pulse.selftest.model

/**
 * options("Yes" to 2, "No" to 0) gives A = Yes/2 and B = No/0.
 */
object  SelfTestRepository {

    // Builds options labelled "A", "B", "C", ... in the given order.
    fun options(vararg pairs: Pair<String, Int>): List<SelfTestOption> =
        pairs.mapIndexed { index, (content, score) ->
            SelfTestOption(('A' + index).toString(), content, score)
        }
}
