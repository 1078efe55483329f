/*
 * Requests an access token through a ClassifyResultCallback built from the input and 1. Any
 * Exception thrown along that path posts EXCEPTION to dishesResult.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.State

class DishesClassifyTask(
    private val vm: CropImageVM,
    private val input: String
) {

    suspend fun run() {
        try {
            vm.getAccessToken(ClassifyResultCallback(vm, input, 1))
        } catch (e: Exception) {
            vm.dishesResult.postValue(
                Pair(State.EXCEPTION, emptyList())
            )
        }
    }
}
