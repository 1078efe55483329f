// Stand-in for the ByteDance AppLog / BDConvert attribution SDK, which no registry serves: called
// members only; nothing is sent anywhere.
package com.bytedance.ads.convert.depend;

public interface CustomOaidCallback {
    default String getOaid() { return ""; }
}
