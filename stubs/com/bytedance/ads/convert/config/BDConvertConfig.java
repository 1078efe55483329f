// Stand-in for the ByteDance AppLog / BDConvert attribution SDK, which no registry serves: called
// members only; nothing is sent anywhere.
package com.bytedance.ads.convert.config;

import com.bytedance.ads.convert.depend.CustomAndroidIDCallback;
import com.bytedance.ads.convert.depend.CustomOaidCallback;

public class BDConvertConfig {
    private CustomOaidCallback customOaidCallback;
    private CustomAndroidIDCallback customAndroidIDCallback;

    public void setCustomOaidCallback(CustomOaidCallback callback) { this.customOaidCallback = callback; }
    public void setCustomAndroidIDCallback(CustomAndroidIDCallback callback) { this.customAndroidIDCallback = callback; }
}
