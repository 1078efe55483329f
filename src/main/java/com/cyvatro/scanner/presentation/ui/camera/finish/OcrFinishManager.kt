package com.cyvatro.scanner.presentation.ui.camera.finish

/**
 * Holds the image path shown by the OCR finish screen.
 */
abstract class OcrFinishManager {
    companion object {
        /**
         * A companion var is a single static value, shared process-wide and kept only in memory.
         */
        var currentPath = ""
    }
}
