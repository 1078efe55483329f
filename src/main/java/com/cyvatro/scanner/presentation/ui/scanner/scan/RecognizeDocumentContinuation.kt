/*
 * Keeps the state of one recognizeDocument call between suspensions: the view, a resume label, a
 * boolean ref, a serializable value and the latest result. The suppression lets it extend the
 * internal ContinuationImpl and use Ref.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyvatro.scanner.presentation.ui.scanner.scan

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Continuation state of recognizeDocument.
internal class RecognizeDocumentContinuation(
    private val activityView: ScanMultiImagesActivityView,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedView: ScanMultiImagesActivityView? = null
    var label: Int = 0
    var savedFlagRef: Ref.BooleanRef? = null
    var savedValue: Serializable? = null
    var result: Result<Any?>? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // This sets only the sign bit and keeps the low bits, so label 1 becomes Int.MIN_VALUE or
        // 1, which is -2147483647.
        label = label or Int.MIN_VALUE
        // Resumes recognizeDocument with this object as its continuation.
        @Suppress("UNCHECKED_CAST")
        return activityView::recognizeDocument.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
    }
}
