/*
 * Binds an input string and a second string into one suspend call to api.fruitClassify.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

class FruitClassifyRequest(
    private val vm: CropImageVM,
    private val input: String,
    private val second: String
) {
    suspend operator fun invoke() = vm.api.fruitClassify(input, second)
}
