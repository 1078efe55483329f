/*
 * Requests an access token through a ClassifyResultCallback built from the input and 4. Any
 * Exception thrown along that path posts EXCEPTION to objectResult.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.State

class ObjectClassifyTask(
    private val vm: CropImageVM,
    private val input: String
) {

    suspend fun run() {
        try {
            vm.getAccessToken(ClassifyResultCallback(vm, input, 4))
        } catch (e: Exception) {
            vm.objectResult.postValue(
                Pair(State.EXCEPTION, emptyList())
            )
        }
    }
}
