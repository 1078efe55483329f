/*
 * Serializes any object to a JSON string with a fresh default Gson.
 */
package com.cyvatro.pay.utils;

import com.google.gson.Gson;

public abstract class GsonUtil {
    public static String toJson(Object obj) {
        return new Gson().toJson(obj);
    }
}
