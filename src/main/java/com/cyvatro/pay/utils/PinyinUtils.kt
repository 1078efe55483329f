package com.cyvatro.pay.utils

import android.icu.text.Transliterator

object PinyinUtils {
    private val toLatin: Transliterator? by lazy {
        try {
            Transliterator.getInstance("Han-Latin; Latin-ASCII")
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The first letter of each character's pinyin (Chinese characters) or the character itself
     * (others), e.g. "体检报告" gives "tjbg"; used to sort names alphabetically.
     */
    @JvmStatic
    fun getPinyinFirstLetters(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        val transliterator = toLatin
        val sb = StringBuilder()
        for (ch in text) {
            if (Character.UnicodeScript.of(ch.code) == Character.UnicodeScript.HAN && transliterator != null) {
                val latin = transliterator.transliterate(ch.toString()).trim()
                sb.append(if (latin.isNotEmpty()) latin[0] else ch)
            } else {
                sb.append(ch)
            }
        }
        return sb.toString()
    }
}
