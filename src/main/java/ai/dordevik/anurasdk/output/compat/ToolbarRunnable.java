/*
 * Wraps one of two Toolbar calls as a Runnable so it can run later: kind 0 collapses the expanded
 * action view, and any other kind invalidates the menu.
 */
package ai.dordevik.anurasdk.output.compat;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Toolbar toolbar;

    public /* synthetic */ ToolbarRunnable(Toolbar toolbar, int kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.toolbar.collapseActionView();
                return;
            default:
                this.toolbar.invalidateMenu();
                return;
        }
    }
}
