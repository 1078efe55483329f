package ai.dordevik.anurasdk.output.lifecycle;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

/**
 * Has no fields, so one instance can serve any number of views.
 */
public final class ContentReceiverBehavior implements OnReceiveContentViewBehavior {
    // Hands the content on to ViewCompat's handler
    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat contentInfoCompat) {
        return ViewCompat.I(contentInfoCompat);
    }
}
