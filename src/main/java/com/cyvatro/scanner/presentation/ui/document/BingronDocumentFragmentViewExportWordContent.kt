/*
 * Builds a Word document from the list held in a reference box.
 */
package com.cyvatro.scanner.presentation.ui.document

import com.cyvatro.scanner.utils.helper.PoiHelper
import kotlin.jvm.internal.Ref

fun exportWordContent(list: Ref.ObjectRef<*>) = PoiHelper.buildWordDocument(list.element as List<*>)
