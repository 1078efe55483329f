// Stand-in for the ByteDance AppLog / BDConvert attribution SDK, which no registry serves: called
// members only; nothing is sent anywhere.
package com.bytedance.ads.convert.config;

import com.bytedance.ads.convert.depend.CustomAndroidIDCallback;
import com.bytedance.ads.convert.depend.CustomOaidCallback;

public class BDConvertConfig {
    private CustomOaidCallback customOaidCallback;
    private CustomAndroidIDCallback customAndroidIDCallback;
    private boolean autoSendLaunchEvent = true;
    private boolean enableLog;
    private boolean playSessionEnable = true;
    private boolean enableOAID = true;

    public boolean getAutoSendLaunchEvent() { return autoSendLaunchEvent; }
    public void setAutoSendLaunchEvent(boolean value) { this.autoSendLaunchEvent = value; }
    public boolean getEnableLog() { return enableLog; }
    public void setEnableLog(boolean value) { this.enableLog = value; }
    public boolean getPlaySessionEnable() { return playSessionEnable; }
    public void setPlaySessionEnable(boolean value) { this.playSessionEnable = value; }
    public boolean getEnableOAID() { return enableOAID; }
    public void setEnableOAID(boolean value) { this.enableOAID = value; }

    /**
     * Both callbacks are only stored here; nothing in this stub reads them, so no OAID or Android
     * ID is ever asked for.
     */
    public void setCustomOaidCallback(CustomOaidCallback callback) { this.customOaidCallback = callback; }
    public void setCustomAndroidIDCallback(CustomAndroidIDCallback callback) { this.customAndroidIDCallback = callback; }
}
