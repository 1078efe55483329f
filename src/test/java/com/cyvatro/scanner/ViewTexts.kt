package com.cyvatro.scanner

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The texts a view shows, its children's included, in layout order. */
internal fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}
