package ai.dordevik.anurasdk.output.interpolation;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.motion.utils.Easing;

import com.bytedance.ads.convert.depend.CustomAndroidIDCallback;
import com.bytedance.ads.convert.depend.CustomOaidCallback;

/**
 * Carries an index and a name; only the interpolation callback does any work here.
 */
public final class BDConvertParamProvider implements Interpolator, CustomOaidCallback, CustomAndroidIDCallback {

    public final int index;
    public final String name;

    public BDConvertParamProvider(String str, int i) {
        this.index = i;
        this.name = str;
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
