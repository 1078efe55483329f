/*
 * Groups stateless helpers that each do one small step: building text from pieces, removing an
 * element from an xmlbeans TypeStore, applying a lambda to one element of an unsigned array or a
 * character sequence, putting a fresh list into a map, and throwing errors. The object holds no
 * state and no helper calls another, so calls can come in any order. Each one is @JvmStatic, so
 * Java code reaches it as a plain static method.
 */
package ai.dordevik.anurasdk.output.util

import androidx.sqlite.throwSQLiteException
import java.io.PrintStream
import javax.xml.namespace.QName
import kotlin.jvm.internal.Intrinsics
import kotlin.math.sin
import org.apache.poi.util.HexDump
import org.apache.xmlbeans.QNameSet
import org.apache.xmlbeans.impl.values.TypeStore
import org.opencv.core.CvType

// The xmlbeans code-printer and RecyclerView exception-label helpers that R8 outlined here call
// package-private library members, so they are left to those libraries.
object OutputUtils {
    @JvmStatic
    fun sinScaleAdd( x : Double, a : Double, b : Double) : Double{
        // kotlin.math.sin takes radians, so x = π/2, a = 3 and b = 1 gives 3·1 + 1 = 4.
        return sin(x)*a+b;
    }

    @JvmStatic
    fun removeSetElement(index: Int, offset: Int, store: TypeStore, names: QNameSet, left: Int, right: Int) : Int{
        // The removal position is index minus offset, so index 5 and offset 2 remove position 3.
        store.remove_element(names,index-offset)
        // The returned sum comes only from left and right and does not depend on the removal.
        return left+right
    }

    @JvmStatic
    inline fun <R> applyToUIntElement(array : UIntArray, index: Int, function: (l: UInt) -> R) : R{
        // An out-of-range index throws when array[index] is read, before function runs.
        return function(array[index])
    }
    @JvmStatic
    fun printFourLines(out : PrintStream, s1: String, s2: String, s3: String, s4: String){
        out.println(s1)
        out.println(s2)
        out.println(s3)
        out.println(s4)
    }

    @JvmStatic
    inline fun <R> applyToULongElement(array : ULongArray, index: Int, function: (l: ULong) -> R) : R{
        return function(array[index])
    }

    @JvmStatic
    inline fun <R> applyToUShortElement(array : UShortArray, index: Int, function: (l: UShort) -> R) : R{
        return function(array[index])
    }

    // Null checks use the parameter names supplied by the caller.
    @JvmStatic
    fun checkedLength(str: CharSequence?, strName: String, function: Function1<*, *>?, functionName: String) : Int{
        // str is checked first, so if both arguments are null the exception names strName.
        // function is only checked for null and is never called.
        Intrinsics.checkNotNullParameter(str, strName)
        Intrinsics.checkNotNullParameter(function, functionName)
        return str!!.length;
    }

    @JvmStatic
    fun concat(str1 : String, str2: String) : String
    {
        return str1.plus(str2)
    }

    @JvmStatic
    fun concatWithChar(str1 : String, str3: String, channelChar: Char) : String
    {
        // Gives str1, then str3, then the char; for example "a", "b" and 'c' give "abc".
        return StringBuilder(str1).append((str3)).append(channelChar).toString()
    }


    @JvmStatic
    fun addUInt(i1 : UInt, i2 : Int) : UInt{
        // toUInt keeps the bit pattern, so a negative i2 wraps around: 5u plus -1 gives 5 +
        // 4294967295 mod 2^32 = 4u.
        return i1+i2.toUInt()
    }

    @JvmStatic
    fun appendIntStringInt(sb: StringBuilder, i1: Int, s1: String, i2: Int) : String {
        // Appends to the caller's builder, so the returned string also holds any text that was
        // already in it.
        sb.append(i1)
        sb.append(s1)
        sb.append(i2)
        return sb.toString()
    }

