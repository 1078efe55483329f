/*
 * Requests an access token through a ClassifyResultCallback built from the input and 0. Any
 * Exception thrown along that path posts EXCEPTION to animalResult.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.State

class AnimalClassifyTask(
    private val vm: CropImageVM,
    private val input: String
) {

    suspend fun run() {
        try {
            vm.getAccessToken(ClassifyResultCallback(vm, input, 0))
        } catch (e: Exception) {
            vm.animalResult.postValue(
                Pair(State.EXCEPTION, emptyList())
            )
        }
    }
}
