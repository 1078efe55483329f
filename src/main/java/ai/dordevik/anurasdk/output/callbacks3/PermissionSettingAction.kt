/*
 * Leads the ranging screen to the system settings page, with the constructor used deciding the
 * code. An instance built with the FragmentContextWrapper first shows the settings dialog. It
 * passes that dialog PictureRangingCallback code 2, which finishes the activity, and a second
 * instance built fragment-first. That second instance opens this app's details page in system
 * settings.
 */
package ai.dordevik.anurasdk.output.callbacks3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.PictureRangingFragment
import com.cyvatro.scanner.utils.permission.SettingDialogManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

class PermissionSettingAction : () -> Unit {

    val fragment: PictureRangingFragment
    val context: Context
    val action:Int


    /**
     * Argument order alone separates the two constructors, so swapping fragment and context
     * changes which action runs.
     */
    constructor(fragment: PictureRangingFragment, context: Context){
        this.fragment = fragment
        this.context = context
        action = 1
    }

    constructor(context: FragmentContextWrapper, fragment: PictureRangingFragment){
        this.context = context
        this.fragment = fragment
        action = 0
    }

    override fun invoke() {
        when(action){
            0->{
                SettingDialogManager.showSettingDialog(
                    context, PictureRangingCallback(fragment, 2), PermissionSettingAction(fragment, context)
                )
            }
            else->{
                val intent = Intent()
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a Context that is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // A package URI holding this app's package name points the settings intent at its
                // own details page.
                val uri = Uri.fromParts("package", context.packageName, null)
                intent.data = uri
                context.startActivity(
                    intent
                )
            }
        }
    }
}
