/*
 * Mutable holder for an optional output File, initially null.
 */
package com.cyvatro.scanner.utils.helper.img

import java.io.File

class OutputFileTaker {
    var file: File? = null
}
