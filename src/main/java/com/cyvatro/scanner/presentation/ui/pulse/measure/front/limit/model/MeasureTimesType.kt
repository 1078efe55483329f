/*
 * Pairs each measure-limit kind with a string name and an integer count type, both read through
 * getters.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.front.limit.model

enum class MeasureTimesType(private val typeName: String, private val countType: Int) {
    TYPE_FACE_MEASURE("face_measure", 1),
    TYPE_FACE_TRIAL("face_trial", 999);

    fun getTypeName(): String {
        return typeName
    }

    fun getCountType(): Int {
        return countType
    }
}
