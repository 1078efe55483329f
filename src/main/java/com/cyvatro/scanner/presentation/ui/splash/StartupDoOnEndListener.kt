package com.cyvatro.scanner.presentation.ui.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.core.splashscreen.SplashScreenViewProvider

/**
 * Ends the splash exit animation: once the fade is over the splash view is removed.
 */
class StartupDoOnEndListener(private val provider: SplashScreenViewProvider) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        provider.remove()
    }
}
