/*
 * Names three point positions: bottom, top and ground.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

enum class TakePoint {
    POINT_BOTTOM,
    POINT_TOP,
    POINT_GROUND
}
