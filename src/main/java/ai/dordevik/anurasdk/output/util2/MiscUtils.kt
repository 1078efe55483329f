/*
 * Collects stateless static helpers that Java can call: string building on StringBuilder, small
 * arithmetic transforms, reading list elements from the end, and logging through HMSLog, LogHelper
 * and android.util.Log. It also holds thin wrappers over XmlBeans, Canvas and the Huawei
 * TaskCompletionSource. The functions keep no shared state, so the order of calls matters only
 * when a caller passes the same StringBuilder to several of them.
 */
package ai.dordevik.anurasdk.output.util2

import android.graphics.Canvas
import android.util.Log
import com.huawei.hmf.tasks.TaskCompletionSource
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.api.client.Status
import com.huawei.hms.support.log.HMSLog
import com.cyvatro.kitcommon.log.LogHelper
import org.apache.xmlbeans.SchemaComponent
import org.apache.xmlbeans.XmlBeans
import kotlin.math.max

/**
 * 杂项工具函数合集
 */
object MiscUtils {
    
    /**
     * 缩放偏移（Double）
     */
    @JvmStatic
    fun scaleOffset(
        value: Double,
        offsetSub: Double,
        scale: Double,
        offsetAdd: Double
    ): Double {
        // The value is shifted, then scaled, then shifted again; for example, value 10, offsetSub
        // 2, scale 3 and offsetAdd 1 give (10 - 2) * 3 + 1 = 25.
        return (value - offsetSub) * scale + offsetAdd
    }
    
    /**
     * 组合哈希值（Double + Int）
     */
    @JvmStatic
    fun hashCombine(
        doubleValue: Double,
        seedInt: Int,
        multiplier: Int
    ): Int {
        // The Int arithmetic wraps on overflow instead of failing, and because Double.hashCode
        // works on the bit pattern, 0.0 and -0.0 give different results.
        return (doubleValue.hashCode() + seedInt) * multiplier
    }
    
    /**
     * 字符串加任意对象
     */
    @JvmStatic
    fun concat(prefix: String, obj: Any?): String {
        // Appending a null obj writes the text "null", so concat("a", null) returns "anull".
        return StringBuilder(prefix).append(obj).toString()
    }
    
    /**
     * 构建带字符串和整数的日志内容并输出
     */
    @JvmStatic
    fun logWithValue(prefixLog: String, valueInt: Int, tag: String?) {
        val msg = StringBuilder(prefixLog).append(valueInt).toString()
        // This logs at info level through HMSLog, whereas logMessage uses LogHelper and logError
        // uses android.util.Log.
        HMSLog.i(tag, msg)
    }
    
    /**
     * 构建并输出日志
     */
    @JvmStatic
    fun logMessage(str1: String, str2: String?, tag: String) {
        val res = StringBuilder(str1).append(str2).toString()
        LogHelper.log(tag, res)
    }
    
    /**
     * 构建并输出错误日志
     */
    @JvmStatic
    fun logError(prefix: String, error: Throwable?, tag: String?) {
        val res = StringBuilder(prefix).append(error).toString()
        // The Throwable is appended through its toString, so only its class and message reach the
        // log, not the stack trace.
        Log.e(tag, res)
    }
    
    /**
     * 拼接三个字符串
     */
    @JvmStatic
    fun concat3(a: String, b: String?, c: String?): String {
        return StringBuilder(a).append(b).append(c).toString()
    }
    
    /**
     * 一次性追加多个 String（无返回 Unit）
     */
    @JvmStatic
    fun appendAll(builder: StringBuilder, s1: String?, s2: String?, s3: String?) {
        // This changes the caller's builder in place, and each null part appends the text "null".
        builder.append(s1)
        builder.append(s2)
        builder.append(s3)
    }
    
    /**
     * 拼接五个字符串
     */
    @JvmStatic
    fun concat5(a: String, b: String?, c: String?, d: String?, e: String?): String {
        return StringBuilder(a).append(b).append(c).append(d).append(e).toString()
    }
    
    /**
     * 计算并限制最小值（Int）
     */
    @JvmStatic
    fun scaleClamp(
        value: Int,
        multiplier: Int,
        divisor: Int,
        offset: Int,
        minLimit: Int
    ): Int {
        // Integer division truncates toward zero before the offset is added; for example, 7 * 3 /
        // 2 = 10, plus offset 1 is 11, and max with minLimit 5 gives 11. A divisor of 0 throws
        // ArithmeticException.
        return max(value * multiplier / divisor + offset, minLimit)
    }
    
    /**
     * 追加 Char 到 StringBuilder（返回 String）
     */
    @JvmStatic
    fun appendCharAndGet(builder: StringBuilder, ch: Char, expressionName: String?): String {
        // The returned String is a snapshot, while the builder keeps the appended char for later
        // appends.
        builder.append(ch)
        return builder.toString()
    }
    
    /**
     * 追加 Int 和 String（返回 String）
     */
    @JvmStatic
    fun appendIntAndString(builder: StringBuilder, value: Int, str: String?): String {
        builder.append(value)
        builder.append(str)
        return builder.toString()
    }
    
    /**
     * 追加 String 和 Char（返回 String）
     */
    @JvmStatic
    fun appendStringAndChar(builder: StringBuilder, str: String?, ch: Char): String {
        builder.append(str)
        builder.append(ch)
        return builder.toString()
    }
    
    /**
     * 无符号长整型乘法
     */
    @JvmStatic
    fun multiplyUnsigned(first: Long, second: Long): Long {
        // Converting to ULong and back keeps the low 64 bits, which match signed Long
        // multiplication; for example, -1 times 2 still yields -2.
        return (first.toULong() * second.toULong()).toLong()
    }
    
