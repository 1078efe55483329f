/*
 * Static hash helper that delegates to CodegenHelpers.hashStringMix with the caller's input and
 * seed and a fixed 31.
 */
package app.login;

import ai.dordevik.anurasdk.output.codegen.CodegenHelpers;

public abstract class HashUtil {

    public static int hash(String input, int seed) {
        return CodegenHelpers.hashStringMix(input, seed, 31);
    }
}
