package ai.dordevik.anuracream.utils

import androidx.annotation.ColorInt

/** ARGB colours of the Anura measurement UI. */
enum class AnuraColor(@ColorInt val value: Int) {
    RED(0xFFE8404C.toInt()),
    WHITE(0xFFFFFFFF.toInt()),
}
