package com.cyvatro.scanner.data.model

import android.util.SparseBooleanArray

/**
 * One recognised text split for the selection screen: its lines and its words (tokens, with
 * type-1 items as line breaks), plus which lines and words are chosen (by position).
 */
class RecognitionResultBean(val originText: String = "") {

    val mLines = ArrayList<RecognitionItemData>()

    val mWords = ArrayList<RecognitionItemData>()

    /** Number of tokens in mWords, line breaks not counted. */
    var mWordsCount = 0

    val mChoiceLines = SparseBooleanArray()

    val mChoiceWords = SparseBooleanArray()
}