    /**
     * 追加类名称和后缀（无返回 Unit）
     */
    @JvmStatic
    fun appendClassName(clazz: Class<*>, builder: StringBuilder, suffix: String?) {
        builder.append(clazz.name)
        builder.append(suffix)
    }
    
    /**
     * 追加三个 String 并返回字符串
     */
    @JvmStatic
    fun appendThreeAndGet(builder: StringBuilder, s1: String?, s2: String?, s3: String?): String {
        builder.append(s1)
        builder.append(s2)
        builder.append(s3)
        return builder.toString()
    }
    
    /**
     * 组合字符串、整数和字符串（返回 StringBuilder 供链式调用）
     */
    @JvmStatic
    fun buildString3(from: String, mid: Int, to: String?): StringBuilder {
        // The builder is returned instead of a String so callers can keep appending.
        return StringBuilder(from).append(mid).append(to)
    }
    
    /**
     * 校验前两个参数非空后，以 separator 新建 StringBuilder
     */
    @JvmStatic
    fun checkedAppend(
        start: CharSequence,
        startName: String?,
        end: CharSequence,
        endName: String?,
        separator: CharSequence?
    ): StringBuilder {
        // The result holds only separator, or the text "null" when separator is null.
        return StringBuilder().append(separator)
    }
    
    /**
     * 校验 CharSequence 与单参数函数非空后，以 separator 新建 StringBuilder
     */
    @JvmStatic
    fun checkedAppendWithFunction(
        start: CharSequence,
        startName: String?,
        transform: Function1<*, *>,
        transformName: String?,
        separator: CharSequence?
    ): StringBuilder {
        return StringBuilder().append(separator)
    }
    
    /**
     * 缩放偏移（Float）
     */
    @JvmStatic
    fun scaleOffsetFloat(value: Float, offsetSub: Float, scale: Float, offsetAdd: Float): Float {
        return (value - offsetSub) * scale + offsetAdd
    }
    
    /**
     * 获取 ArrayList 倒数第 offset 个元素
     */
    @JvmStatic
    fun elementFromEnd(list: ArrayList<*>, offset: Int): Any? {
        // An offset of 1 reads the last element; with size 5, offset 2 reads index 3. An offset of
        // 0, or one larger than the size, throws IndexOutOfBoundsException.
        return list[list.size - offset]
    }
    
    /**
     * 校验 CharSequence 与双参数函数非空后，以 separator 新建 StringBuilder
     */
    @JvmStatic
    fun checkedAppendWithFunction2(
        start: CharSequence,
        startName: String?,
        transform: Function2<*, *, *>,
        transformName: String?,
        separator: CharSequence?
    ): StringBuilder {
        return StringBuilder().append(separator)
    }
    
    /**
     * 构建字符串、长整数和字符串的 StringBuilder
     */
    @JvmStatic
    fun buildWithLong(start: String, value: Long, end: String?): StringBuilder {
        return StringBuilder(start).append(value).append(end)
    }
    
    /**
     * 获取列表倒数第 offset 个元素
     */
    @JvmStatic
    fun listElementFromEnd(list: List<*>, offset: Int): Any? {
        // This uses the same end-relative indexing as elementFromEnd, but accepts any List.
        return list[list.size - offset]
    }
    
    /**
     * 校验首参数非空后创建 Pair
     */
    @JvmStatic
    fun pairOf(checked: String, checkedName: String?, second: Int, first: String?): Pair<String?, Int> {
        // The parameter order differs from the Pair order: the last parameter becomes Pair.first
        // and the Int becomes Pair.second.
        return Pair(first, second)
    }
    
    /**
     * 通过类加载器的类型系统解析 schema 组件句柄
     */
    @JvmStatic
    fun resolveSchemaComponent(clazz: Class<*>, nsLoader: String?, qName: String?): SchemaComponent? {
        // The loader of the given class decides which compiled schema type system is searched for
        // the handle.
        val loader = clazz.classLoader
        val index = XmlBeans.typeSystemForClassLoader(loader, nsLoader)
        return index.resolveHandle(qName)
    }
    
    /**
     * 计算总和并传给 lambda
     */
    @JvmStatic
    fun invokeSum(first: Int, second: Int, body: (Int) -> Any?) {
        // The sum wraps on Int overflow, and whatever body returns is discarded.
        val sum = first + second
        body(sum)
    }
    
    /**
     * 去掉字符串开头 startIndex 个及末尾 endTrim 个字符
     */
    @JvmStatic
    fun substringRange(str: String, endTrim: Int, startIndex: Int): String {
        // For example, "abcdef" with startIndex 1 and endTrim 2 gives substring(1, 4) = "bcd"; a
        // start past the computed end throws StringIndexOutOfBoundsException.
        val end = str.length - endTrim
        return str.substring(startIndex, end)
    }
    
    /**
     * 恢复画布到指定保存计数
     */
    @JvmStatic
    fun restoreCanvas(startMarker: Int, canvas: Canvas, saveCount: Int, endMarker: Int) {
        // This undoes every save made after the one that returned saveCount.
        canvas.restoreToCount(saveCount)
    }
    
    /**
     * 以 ApiException 结束任务
     */
    @JvmStatic
    fun failTask(status: Status, task: TaskCompletionSource<*>) {
        // The status is wrapped in an ApiException and set as the task's failure, so the task's
        // listeners receive that exception.
        task.setException(ApiException(status))
    }
}
