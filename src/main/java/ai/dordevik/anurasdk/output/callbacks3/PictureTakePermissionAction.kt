/*
 * Carries out steps of the capture screen's permission flow, chosen by kind: 0 shows a
 * permission-denied dialog, 1 opens app settings and closes the activity, 2 opens a single-image
 * picker, 3 shows a rationale dialog, and any other kind only opens app settings. The dialog kinds
 * pass further instances of this class, FragmentActionFunction or DefaultValueProvider as their
 * button actions, so one flow chains several kinds.
 */
package ai.dordevik.anurasdk.output.callbacks3

import android.content.Context
import com.media.picker.ImagePicker
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.ImagePickCallback
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.PictureTakeFragment
import com.cyvatro.scanner.utils.permission.SettingDialogManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

class PictureTakePermissionAction(
    val fragment: PictureTakeFragment,
    val context: Context,
    val kind: Int,
) : Function0<Any?> {
    /**
     * Lets callers pass the Hilt context wrapper directly; it only reorders the arguments and
     * widens the wrapper to Context.
     */
    constructor(
        fragmentContextWrapper: FragmentContextWrapper,
        fragment: PictureTakeFragment,
        kind: Int,
    ) : this(
        fragment,
        fragmentContextWrapper as Context,
        kind
    )

    override fun invoke(): Any? = when (kind) {
        0 -> {
            SettingDialogManager.showPermissionDenied(
                context,
                FragmentActionFunction(fragment, 2),
                PictureTakePermissionAction(fragment, context, 1)
            )
            Unit
        }

        1 -> run {
            fragment.openAppSettings(context)
            fragment.activity?.finish()
            Unit
        }

        2 -> run {
            // Open the image picker for a single image
            val builder = ImagePicker.Builder()
            builder.context = context
            builder.hideSelectIcon = false
            builder.maxSelect = 1
            // maxSelect 1 limits the picker to one image, and the picked result goes to
            // ImagePickCallback for this fragment.
            ImagePicker(builder).start(ImagePickCallback(fragment))
            Unit
        }

        3 -> run {
            SettingDialogManager.showRationaleDialog(
                context,
                2131952840,
                2131952839,
                DefaultValueProvider(6),
                PictureTakePermissionAction(fragment, context, 4)
            )
            Unit
        }

        else -> run {
            fragment.openAppSettings(context)
            Unit
        }
    }
}
