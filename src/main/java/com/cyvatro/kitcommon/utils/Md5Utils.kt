/*
 * Hashes a string's UTF-8 bytes with MD5 and returns 32 lowercase hex characters, or an empty
 * string if any exception occurs.
 */
package com.cyvatro.kitcommon.utils

import java.security.MessageDigest

object Md5Utils {
    //加密
    fun md5(str: String?): String {
        //加密后的字符串
        var encodeStr = ""
        try {
            val digest = MessageDigest.getInstance("MD5")
            val bytes = digest.digest(str?.toByteArray())
            val sb = StringBuffer()
            for (b in bytes) {
                // Masking removes sign extension, so byte -1 becomes 255 ("ff"). A value of 10
                // gives "a", which is padded below to "0a" so each byte yields two digits.
                var i = b.toInt() and 0xff
                // 将十进制转化为十六进制。
                var hexString = Integer.toHexString(i)
                if (hexString.length < 2) {
                    //补0
                    hexString = "0$hexString"
                }
                sb.append(hexString)
            }
            encodeStr = sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return encodeStr
    }
}
