/*
 * Requests an access token through a ClassifyResultCallback built from the input and 5. Any
 * Exception thrown along that path posts EXCEPTION to plantResult.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.State

class PlantClassifyTask(
    private val vm: CropImageVM,
    private val input: String
) {

    suspend fun run() {
        try {
            vm.getAccessToken(ClassifyResultCallback(vm, input, 5))
        } catch (e: Exception) {
            vm.plantResult.postValue(
                Pair(State.EXCEPTION, emptyList())
            )
        }
    }
}
