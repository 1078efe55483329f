/*
 * Gives subclasses an edge-to-edge window with a transparent status bar and dark status-bar icons.
 * While the activity is resumed, it calls onProductsFinishedNoPay once for each event on
 * PayHelper.eventFlow.
 */
package com.cyvatro.pay.base.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.cyvatro.pay.PayHelper

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

abstract class BaseTranslateStatusBarActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or  // Full screen layout
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR      // Set status bar text color to black
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the activity drops below RESUMED and
            // restarts it on resume. Events emitted while paused are therefore not handled here
            // unless the flow replays them.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                PayHelper.eventFlow
                    .collect {
                        onProductsFinishedNoPay()
                    }
            }
        }

    }

    /**
     * Does nothing by default; subclasses override it to react to each event.
     */
    open fun onProductsFinishedNoPay() {}

}
