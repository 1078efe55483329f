/*
 * Forwards name and accessToken to multiClassifyImpl; a null name throws NullPointerException
 * before any request.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

class MultiClassifyCall(
    private val vm: CropImageVM,
    private val name: String?,
    private val accessToken: String
) {
    suspend fun run() {
        vm.multiClassifyImpl(name!!, accessToken)
    }
}
