/*
 * Plays the rotate-out animation on the media picker's arrow icon whenever the popup it is
 * registered on is dismissed, however that happens. This pairs with the rotate-in animation that
 * PickerClickListener plays when it opens the folder popup.
 */
package ai.dordevik.anurasdk.output.picker;

import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.media.picker.R;
import com.media.picker.ui.MediaPickerActivity;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final MediaPickerActivity activity;

    public PopupDismissListener(MediaPickerActivity mediaPickerActivity) {
        this.activity = mediaPickerActivity;
    }

    @Override
    public final void onDismiss() {
        this.activity.getViewBinding().arrowIcon.startAnimation(AnimationUtils
                .loadAnimation(this.activity, R.anim.anim_rotate_out_180));
    }

}
