// Stand-in for eightbitlab.com.blurview (BlurView library, not served by a registry): the
// RenderScript algorithm the app passes to BlurView; the stand-in does not blur pixels.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }
}
