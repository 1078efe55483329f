package com.cyvatro.pay.base.ui

import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import com.cyvatro.pay.ui.LoadingProgressDialog

abstract class BaseActivity : FragmentActivity() {
    /**
     * The loading dialog, built with this activity only on first access.
     */
    @JvmField
    val deferred: Lazy<LoadingProgressDialog> = lazy { LoadingProgressDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
