/*
 * Builds one NetworkApi from NetworkService's Retrofit with OkContext's context, the first time
 * the object is accessed.
 */
package com.cyvatro.scanner.presentation.ui.scanner.translate

import com.cyvatro.scanner.presentation.viewmodel.identify.base.network.NetworkService
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.NetworkApi
import com.cyvatro.scanner.utils.helper.cp.OkContext

object TranslateNetManager {
    val networkApi: NetworkApi

    init {
        networkApi= NetworkService.createRetrofit(OkContext.getInstance().context).create(NetworkApi::class.java)
    }
}
