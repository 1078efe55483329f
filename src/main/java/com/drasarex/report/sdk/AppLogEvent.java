/*
 * Plain holder for one logged event, made of a row id, an int type, a JSON value and a key string,
 * with a toString for logs.
 */
package com.drasarex.report.sdk;

import org.json.JSONObject;

/**日志事件*/
public final class AppLogEvent {

    /**
     * Row identifier of the event; set by callers and 0 by default.
     */
    public long rowId;

    /**类型*/
    public int type;

    /**日志内容*/
    public JSONObject value;

    /**关键词*/
    public String key;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Writes rowId, the quoted key and value, then hands type and the closing brace to the
        // helper.
        return ai.dordevik.anurasdk.output.codegen.CodegenHelpers.appendIntChar(sb.append("AppLogEvent{" + "rowId=")
                .append(rowId)
                .append(", key='")
                .append(key)
                .append('\'')
                .append(", value=")
                .append(value)
                .append(", type="), type, '}');
    }
}
