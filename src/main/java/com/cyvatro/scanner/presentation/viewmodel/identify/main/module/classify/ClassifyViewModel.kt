/*
 * Hilt-injected view model that holds the network API and seven state properties for a
 * classification screen. Each property is created on first read from a SingletonProvider given its
 * own index, 19 through 25, not when the view model is built.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

import ai.dordevik.anurasdk.output.scanresult.SingletonProvider
import androidx.lifecycle.ViewModel
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.NetworkApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ClassifyViewModel @Inject constructor(val api: NetworkApi) : ViewModel() {

    val resultState by lazy(SingletonProvider(19))
    val errorState by lazy(SingletonProvider(20))
    val loadingState by lazy(SingletonProvider(21))
    val imageState by lazy(SingletonProvider(22))
    val labelState by lazy(SingletonProvider(23))
    val scoreState by lazy(SingletonProvider(24))
    val progressState by lazy(SingletonProvider(25))
}
