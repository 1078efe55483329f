/*
 * Stateless helpers that join strings and numbers, fold a value's hash code into a running hash,
 * and throw ClassCastException on request. Methods that take a builder and return a String return
 * its whole contents after their appends, so any text already in the builder comes back too.
 */
package ai.dordevik.anurasdk.output.codegen;

import java.util.HashMap;

/**
 * Stateless string and hash helpers (the ML Kit encoder helpers that were outlined here are left
 * to ML Kit, which this app does not ship). Methods that take a StringBuilder change it in place.
 */
public abstract class CodegenHelpers {
    /**
     * Float.hashCode works from the float's bit pattern, so 0.0f and -0.0f give different results
     * here.
     */
    public static int hashFloatMix(float value, int seed, int multiplier) { return (seed + Float.hashCode(value)) * multiplier; }

    public static int hashStringMix(String str, int seed, int multiplier) { return (seed + str.hashCode()) * multiplier; }

    public static String concatIntString(int number, String str) { return number + str; }

    public static void appendIntStringIntString(StringBuilder sb, int first, String second, int third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    public static void appendFourStrings(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /**
     * Adds the value's hash to seed, then multiplies, with silent int wraparound; passing the
     * result back as seed chains values. Example: value 5, seed 1, multiplier 31 gives (1 + 5) *
     * 31 = 186.
     */
    public static int hashIntMix(int value, int seed, int multiplier) { return (seed + Integer.hashCode(value)) * multiplier; }

    /**
     * Negative values print as unsigned two's complement, so -1 appends ffffffff.
     */
    public static String appendHexInt(int value, StringBuilder sb) {
        sb.append(Integer.toHexString(value));
        return sb.toString();
    }

    /**
     * Throws for every argument, null included; obj is never read.
     */
    public static void throwClassCast(Object obj) {
        throw new ClassCastException();
    }

    /**
     * The StringBuilder constructor throws NullPointerException on a null str, as in the other
     * helpers that seed the builder this way, while concatIntString's + turns null into "null".
     */
    public static String concatStringInt(String str, int number) {
        return new StringBuilder(str).append(number).toString();
    }

    /**
     * offset must lie in 0..length-1, or StringIndexOutOfBoundsException is thrown. Example: "b"
     * at offset 0, subtrahend 97, addend 10 gives 98 - 97 + 10 = 11.
     */
    public static int charOffsetMix(String str, int offset, int subtrahend, int addend) {
        return str.charAt(offset) - subtrahend + addend;
    }

    public static String concatStringIntString(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }

    public static String concatStringIntStringIntString(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static String concatStringLong(String str, long number) {
        return new StringBuilder(str).append(number).toString();
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so true with seed 0 and multiplier 31
     * gives 38161.
     */
    public static int hashBoolMix(boolean value, int seed, int multiplier) { return (seed + Boolean.hashCode(value)) * multiplier; }

    public static String concatTwoStrings(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatFourStrings(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static String appendIntChar(StringBuilder sb, int number, char suffix) {
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendLongString(StringBuilder sb, long number, String suffix) {
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendFourStringsToString(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    /**
     * Starts from an empty builder, so a null str is appended as the text "null" and does not
     * throw.
     */
    public static StringBuilder newBuilderWith(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderWithTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newBuilderWithFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * The difference wraps on overflow before it is appended; 3 minus 10 appends -7.
     */
    public static String appendDiffAndString(int minuend, int subtrahend, StringBuilder sb, String suffix) {
        sb.append(minuend - subtrahend);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * If k1 equals k2, the second put replaces the first and leaves one entry mapped to v2.
     */
    public static HashMap mapOfTwoPairs(String k1, String v1, String k2, String v2) {
        HashMap hashMap = new HashMap();
        hashMap.put(k1, v1);
        hashMap.put(k2, v2);
        return hashMap;
    }

    /**
     * Returns normally only for null; any non-null object throws ClassCastException.
     */
    public static void checkNotNullCast(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }
}
