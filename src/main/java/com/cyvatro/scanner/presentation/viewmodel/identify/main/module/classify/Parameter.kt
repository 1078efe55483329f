/*
 * Holds one sighting angle; toString always prints focalLength as 0.0.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

data class Parameter(val degree: Float) {
    // focalLength 固定为 0
    override fun toString(): String = "Parameter(focalLength=0.0, degree=$degree)"
}
