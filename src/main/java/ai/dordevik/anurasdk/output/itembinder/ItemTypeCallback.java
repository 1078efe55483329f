/*
 * Gives every item the wrapped binder's layout id as its view type and ignores the item itself, so
 * all items going through this callback share one view type. The cast to BaseItemBinder holds
 * because the constructor only accepts that type.
 */
package ai.dordevik.anurasdk.output.itembinder;

import com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2.BaseItemBinder;
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2.IBinder;
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2.IViewItemTypeCallback;

public final class ItemTypeCallback implements IViewItemTypeCallback {
    public final IBinder binder;

    public ItemTypeCallback(BaseItemBinder itemBinder) {
        this.binder = itemBinder;
    }

    @Override
    public final int getViewType(Object object) {
        return ((BaseItemBinder) this.binder).layoutId;
    }
}
