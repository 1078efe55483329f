package com.drasarex.report.sdk;

import java.util.List;

/**
 * Settings holder with public fields. processSuffix and callback are read through
 * ReportCore.config.
 */
public class XHReportConfig {
    public String appKey; 

    public String channel; 
    public boolean logEnabled;

    public XHReportCallback callback; 

    public List tags;


    //隐私协议
    public PrivacyProvider privacyProvider;
    
    public boolean debugMode;
    
    public String deviceId;
   
    public String userId;
  
    /**
     * When null, only the process named exactly as the package reports. Otherwise only
     * "package:processSuffix" reports.
     */
    public String processSuffix;
 
    public String baseUrl;

    
    public boolean behaviorEnabled;

    public final String getChannel() {
        return this.channel;
    }


    public static class Builder {
        public String appKey;
        public String channel;
        public boolean logEnabled;
        public PrivacyProvider privacyProvider;
        public boolean debugMode;

    }
}
