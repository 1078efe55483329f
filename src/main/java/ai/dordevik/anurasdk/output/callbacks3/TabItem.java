/*
 * Wraps a fixed label as a PowerCameraIndicator tab. getText returns the string given to the
 * constructor, which is stored unchecked and may therefore be null.
 */
package ai.dordevik.anurasdk.output.callbacks3;

import com.cyvatro.scanner.presentation.ui.common.widget.PowerCameraIndicator;
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.PictureTakeFragment;

public final class TabItem implements PowerCameraIndicator.Tab {
    public final String text;

    @Override // com.cyvatro.scanner.presentation.ui.common.widget.PowerCameraIndicator.Tab
    public final String getText() {
        int i = PictureTakeFragment.DEFAULT_VALUE;
        return this.text;
    }

    public TabItem(String str) {
        this.text = str;
    }
}
