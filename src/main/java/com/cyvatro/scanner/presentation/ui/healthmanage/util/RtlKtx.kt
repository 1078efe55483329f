package com.cyvatro.scanner.presentation.ui.healthmanage.util

import android.widget.ImageView

// Intentionally does nothing.
fun ImageView.checkImageView() {
}
