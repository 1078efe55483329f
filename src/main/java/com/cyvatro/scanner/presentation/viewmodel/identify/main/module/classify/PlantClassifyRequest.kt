/*
 * Binds an input string and a second string into one suspend call to api.plantClassify.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

class PlantClassifyRequest(
    private val vm: CropImageVM,
    private val input: String,
    private val second: String
) {
    suspend operator fun invoke() = vm.api.plantClassify(input, second)
}
