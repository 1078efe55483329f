package com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestAnswer
import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestType

class SelfTestViewModel : ViewModel() {
    private var testType: SelfTestType = SelfTestType.HEART
    private var answers = mutableListOf<SelfTestAnswer>()
    private val uiState = MutableLiveData(SelfTestUiState())
    /**
     * This is the same MutableLiveData as uiState, so holders of uiStateData can also set the
     * state.
     */
    val uiStateData: MutableLiveData<SelfTestUiState> = uiState
}
