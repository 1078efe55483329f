package com.cyvatro.pay.base.ui

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

abstract class BaseActivity : FragmentActivity() {
    /**
     * Lazy, so the dialog is built with this activity only on first access.
     */
    private val deferred: Lazy<ConfirmDialog> = lazy { ConfirmDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
