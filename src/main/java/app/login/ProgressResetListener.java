/*
 * On animation end, returns the host's bar to idle: no view animation, progress 0, visibility GONE
 * so it takes no space, and animating back to false, the value ProgressController starts with.
 */
package app.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

// 动画结束后重置并隐藏进度条
public final class ProgressResetListener extends AnimatorListenerAdapter {

    public final ProgressController host;

    public ProgressResetListener(ProgressController host) {
        super();
        this.host = host;
        return;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ProgressController p = this.host;
        p.progressBar.clearAnimation();
        p.progressBar.setProgress(0);
        p.progressBar.setVisibility(View.GONE);
        p.animating = false;
    }
}
