/*
 * Shared state for a progress bar: the bar, an animating flag and start and end listener lists.
 * ProgressResetListener clears the flag and hides the bar when an animation ends.
 */
package app.login;

import android.widget.ProgressBar;

import java.util.ArrayList;

/*
* 控制 Progress
* */

public final class ProgressController {
    public final ProgressBar progressBar; // 用来显示进度的控件
    public boolean animating; // 标识是否正在动画中

    public ArrayList startListeners;
    public ArrayList endListeners;

    public ProgressController(ProgressBar progressBar) {
        super();
        this.animating = false;
        this.startListeners = new ArrayList<>();
        this.endListeners = new ArrayList<>();
        this.progressBar = progressBar;
        return;
    }
}
