/*
 * Requests an access token through a ClassifyResultCallback built from the input and 3. Any
 * Exception thrown along that path posts EXCEPTION to multiResult.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.State

class MultiClassifyTask(
    private val vm: CropImageVM,
    private val input: String
) {

    suspend fun run() {
        try {
            vm.getAccessToken(ClassifyResultCallback(vm, input, 3))
        } catch (e: Exception) {
            vm.multiResult.postValue(
                Pair(State.EXCEPTION, emptyList())
            )
        }
    }
}
