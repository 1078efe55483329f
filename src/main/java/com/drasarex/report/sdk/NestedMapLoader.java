/*
 * Reads a two-level JSON object stored in preferences under the given key and turns it into a map
 * of maps of integers.
 */
package com.drasarex.report.sdk;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 嵌套Map加载器
 */
public abstract class NestedMapLoader {

    /**
     * The parameter is a preferences key, not JSON text. Returns null when the key is missing or
     * empty or its text is not a JSON object. For example {"a":{"x":2},"b":5} gives a mapped to
     * {x=2} and b mapped to an empty map, since non-object values become empty inner maps and
     * non-numeric inner values become 0 through optInt.
     */
    public static HashMap<String, HashMap<String, Integer>> loadNestedIntMap(String jsonStr) {
        String mapStr = ConfigStore.getPrefs().getString(jsonStr, null);
        if (!TextUtils.isEmpty(mapStr)) {
            try {
                JSONObject eventAdTypeMap = new JSONObject(mapStr);
                HashMap<String, HashMap<String, Integer>> map = new HashMap<>();
                Iterator<String> eventKeys = eventAdTypeMap.keys();
                while (eventKeys.hasNext()) {
                    String eventKey = eventKeys.next();
                    HashMap<String, Integer> typeMap = new HashMap<>();
                    map.put(eventKey, typeMap);
                    JSONObject typeObj = eventAdTypeMap.optJSONObject(eventKey);
                    if (typeObj != null) {
                        Iterator<String> adTypeKeys = typeObj.keys();
                        while (adTypeKeys.hasNext()) {
                            String adTypeKey = adTypeKeys.next();
                            typeMap.put(adTypeKey, typeObj.optInt(adTypeKey));
                        }
                    }
                }
                return map;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