    @JvmStatic
    fun appendWithChannels(sb: StringBuilder, index: Int, message: String, channels: Int, type: String): String {
        sb.append(index)
        sb.append(message)
        // channels is taken as an OpenCV type code, and the number appended is the channel count
        // derived from it; CvType.CV_8UC3 appends 3.
        sb.append(CvType.channels(channels))
        sb.append(type)
        return sb.toString()
    }

    @JvmStatic
    fun appendTwo(sb: StringBuilder, constraint: String, length: String): String {
        sb.append(constraint)
        sb.append(length)
        return sb.toString()
    }

    @JvmStatic
    fun removeNamedElement(index: Int, offset: Int, store: TypeStore, name: QName, left: Int, right: Int) : Int{
        store.remove_element(name,index-offset)
        return left+right
    }

    /**
     * Uses endInclusive even for an empty range: 1..4 with a = 2 gives 6, and 5..1 with a = 0
     * gives 1.
     */
    @JvmStatic
    fun rangeEndPlus(range: IntRange, a: Int): Int {
        return range.endInclusive + a
    }

    @JvmStatic
    fun buildMixedString(s1:String, n1:Int, s2:String, n2:Int, s3:String): StringBuilder {
        // Returns the builder, not a string, so the caller can keep appending.
        return StringBuilder(s1).append(n1).append(s2).append(n2).append(s3)
    }

    @JvmStatic
    fun buildConcat(s1:String, s2:String, s3:String): StringBuilder {
        return StringBuilder(s1).append(s2).append(s3)
    }

    @JvmStatic
    fun <K, V> putNewListInLinkedMap(map : LinkedHashMap<K, in ArrayList<V>>, key : K) : ArrayList<V>{
        // Any list already stored under key is replaced. In a LinkedHashMap the key keeps its
        // first insertion position. The returned list is the same instance that is stored, so
        // adding to it changes the map's value.
        val value  = ArrayList<V>()
        map.put(key, value)
        return value
    }

    @JvmStatic
    inline fun <R> applyToCharAt(cs: CharSequence, index: Int, transform: (Char) -> R): R{
        return transform(cs[index])
    }

    @JvmStatic
    fun <K, V> putNewListInMap(map : MutableMap<K, in ArrayList<V>>, key : K) : ArrayList<V>{
        val value  =  ArrayList<V>()
        map.put(key,value)
        return value
    }

    // Null checks use the parameter names supplied by the caller.
    @JvmStatic
    fun <T> iteratorOf(iterable : Iterable<T>?, iterableName : String, function: Function1<*, *>?, functionName : String) : Iterator<T>{
        Intrinsics.checkNotNullParameter(iterable, iterableName)
        Intrinsics.checkNotNullParameter(function, functionName)
        return iterable!!.iterator()
    }

    // Null checks use the parameter names supplied by the caller.
    @JvmStatic
    fun <T> sequenceIteratorOf(sequence : Sequence<T>?, sequenceName : String, function: Function1<*, *>?, functionName : String) : Iterator<T>{
        Intrinsics.checkNotNullParameter(sequence, sequenceName)
        Intrinsics.checkNotNullParameter(function, functionName)
        return sequence!!.iterator()
    }

    @JvmStatic
    inline fun <R> applyToUByteElement(array : UByteArray, index: Int, function: (l: UByte) -> R) : R{
        return function(array[index])
    }

    @JvmStatic
    fun throwSqliteError(errorCode: Int, errorMessage: String?): Nothing {
        // The Nothing return type means the call never returns, so callers can use it as an
        // expression.
        throwSQLiteException(errorCode, errorMessage)
    }

    @JvmStatic
    fun throwKeyNotFound(key: String): Nothing =
        throw IllegalArgumentException("No valid saved state was found for the key '$key'.")


    @JvmStatic
    fun appendShortHex(vendor : Int, sb : StringBuffer, msg : String){
        // vendor is written as short hex text, followed by msg.
        sb.append(HexDump.shortToHex(vendor)); sb.append(msg)
    }
}
