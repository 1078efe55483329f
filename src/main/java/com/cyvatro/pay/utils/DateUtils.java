/*
 * Turns millisecond timestamps into yyyy-MM-dd strings in the default time zone, to compare a
 * timestamp with today or to display it; formatDate keeps one formatter per thread.
 */
package com.cyvatro.pay.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class DateUtils {
    /**
     * 判断是否同一天.可以不是同一小时.
     *
     */
    public static boolean isSameDay(long splashTiem) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date reqDate = new Date();
        Date recordDate;
        recordDate = new Date();
        reqDate.setTime(splashTiem);
        recordDate.setTime(System.currentTimeMillis());
        String reqDateString = dateFormat.format(reqDate);
        String recordDateString = dateFormat.format(recordDate);
        // Equal day strings mean the same calendar day, so 09:00 and 23:00 of one date both match.
        return reqDateString.equalsIgnoreCase(recordDateString);
    }

    /**
     * Each thread gets its own map from pattern to formatter, because SimpleDateFormat is not
     * thread-safe.
     */
    public static final ThreadLocal threadFormatCache = new ThreadLocal() {
        @Override
        public final Object initialValue() {
            return new HashMap();
        }
    };

    public static String formatDate(long requestTime) {
        // 每个线程缓存一个格式化器, 默认格式为yyyy-MM-dd
        final Map myFormatCache = (Map) threadFormatCache.get();
        DateFormat df = (SimpleDateFormat) myFormatCache.get("yyyy-MM-dd");
        // The first call on a thread creates and caches the formatter.
        if (df == null) {
            df = new SimpleDateFormat("yyyy-MM-dd");
            myFormatCache.put("yyyy-MM-dd", df);
        }
        return df.format(new Date(requestTime));
    }
}
