/*
 * Base for pulse activities that draw edge to edge. It pads the window's decor view at the bottom
 * by the navigation bar inset so content sits above the bar. It removes that insets listener in
 * onDestroy.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.front.fake.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

abstract class BasePulseActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_FLAG = 0x0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate. The insets listener below then supplies the bottom padding
        // that edge-to-edge drawing no longer reserves.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView,
            OnApplyWindowInsetsListener { v: View, insets: WindowInsetsCompat ->
                val nav = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                // Both branches set the same padding: top DEFAULT_FLAG (0) and bottom equal to the
                // navigation bar height. For example, a 48px bar gives 48px bottom padding.
                if (supportActionBar != null) {
                    v.setPadding(0, DEFAULT_FLAG, 0, nav.bottom)
                } else {
                    v.setPadding(0,  DEFAULT_FLAG, 0, nav.bottom)
                }
                // The insets are returned unconsumed, so child views still receive them.
                insets
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView, null)
    }
}
