/*
 * Handles three clicks in the media picker activity, chosen by index. Index 0 closes the activity,
 * index 1 opens or closes the folder popup, and any other index asks the picking fragment to
 * finish the selection.
 */
package ai.dordevik.anurasdk.output.picker;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.media.picker.R;
import com.media.picker.ui.FolderPopupWindow;
import com.media.picker.ui.ImageMediaFragment;
import com.media.picker.ui.MediaPickerActivity;

public final class PickerClickListener implements View.OnClickListener {

    public final int index;
    public final MediaPickerActivity workThread;

    public PickerClickListener(MediaPickerActivity mediaPickerActivity, int i) {
        this.index = i;
        this.workThread = mediaPickerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.workThread.finish();
                return;
            case 1:
                // If the popup is showing, the click closes it. Otherwise the arrow plays its
                // rotate-in animation, the popup is given the fragment's current folders, and it
                // drops down under the anchor view with gravity 80, which is Gravity.BOTTOM.
                if (((FolderPopupWindow) this.workThread.maxSelectCount.getValue()).isShowing()) {
                    ((FolderPopupWindow) this.workThread.maxSelectCount.getValue()).dismiss();
                } else {
                    this.workThread.getViewBinding().arrowIcon.startAnimation(
                            AnimationUtils.loadAnimation(this.workThread, R.anim.anim_ratete_in_180));
                    FolderPopupWindow folderPopupWindow =
                            (FolderPopupWindow) this.workThread.maxSelectCount.getValue();
                    ImageMediaFragment imageMediaFragment = this.workThread.pickFragment;
                    // The folders are set again on every open, so the popup lists the fragment's
                    // current set. With no fragment, the popup gets null.
                    folderPopupWindow.folders =
                            imageMediaFragment != null ? imageMediaFragment.getViewModule().folders : null;
                    ((FolderPopupWindow) this.workThread.maxSelectCount.getValue())
                            .showAsDropDown(this.workThread.getViewBinding().anchorView, 0, 0, 80);
                }
                return;
            default:
                ImageMediaFragment imageMediaFragment2 = this.workThread.pickFragment;
                // If no picking fragment is attached, this click does nothing.
                if (imageMediaFragment2 != null) {
                    imageMediaFragment2.finishPicking();
                }
                return;
        }
    }

}
