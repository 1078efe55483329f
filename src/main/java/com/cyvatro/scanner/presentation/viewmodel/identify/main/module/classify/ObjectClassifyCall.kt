/*
 * Forwards first and second to objectClassifyImpl; a null first throws NullPointerException before
 * any request.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

class ObjectClassifyCall(
    private val vm: CropImageVM,
    private val first: String?,
    private val second: String
) {
    suspend fun run() {
        vm.objectClassifyImpl(first!!, second)
    }
}
