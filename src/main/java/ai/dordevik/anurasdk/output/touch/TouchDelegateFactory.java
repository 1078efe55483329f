package ai.dordevik.anurasdk.output.touch;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public abstract class TouchDelegateFactory {
    // Wraps the given region-to-view map in a TouchDelegateInfo
    public static AccessibilityNodeInfo.TouchDelegateInfo create(Map delegateMap) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(delegateMap);
    }
}
