/*
 * Holds the tk token for the shared request parameters. toString shows tk next to fixed package
 * and version fields, and equality and hashing depend only on tk.
 */
package com.jy.nethelper.data

/**
 * 当前项目所需要的公共参数
 */
data class Params(val tk: String) {

    override fun toString(): String {
        return "Params(pkg=com.cyvatro.scanner, " +
                "versionCode=100014, " +
                "versionName=1.1.3, " +
                "phoneChannel=common, " +
                "tk=$tk, ch=cn)"
    }

    override fun hashCode(): Int {
        // 固定参数的哈希值与tk一同参与计算
        val fixedHash = (((100014.hashCode() - 584174650) * 31 + 46671481) * 31 - 1354814997) * 31
        return (tk.hashCode() + fixedHash) * 31 + 3179
    }
}
