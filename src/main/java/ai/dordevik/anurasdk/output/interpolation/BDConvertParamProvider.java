package ai.dordevik.anurasdk.output.interpolation;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.motion.utils.Easing;

import com.bytedance.ads.convert.depend.CustomAndroidIDCallback;
import com.bytedance.ads.convert.depend.CustomOaidCallback;

/**
 * Carries an index and a name: the value BDConvert asks for, and the Easing curve name for the
 * interpolation callback.
 */
public final class BDConvertParamProvider implements Interpolator, CustomOaidCallback, CustomAndroidIDCallback {

    public final int index;
    public final String name;

    public BDConvertParamProvider(String str, int i) {
        this.index = i;
        this.name = str;
    }

    /** The OAID handed to BDConvert (index 1 carries the report SDK's OAID). */
    @Override // com.bytedance.ads.convert.depend.CustomOaidCallback
    public final String getOaid() {
        return this.name;
    }

    /** The Android ID handed to BDConvert (index 2 carries the privacy provider's value). */
    @Override // com.bytedance.ads.convert.depend.CustomAndroidIDCallback
    public final String getAndroidId() {
        return this.name;
    }

    /**
     * Maps the input fraction through the Easing curve named by the name this provider was
     * built with.
     */
    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        return (float) Easing.getInterpolator(this.name).get(f);
    }

}
