/*
 * Lookup table indexed by HttpLoggingInterceptor.Level ordinal: BODY holds 1 and every other level
 * keeps the default 0.
 */
package app.login;

import okhttp3.logging.HttpLoggingInterceptor;

// 编译器自动编译 when 表达式 后生成的类
public abstract class HttpLogLevelMap {
    public static final int[] $SwitchMap$okhttp3$logging$HttpLoggingInterceptor$Level;

    static {
        int[] levels = new int[HttpLoggingInterceptor.Level.values().length];
        try {
            levels[HttpLoggingInterceptor.Level.BODY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$okhttp3$logging$HttpLoggingInterceptor$Level = levels;
    }
}
