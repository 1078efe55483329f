package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

import ai.dordevik.anurasdk.output.scanresult.l
import androidx.lifecycle.ViewModel
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.NetworkApi

class ClassifyViewModel(val api: NetworkApi) : ViewModel() {

    /**
     * Each state is created only on first access; indices 19 to 25 differ per state.
     */
    val resultState by lazy(l(19))
    val errorState by lazy(l(20))
    val loadingState by lazy(l(21))
    val imageState by lazy(l(22))
    val labelState by lazy(l(23))
    val scoreState by lazy(l(24))
    val progressState by lazy(l(25))
}
