/*
 * Finds the name of the current process in one of two ways. The first reads the kernel's
 * /proc/<pid>/cmdline file and the second asks ActivityManager for running app processes and
 * matches them by pid. Both return an empty string when no name is found.
 */
@file:JvmName("ProcessUtil")

package com.cyvatro.scanner.presentation.viewmodel.identify.base.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader

fun readProcessCmdline(): String {
    val pid = Process.myPid()
    val processNameFile =
        File("${File.separator}proc${File.separator}${pid}${File.separator}cmdline")
    if (processNameFile.exists() && processNameFile.isFile) {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(InputStreamReader(FileInputStream(processNameFile)))
            val buffer = CharArray(1024)
            val count = reader.read(buffer)
            if (count > 0) {
                // String(buffer) covers the whole 1024-char buffer, not just count chars, so the
                // trim removes the NUL padding in the unfilled tail, along with anything else at
                // or below a space at either end.
                return String(buffer).trim { it <= ' ' }
            }
        } catch (ignore: IOException) {
        } finally {
            // Closing sits in finally so the reader is released on the early return and after an
            // IOException alike.
            try {
                reader?.close()
            } catch (ignore: IOException) {
            }
        }
    }
    // The result is empty if the file is missing, the read fails, or zero chars are read.
    return ""
}

fun getProcessName(ctx: Context): String {
    var ctx = ctx
    var processName = ""
    val pid = Process.myPid()
    // The system service is always taken from the application context, so any Context can be
    // passed in.
    if (ctx !is Application) {
        ctx = ctx.applicationContext
    }
    val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val processes = am.runningAppProcesses
    if (processes != null) {
        // Each entry with the current pid overwrites processName, so the last match wins; the
        // result is empty if the list is null or nothing matches.
        for (process in processes) {
            if (process != null && process.pid == pid) {
                processName = process.processName
            }
        }
    }
    return processName
}
