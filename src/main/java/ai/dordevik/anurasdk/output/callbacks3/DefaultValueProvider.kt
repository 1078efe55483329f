/*
 * Supplies a value picked by kind: the identify config fetched through a Hilt entry point, empty
 * LiveData holders, lists and maps, adapters, handlers, a black-and-white image transform, or the
 * JsonPrimitive serializer for any unlisted kind. Most kinds build a new object on each call, so
 * callers that need one shared instance must keep the result themselves. Kind 6 performs an action
 * and returns Unit instead of building a value.
 */
package ai.dordevik.anurasdk.output.callbacks3

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.request.RequestOptions
import com.cyvatro.scanner.app.ScannerApp
import com.cyvatro.scanner.presentation.ui.common.widget.BlackWhiteTransformation
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.AIIdentifyConfig
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant.PlantDetailAdapter
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.MediaPickerActivity
import com.cyvatro.scanner.utils.permission.PermissionHelper
import dagger.hilt.android.EntryPointAccessors
import kotlinx.serialization.json.JsonPrimitive

class DefaultValueProvider(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // Resolves AIIdentifyConfig from the application-level Hilt graph, so it works outside
        // injected classes, but it needs ScannerApp.instance to be set first.
        4 -> EntryPointAccessors.fromApplication(
            ScannerApp.instance,
            AIIdentifyConfig.AIIdentifyConfigEntryPoint::class.java
        ).getConfig()
        // Inclusive list of 121 integers, 80 through 200.
        5 -> (80..200 step 1).toList()
        0 -> MutableLiveData<Boolean>()
        6 -> {
            // Dismisses any popup currently held by PermissionHelper and does nothing when none is
            // held; PictureTakePermissionAction passes this kind to the rationale dialog.
            PermissionHelper.popupWindow?.dismiss()
            Unit
        }
        1 -> MutableLiveData<Any?>()
        2 -> MutableLiveData<Any?>()
        7 -> ArrayList<Any?>()
        8 -> PlantDetailAdapter()
        3 -> MutableLiveData<Any?>()
        9 -> MutableLiveData<Any?>()
        10 -> MutableLiveData<Any?>()
        // Binds to the calling thread's Looper, so this kind must be invoked on a thread that has
        // one; kind 26 binds to the main thread instead.
        11 -> Handler()
        12 -> Unit
        13 -> ArrayList<Any?>()
        14 -> MediaPickerActivity.FolderFilterAdapter()
        15 -> ArrayList<Any?>()
        16 -> ArrayList<Any?>()
        17 -> ArrayList<Any?>()
        18 -> HashMap<Any?, Any?>()
        19 -> MutableLiveData<Boolean>()
        20 -> MutableLiveData<String>()
        21 -> RequestOptions.bitmapTransform(BlackWhiteTransformation())

        22 -> Unit
        23 -> Unit
        24 -> Unit
        25 -> Unit
        26 -> Handler(Looper.getMainLooper())
        27 -> Unit
        28 -> Unit
        else -> JsonPrimitive.serializer()
    }
}
