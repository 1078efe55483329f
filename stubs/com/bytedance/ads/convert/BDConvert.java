// Stand-in for the ByteDance AppLog / BDConvert attribution SDK, which no registry serves: called
// members only; nothing is sent anywhere.
package com.bytedance.ads.convert;

import android.content.Context;

import com.bytedance.ads.convert.config.BDConvertConfig;

public final class BDConvert {
    public static final BDConvert INSTANCE = new BDConvert();

    private BDConvert() {}

    public static void init(Context context, BDConvertConfig config) {}
}
