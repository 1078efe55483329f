/*
 * Suspend function object that puts the given drawable into the target ImageView.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import android.graphics.drawable.Drawable
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope

internal class SetDrawableLambda(val target: ImageView, val drawable: Drawable):
    suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(
        scope: CoroutineScope
    ): Any? {
        // ImageView is a view, so this call belongs on the main thread.
        target.setImageDrawable(drawable)
        return Unit
    }
}
