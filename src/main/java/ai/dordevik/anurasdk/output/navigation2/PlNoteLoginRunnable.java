/*
 * Defers one of two static tasks of the login activity. Index 0 runs runPrimaryTask and any other
 * index runs runSecondaryTask, and each is passed the activity.
 */
package ai.dordevik.anurasdk.output.navigation2;

import com.callaren.phonelogin.page.PlNoteLoginActivity;

public final class PlNoteLoginRunnable implements Runnable {

    public final int index;
    public final PlNoteLoginActivity mapIndex;

    public PlNoteLoginRunnable(PlNoteLoginActivity plNoteLoginActivity, int i) {
        this.index = i;
        this.mapIndex = plNoteLoginActivity;
    }

    @Override
    public final void run() {
        // Any index other than 0, not just 1, reaches runSecondaryTask.
        switch (this.index) {
            case 0:
                PlNoteLoginActivity.runPrimaryTask(this.mapIndex);
                return;
            default:
                PlNoteLoginActivity.runSecondaryTask(this.mapIndex);
                return;
        }
    }

}
