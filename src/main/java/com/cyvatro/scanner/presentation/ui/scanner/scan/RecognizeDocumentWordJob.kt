/*
 * Passes the strings in listRef, or an empty list if it is null, to PoiHelper.createWordDocument
 * and returns its result.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import com.cyvatro.scanner.utils.helper.PoiHelper
import kotlin.jvm.internal.Ref

internal class RecognizeDocumentWordJob(private val listRef: Ref.ObjectRef<List<String?>?>) : SuspendTask {
    override suspend fun run() = PoiHelper.createWordDocument(listRef.element.orEmpty())
}
