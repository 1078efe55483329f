/*
 * Requests an access token through a ClassifyResultCallback built from the input and 2. Any
 * Exception thrown along that path posts EXCEPTION to fruitResult.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.State

class FruitClassifyTask(
    private val vm: CropImageVM,
    private val input: String
) {

    suspend fun run() {
        try {
            vm.getAccessToken(ClassifyResultCallback(vm, input, 2))
        } catch (e: Exception) {
            vm.fruitResult.postValue(
                Pair(State.EXCEPTION, emptyList())
            )
        }
    }
}
