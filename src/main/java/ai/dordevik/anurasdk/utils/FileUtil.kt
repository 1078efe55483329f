/*
 * Appends log entries to a per-session file on a single background thread. initializeLogSavePath
 * must run first: it creates the log folder under the given directory and picks a new time-stamped
 * file name. Each saveLogToSDCard call stamps the time on the caller's thread and then queues the
 * write. Writes run one after another, so entries land in the order they were submitted.
 */
package ai.dordevik.anurasdk.utils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal object FileUtil {

    private const val LOG_DIR_NAME = "AnuraCoreSDKLogs"
    private var logDirPath = ""
    private var logFileName = ""
    /**
     * SimpleDateFormat is not thread-safe, so every use of this shared instance is wrapped in
     * synchronized; the pattern includes milliseconds and the day of the week.
     */
    private val logTimeFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS E", Locale.getDefault()) }
    /**
     * One worker thread keeps file I/O off the caller's thread and keeps appends in order.
     */
    private val threadExecutor: ExecutorService by lazy {
        Executors.newSingleThreadExecutor()
    }

    fun initializeLogSavePath(outputFileDirPath: String) {
        val sdCardFullDir = File(outputFileDirPath, LOG_DIR_NAME)
        if (!sdCardFullDir.exists()) {
            sdCardFullDir.mkdirs()
        }
        logDirPath = sdCardFullDir.absolutePath
        // The name holds 17 digits, from year down to millisecond, taken when initialization runs.
        logFileName = "anura-${SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(
            Date()
        )}.log"

    }

    fun saveLogToSDCard(level: String, tag: String, msg: String) {
        // The time is taken here rather than in the worker, so queued entries keep the moment they
        // were logged.
        val logTime = synchronized(logTimeFormat) { logTimeFormat.format(Date()) }
        threadExecutor.execute {
            writeLogEntry(logTime, level, tag, msg)
        }
    }

    // Appends one formatted line to the current log file.
    private fun writeLogEntry(time: String, level: String, tag: String, msg: String) {
        val buffer = StringBuilder()
        buffer.append("[").append(time).append("][").append(level).append("][")
            .append(tag).append("]: [").append(msg).append("]").append("\n")
        // The directory and name are read when the write runs, so entries still queued after a new
        // initialization go to the new file.
        val fileName = File(logDirPath, logFileName)
        try {
            if (!fileName.exists()) {
                fileName.createNewFile()
            }
            // Opened in append mode; use closes the stream even if write throws, and toByteArray
            // encodes the text as UTF-8.
            FileOutputStream(fileName, true).use { out ->
                out.write(buffer.toString().toByteArray())
                out.flush()
            }
        } catch (e: IOException) {
            // The entry is dropped if the file cannot be written.
        }
    }
}
