/*
 * Pairs an animation file name with title and description string resource IDs.
 */
package com.cyvatro.scanner.presentation.ui.camera

data class GuideDialogBean(val lottieFileName: String, val titleResId: Int, val descResId: Int)
