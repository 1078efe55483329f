/*
 * Base activity that turns on edge-to-edge drawing and pads the window's decor view by the system
 * bar insets, so content stays clear of the status and navigation bars; onDestroy removes that
 * listener and subclasses cannot override it.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

abstract class HealthManageActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
            val innerPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = innerPadding.top, bottom = innerPadding.bottom)
            // Returning the insets unchanged lets child views still receive them.
            insets
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView, null)
    }
}
