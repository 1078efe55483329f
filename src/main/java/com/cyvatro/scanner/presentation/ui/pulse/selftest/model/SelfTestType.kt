/*
 * Three self-test kinds; @Keep stops code shrinking from removing them.
 */
package com.cyvatro.scanner.presentation.ui.pulse.selftest.model

import androidx.annotation.Keep

@Keep
enum class SelfTestType {
    HEART,
    DIABETES,
    STROKE
}
