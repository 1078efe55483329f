/*
 * Holds the attribution and configuration strings that fromJson parses from a JSON object, one
 * public field per JSON key.
 */
package com.drasarex.report.sdk;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class InitConfig {

    public String ma;
    public String channel; // 渠道
    public String cpid;
    public String aid;
    public String cid;
    public String promotionName; // 推广名称
    public String projectName; // 项目名称
    public String adCpName;
    public String adAName;
    public String content;
    public String jkey;
    public String jappKey;

    /**
     * Each field is null when its key is absent or holds JSON null, and otherwise holds
     * optString's string form of the value. For example, {"cid":123,"aid":null} gives cid "123"
     * and aid null. The JSON keys promotion_name, project_name, ad_cpname, ad_aname and jappkey
     * map to the camel-case fields.
     */
    public static InitConfig fromJson(JSONObject json) {
        final InitConfig data = new InitConfig();
        final ConcurrentHashMap cache = DeviceInfo2.eventCache;
        data.ma = json.isNull("ma") ? null : json.optString("ma");
        data.channel = json.isNull("channel") ? null : json.optString("channel");
        data.cpid = json.isNull("cpid") ? null : json.optString("cpid");
        data.aid = json.isNull("aid") ? null : json.optString("aid");
        data.cid = json.isNull("cid") ? null : json.optString("cid");
        data.promotionName = json.isNull("promotion_name") ? null : json.optString("promotion_name");
        data.projectName = json.isNull("project_name") ? null : json.optString("project_name");
        data.adCpName = json.isNull("ad_cpname") ? null : json.optString("ad_cpname");
        data.adAName = json.isNull("ad_aname") ? null : json.optString("ad_aname");
        data.content = json.isNull("content") ? null : json.optString("content");
        data.jkey = json.isNull("jkey") ? null : json.optString("jkey");
        data.jappKey = json.isNull("jappkey") ? null : json.optString("jappkey");
        return data;
    }
}
