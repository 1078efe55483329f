/*
 * A callback that sets the web view activity's loaded flag and returns Unit.INSTANCE.
 */
package ai.dordevik.anurasdk.output.webview;

import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Marks the web view activity as loaded.
 */
public final class WebViewCallback
implements Function0 {
    public final WebViewActivity activity;
    public final int index;

    public  WebViewCallback(WebViewActivity webViewActivity, int n) {
        this.index = n;
        this.activity = webViewActivity;
    }

    @Override
    public final Object invoke() {
        // Both branches set loaded to true, so the index does not change the outcome.
        if (this.index == 0) {
            this.activity.loaded = true;
        } else {
            this.activity.loaded = true;
        }
        return Unit.INSTANCE;
    }
}
