/*
 * Turns one View.OnClickListener into five different click behaviours, chosen by mode when the
 * listener is built. target holds the adapter or popup that owns the callback, and data holds the
 * item the click refers to. Nothing is stored between clicks: each click recasts target and data
 * to the types its mode expects, and a mismatch throws ClassCastException.
 */
package ai.dordevik.anurasdk.output.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.media.picker.adapter.ImageMediaAdapter
import com.media.picker.adapter.SelectGalleryAdapter
import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaFolder
import com.media.picker.ui.FolderPopupWindow
import com.cyvatro.pay.push.MessageAdapter
import com.tools.pay.entity.PushMessage
import com.cyvatro.scanner.data.model.CameraTab
import com.cyvatro.scanner.presentation.ui.camera.preview.TabIndicatorAdapter
import kotlin.jvm.internal.Ref

class ClickDispatcher(
    val position: Int,
    val mode: Int,
    val target: Any,
    val data: Any
) : View.OnClickListener {
    /**
     * Reorders the adapter-first arguments into the primary constructor's order, so the adapter
     * becomes target.
     */
    constructor(adapter: RecyclerView.Adapter<*>, position: Int, data: Any, mode: Int) : this(
        position, mode, adapter, data
    )

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val adapter = target as ImageMediaAdapter
                val media = data as ImageMedia
                adapter.selectListener?.invoke(position, media)
            }

            1 -> {
                val adapter = target as SelectGalleryAdapter<ImageMedia>
                val image = data as ImageMedia
                adapter.clickListener?.invoke(position, image)
            }

            2 -> {
                val popup = target as FolderPopupWindow
                val mediaFolderList = data as List<*>
                // The popup is dismissed before the folder callback runs, and the folder is looked
                // up by position in the list passed at construction.
                popup.dismiss()
                popup.onFolderSelected?.invoke(mediaFolderList[position] as MediaFolder)
            }

            3 -> {
                val adapter = target as MessageAdapter
                // The message is read from the holder's element at click time, so a value set
                // after binding is seen, and a null element is passed on as null.
                val msgBody = data as Ref.ObjectRef<*>
                adapter.toDetail.invoke(position, msgBody.element as PushMessage?)
            }

            else -> {
                val adapter = target as TabIndicatorAdapter
                val cameraTab = data as CameraTab
                val previousPosition = adapter.getSelectedPosition()
                // Tapping the tab that is already selected does nothing, so onTabSelected fires
                // only when the selection actually changes.
                if (previousPosition != position) {
                    // setSelectedPosition rebinds both the old and the new tab.
                    adapter.setSelectedPosition(position)
                    adapter.onTabSelected.invoke(position, cameraTab)
                }
            }
        }
    }
}
