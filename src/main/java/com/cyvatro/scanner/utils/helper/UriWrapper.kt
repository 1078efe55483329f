package com.cyvatro.scanner.utils.helper

import android.net.Uri
import java.io.File

/**
 * 一个Uri与file相互绑定的结构体
 */
data class UriWrapper(val uri: Uri?, val file: File?) {
}
