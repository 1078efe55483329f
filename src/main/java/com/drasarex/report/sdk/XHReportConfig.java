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

    /** Host of the event batches (ReportCore.getReportHost); /adtrack is appended. */
    public String reportHost;

    /** Host of the ad-track events (ReportCore.getServerUrl); /adtrack is appended. */
    public String serverUrl;

    /** URL of the behavior events (ReportCore.getEventsUrl). */
    public String eventsUrl;

    public String jchannel;

    /** Runs the /ibu check (IbuConfigLoader). */
    public boolean ibuCheckEnabled;

    /** Allows the ByteDance AppLog start-up. */
    public boolean appLogEnabled;

    /** Allows the ByteDance BDConvert start-up. */
    public boolean bdConvertEnabled;

    /** Activities over which the app-status page is not opened at once. */
    public List ignoredActivities;

    /** Activities whose resume counts for the visible listeners (ActivityTracker). */
    public List<Class> whiteListActivities;

    public boolean autoReport;

    public java.util.Map extraData;

    public boolean autoHeartbeat;

    /** OAID given at init; when empty the SDK asks XHOpenIDSdk for it. */
    public String oaid;

    public final String getChannel() {
        return this.channel;
    }


    public static class Builder {
        public String appKey;
        public String channel;
        public boolean logEnabled;
        public PrivacyProvider privacyProvider;
        public boolean debugMode;
        public boolean autoReport;
        public String oaid;

    }
}
