/*
 * Splits each recognized text string into non-blank lines and regex tokens on a background
 * dispatcher, then publishes one result per input through resultData. disposeOriginData builds a
 * default bean for each index, fills the entries in parallel child coroutines, and posts the array
 * on the main thread only after every child has finished.
 */
package com.cyvatro.scanner.presentation.ui.scanner.selections.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvatro.scanner.data.model.RecognitionItemData
import com.cyvatro.scanner.data.model.RecognitionResultBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

class RecognitionModel : ViewModel() {

    /**
     * Each match is a run of ASCII letters, a run of digits, one CJK ideograph or one other
     * non-space symbol; "Hi 42!" yields Hi, 42 and !, so three words.
     */
    val tokenPattern = "([a-zA-Z]+)|([0-9]+)|([\\u4e00-\\u9fa5])|([^a-zA-Z0-9\\u4e00-\\u9fa5\\s])"

    val resultData = MutableLiveData<Array<RecognitionResultBean>>()

    fun disposeOriginData(originInfo: ArrayList<String>) {
        viewModelScope.launch {
            val resultArray: Array<RecognitionResultBean> = Array(originInfo.size) { RecognitionResultBean() }

            // withContext suspends until all child launches finish, so the array is complete
            // before it is posted.
            withContext(Dispatchers.IO) {
                originInfo.forEachIndexed { index, line ->
                    launch {
                        val bean = RecognitionResultBean(line)
                        // Blank inputs keep the default bean from the initial array.
                        if (line.isNotBlank()) {
                            val pattern = Pattern.compile(tokenPattern)
                            val lines = line.split("\n")
                            var wordCount = 0

                            lines.forEachIndexed lines@ { idx, lineVal ->
                                if (lineVal.isBlank()) {
                                    return@lines
                                }
                                bean.mLines.add(RecognitionItemData(0, lineVal))

                                val matcher = pattern.matcher(lineVal)
                                while (matcher.find()) {
                                    val word = matcher.group()
                                    if (word.isNotBlank()) {
                                        bean.mWords.add(RecognitionItemData(0, word))
                                        wordCount++
                                    }
                                }

                                // A type-1 entry with empty text marks, in mWords, a break after a
                                // split piece that has another piece after it.
                                if (idx < lines.size - 1 || (idx == lines.size - 1 && line.endsWith("\n"))) {
                                    bean.mWords.add(RecognitionItemData(1, ""))
                                }
                            }

                            bean.mWordsCount = wordCount
                            resultArray[index] = bean
                        }
                    }
                }
            }

            resultData.value = resultArray
        }
    }
}
