/*
 * Logging front end that sends every level overload through one private log method. That method
 * writes a "[tag][msg]" line to Logcat under a fixed SDK tag, but only when showing is turned on.
 * It also hands the entry to FileUtil once a non-blank save path is set. Both switches live in one
 * lazily created Config, which starts with showing off and no path, so nothing is output until
 * setShowLog or setSaveLogToFile is called.
 */
package ai.dordevik.anurasdk.utils

import android.content.Context
import android.util.Log

object AnuLogUtil {

    private const val SDK_TAG = "AnuraCoreSDK"

    enum class LEVEL(val value: String) {
        V("V"),
        D("D"),
        I("I"),
        W("W"),
        E("E"),
    }

    /**
     * Holds both switches in memory only; each setter returns the same Config so calls can be
     * chained.
     */
    class Config {
        private var isShowLog = false
        private var outputFilePath: String? = null

        fun getOutputFilePath(): String? = outputFilePath

        fun isShowLog(): Boolean = isShowLog

        fun setLogSavePath(outputFilePath: String): Config {
            this.outputFilePath = outputFilePath
            return this
        }

        fun setShowLog(isShowLog: Boolean): Config {
            this.isShowLog = isShowLog
            return this
        }
    }

    private val config: Config by lazy { Config() }

    private fun log(level: LEVEL, tag: String?, msg: String?) {
        // Null parts appear as "null" in the Logcat text, e.g. tag null and msg "x" give
        // "[null][x]", while the file path below gets empty strings instead.
        val logICText = "[$tag][$msg]"
        if (config.isShowLog()) {
            when (level) {
                LEVEL.V -> {
                    Log.v(SDK_TAG, logICText)
                }
                LEVEL.D -> {
                    Log.d(SDK_TAG, logICText)
                }
                LEVEL.I -> {
                    Log.i(SDK_TAG, logICText)
                }
                LEVEL.W -> {
                    Log.w(SDK_TAG, logICText)
                }
                LEVEL.E -> {
                    Log.e(SDK_TAG, logICText)
                }
            }
        }

        // Write to file only once a log directory has been configured.
        if (!config.getOutputFilePath().isNullOrBlank()) {
            FileUtil.saveLogToSDCard(level.value, tag ?: "", msg ?: "")
        }
    }

    @JvmStatic
    fun setShowLog(shouldShowLog: Boolean) {
        config.setShowLog(shouldShowLog)
    }

    @JvmStatic
    fun setSaveLogToFile(context: Context) {
        // If no external files directory is available, an empty path is passed on; log then treats
        // it as blank and never writes to file.
        setSaveLogToFile(context.getExternalFilesDir(null)?.absolutePath ?: "")
    }

    @JvmStatic
    fun setSaveLogToFile(outputFileDirPath: String) {
        // FileUtil gets its directory and file name before the path is stored, so log cannot send
        // entries to the file before a target exists; calling again starts a new time-stamped
        // file.
        FileUtil.initializeLogSavePath(outputFileDirPath)
        config.setLogSavePath(outputFileDirPath)
    }

    @JvmStatic
    @JvmOverloads
    fun i(tag: String? = "", msg: String) {
        log(LEVEL.I, tag, msg)
    }

    @JvmStatic
    fun d(tag: String? = "", msg: String) {
        log(LEVEL.D, tag, msg)
    }

    @JvmStatic
    fun d(msg: String) {
        log(LEVEL.D, "", msg)
    }

    @JvmStatic
    fun d(tag: String? = "", msg: String, tr: Throwable?) {
        // The stack trace follows the message after a newline; with a null throwable this is just
        // the message and a trailing newline.
        log(LEVEL.D, tag, msg + "\n" + Log.getStackTraceString(tr))
    }

    @JvmStatic
    fun e(tag: String? = "", msg: String? = "") {
        log(LEVEL.E, tag, msg)
    }

    @JvmStatic
    fun e(tag: String? = "", msg: String = "", tr: Throwable? = null) {
        log(LEVEL.E, tag, msg + "\n" + Log.getStackTraceString(tr))
    }

    @JvmStatic
    fun e(tag: String? = "", tr: Throwable? = null) {
        log(LEVEL.E, tag, "\n" + Log.getStackTraceString(tr))
    }

    @JvmStatic
    fun e(msg: String? = "") {
        log(LEVEL.E, "", msg)
    }

    @JvmStatic
    fun e(tr: Throwable? = null) {
        // With no message the entry begins with a newline, so the stack trace starts on its own
        // line.
        log(LEVEL.E, "", "\n" + Log.getStackTraceString(tr))
    }

    @JvmStatic
    @JvmOverloads
    fun w(tag: String? = "", msg: String) {
        log(LEVEL.W, tag, msg)
    }

    @JvmStatic
    @JvmOverloads
    fun v(tag: String? = "", msg: String) {
        log(LEVEL.V, tag, msg)
    }
}
