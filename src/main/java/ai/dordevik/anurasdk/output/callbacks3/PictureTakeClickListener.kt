/*
 * Dispatches clicks on the capture screen by kind: 0 closes the activity, 1 asks for camera
 * permission, 2 switches lens, 3 toggles the torch, and any other kind opens the image picker
 * after a permission check. Lens, torch and picker clicks first report a click event tagged with
 * the screen's source name. Camera state lives in the fragment's cameraManager, and the lens and
 * torch branches pass the resulting state to PictureFragmentCallback kind 1 or 0.
 */
package ai.dordevik.anurasdk.output.callbacks3

import android.Manifest
import android.view.View
import com.pellenor.manager.charging.permission.PermissionRequest
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReporterHelper
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.PictureFragmentCallback
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.PictureTakeFragment
import com.cyvatro.scanner.utils.permission.PermissionHelper
import ai.dordevik.anurasdk.output.document.UnitFunction
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

class PictureTakeClickListener(val fragment: PictureTakeFragment, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.run {
                activity?.finish()
            }

            1 -> fragment.run {
                // The flag defaults to true and is set false by CameraPermissionResultCallback
                // after the first launcher result, so only the very first request goes straight to
                // the system dialog.
                val firstRequestCamera =
                    identifyConfig.getBoolean2("ai_wnsmw_key_is_first_request_camera_permission", true)
                if (!firstRequestCamera) {
                    requestCameraPermission()
                } else {
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }

            2 -> fragment.run {
                val source = PictureTakeFragment.sourceName(this.menuId)
                ReporterHelper.reportParam(
                    "click",
                    "ck_rotate",
                    source
                )

                cameraManager?.let {
                    val callback = PictureFragmentCallback(this, 1)
                    // Switch between the two lenses and rebind the camera
                    it.lensFacing = if (it.lensFacing == 0) 1 else 0
                    // bindCamera must follow the lensFacing change so the new lens is bound; the
                    // values read below then describe the newly bound camera.
                    it.bindCamera()
                    // True when lensFacing is 0; e.g. switching from 1 to 0 passes true together
                    // with the new camera's flash availability.
                    val frontFacing = it.lensFacing == 0
                    val hasFlash = it.camera?.cameraInfo?.hasFlashUnit() == true
                    callback.invoke(frontFacing, hasFlash)
                }
            }

            3 -> fragment.run {
                val source = PictureTakeFragment.sourceName(this.menuId)
                ReporterHelper.reportParam(
                    "click",
                    "ck_flash_from",
                    source
                )

                cameraManager?.let {
                    val callback = PictureFragmentCallback(this, 0)
                    // With a flash unit present the branch returns here even when cameraControl is
                    // null, leaving torchEnabled unchanged; only cameras without a flash reach the
                    // reset below.
                    if (it.camera?.cameraInfo?.hasFlashUnit() == true) {
                        it.camera?.cameraControl?.let { control ->
                            it.torchEnabled = !it.torchEnabled
                            control.enableTorch(it.torchEnabled)
                            callback.invoke(it.torchEnabled, true)
                        }
                        return
                    }
                    // No flash unit: torch stays off
                    it.torchEnabled = false
                    callback.invoke(false, false)
                }
            }

            else -> fragment.run {
                val source = PictureTakeFragment.sourceName(this.menuId)
                ReporterHelper.reportParam(
                    "click",
                    "ck_image_from",
                    source
                )

                // Nothing happens when context is null, as when the fragment is detached.
                context?.run {
                    val requestList = ArrayList<PermissionRequest>()
                    // Builds one request per permission from PermissionHelper, each with
                    // UnitFunction 9 and 10.
                    for (str in PermissionHelper.requiredPermissions()) {
                        requestList.add(
                            PermissionRequest(
                                str,
                                UnitFunction(9),
                                UnitFunction(10)
                            )
                        )
                    }
                    val context1 = this
                    // The cast throws unless the fragment's context is a Hilt
                    // FragmentContextWrapper, which PictureTakePermissionAction's secondary
                    // constructor takes.
                    context1 as FragmentContextWrapper
                    // The actions passed are PictureTakePermissionAction kind 2, which opens a
                    // single-image picker, and kind 3, which shows a rationale dialog with a
                    // settings action.
                    PermissionHelper.requestPermissions(
                        fragment,
                        requestList,
                        PictureTakePermissionAction(context1, fragment, 2),
                        PictureTakePermissionAction(context1, fragment, 3),
                        PermissionInfoProvider(context1, 2)
                    )
                }
            }
        }
    }
}
