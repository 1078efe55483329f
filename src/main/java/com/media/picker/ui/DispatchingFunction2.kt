/*
 * Implements one two-argument callback whose behaviour is chosen by the integer given at
 * construction; each branch casts the stored receiver and both arguments to the types that branch
 * expects. One branch passes loaded media lists to a view model. Others open a push-message detail
 * page, record a self-test answer, or toggle a picked item in a picker activity. Any other
 * selector compares a coroutine context element with a flow collector's context and returns a
 * running count, so only that branch yields a non-Unit value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.media.picker.ui

import android.content.Intent
import android.os.Parcelable
import android.util.Log
import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaFolder
import androidx.lifecycle.viewModelScope
import com.cyvatro.pay.push.MessageDetailActivity
import com.cyvatro.pay.push.MessageListActivity
import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestStage
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.fragment.SelfTestQuestionFragment
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.MediaPickerActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.data.PickerInfo
import com.tools.pay.entity.PushMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Two-argument callback shared by several screens; [which] selects the behaviour
 * and [target] is the receiver it works on.
 */
class DispatchingFunction2(val target: Any, val which: Int) : (Any?, Any?) -> Any? {

    /**
     * A selector or argument type that doesn't match a branch's casts fails with
     * ClassCastException before the branch does any work.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (which) {
            0 -> {
                // loaded medias and folders are handed back to the view model
                val module = target as ImageMediaViewModule
                val medias = first as List<*>
                val folders = second as List<*>
                // Returns before the result is applied, and the work is cancelled along with
                // viewModelScope.
                module.viewModelScope.launch {
                    @Suppress("UNCHECKED_CAST")
                    module.applyMediaResult(medias as List<ImageMedia>, folders as List<MediaFolder>)
                }
                Unit
            }
            1 -> {
                // open the detail page of a push message
                val activity = target as MessageListActivity
                val position = first as Int
                val message = second as PushMessage
                try {
                    // The clicked position is stored on the activity before the detail page is
                    // started; it stays stored even if starting the page throws.
                    activity.selectedPosition = position
                    val intent = Intent(activity, MessageDetailActivity::class.java)
                    intent.putExtra("from", 0)
                    intent.putExtra("message", message as Parcelable)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    // Any exception from building or starting the intent is logged under the tag
                    // "Push" and swallowed, so the click handler never throws.
                    Log.e("Push", "", e)
                }
                Unit
            }
            2 -> {
                // store the answer of a self-test question and refresh the ui state
                val fragment = target as SelfTestQuestionFragment
                val index = first as Int
                val answer = second as Int
                val viewModel = fragment.viewModel
                val uiState = viewModel.uiStateData
                val value = uiState.value
                if (value != null) {
                    // An answer is ignored unless the screen is in the QUESTION stage and the
                    // index is within the answers array; for example, with three answers, index 3
                    // or -1 changes nothing.
                    if (value.stage == SelfTestStage.QUESTION && index >= 0 && index < viewModel.answers.size) {
                        viewModel.answers[index] = answer
                        // The count covers every non-null slot, not only this call's answer. For
                        // example, answers [1, null, 2] with index 1 set to 0 gives answeredCount
                        // 3.
                        val answeredCount = viewModel.answers.count { it != null }
                        uiState.value = value.copy(
                            currentIndex = index,
                            selectedAnswerIndex = answer,
                            answeredCount = answeredCount
                        )
                    }
                }
                Unit
            }
            3 -> {
                // toggle the picked item; in single mode go on to the target page
                val activity = target as MediaPickerActivity
                val info = second as PickerInfo
                // Tapping an already selected item only removes it; none of the finish or crop
                // logic runs on deselection.
                if (activity.selectedInfos.contains(info)) {
                    activity.selectedInfos.remove(info)
                } else {
                    activity.selectedInfos.add(info)
                    val param = activity.pickerParam
                    // In multi-select mode a newly added item only joins the selection. A missing
                    // picker parameter is handled like single-select.
                    if (param == null || param.singleSelect) {
                        // Finishing straight away happens only when a parameter exists and asks
                        // for no crop. Otherwise, including when the parameter is null, the crop
                        // page is opened.
                        if (param != null && !param.needCrop) {
                            activity.finish()
                        } else {
                            val intent = Intent(activity, activity.pickerParam?.cropPageCls)
                            intent.putExtra("extra_source_file", info.sourceFile)
                            // When no parameter is present, the crop page is told to return its
                            // result, because the value defaults to true.
                            intent.putExtra("extra_result_return", activity.pickerParam?.cropResultReturn ?: true)
                            // The crop page's result comes back to the activity under request code
                            // 274.
                            activity.startActivityForResult(intent, 274)
                        }
                    }
                }
                Unit
            }
            else -> {
                // compares an emission context with the collector's context, element by element
                val collector = target as SafeCollector<*>
                val count = first as Int
                val element = second as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.collectContext[key]
                // Job elements are compared by parentage rather than by identity, so emitting from
                // a scope coroutine nested inside the collecting job still passes.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob: Job? = null
                    var job: Job? = element as Job
                    // walk up through scope coroutines to the emitting job
                    while (job != null) {
                        // The walk stops at the collector's own job or at the first job that isn't
                        // a ScopeCoroutine. A chain that ends without either leaves the parent as
                        // null.
                        if (job === collectJob || job !is ScopeCoroutine<*>) {
                            emissionParentJob = job
                            break
                        }
                        job = job.parentHandle?.parent
                    }
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParentJob + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A matching Job adds to the count only when the collector's context has a
                    // Job. If both are absent, the count is passed on unchanged.
                    if (collectJob != null) count + 1 else count
                } else {
                    // Any other element must be the very same instance as the collector's; a
                    // mismatch returns Int.MIN_VALUE. For example, count 2 becomes 3 on a match
                    // and Int.MIN_VALUE otherwise.
                    if (element !== collectElement) Int.MIN_VALUE else count + 1
                }
            }
        }
    }
}
