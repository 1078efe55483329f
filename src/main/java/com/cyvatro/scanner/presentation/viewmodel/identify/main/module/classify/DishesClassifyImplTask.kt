/*
 * Runs a dishes request and keeps results scoring at least 0.01. Each kept result is mapped into a
 * CommonClassifyResponse.ObjectResult, with calories appended to the name when present. The
 * outcome goes to the observer as SUC, FAIL or EXCEPTION, following the same rule as
 * CropImageVM.classify.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.CommonClassifyResponse
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.DishesClassifyResponse
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.State

class DishesClassifyImplTask(
    private val function: suspend () -> DishesClassifyResponse,
    private val observer: (Pair<State, List<CommonClassifyResponse.ObjectResult>>) -> Unit,
    private val vm: CropImageVM
) {

    suspend fun run() {
        try {
            val resp = function.invoke()
            val list = resp.objectList?.filterNot { it.objScore < 0.01F }?.map {
                CommonClassifyResponse.ObjectResult().apply {
                    // With hasCalorie true, objName Rice and calorie 116 become Rice(116cal/100g);
                    // otherwise the name is copied unchanged.
                    objName = if (it.hasCalorie) {
                        it.objName + "(" + it.calorie + "cal/100g)"
                    } else {
                        it.objName
                    }
                    objScore = it.objScore
                }
            }
            // A null objectList, or one whose items all score under 0.01, counts as FAIL.
            // vm.errorCode is set with setValue, so run must execute on the main thread.
            if (resp.isSuccess && list != null && list.size > 0) {
                observer.invoke(Pair(State.SUC, list))
            } else {
                vm.errorCode.value = resp.errorCode
                observer.invoke(Pair(State.FAIL, emptyList()))
            }
        } catch (e: Exception) {
            observer.invoke(Pair(State.EXCEPTION, emptyList()))
        }
    }
}
