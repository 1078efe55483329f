package ai.dordevik.anurasdk.output.lifecycle;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;

/**
 * Has no fields, so one instance can serve any number of views.
 */
public final class ContentReceiverBehavior implements OnReceiveContentViewBehavior {
    // ViewCompat's no-op handler: the content is handed back unconsumed
    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat contentInfoCompat) {
        return contentInfoCompat;
    }
}
