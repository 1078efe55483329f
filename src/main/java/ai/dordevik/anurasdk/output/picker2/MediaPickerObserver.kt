/*
 * Feeds a loaded list into the media picker screen. Index 0 refreshes the folder list and chooses
 * the folder to show, and any other index refills the media grid and toggles the empty
 * placeholder. The folder branch keeps the previous selection if it is still in the new list, and
 * otherwise falls back to the first folder. It then passes that folder to the view model and sets
 * the title. The loading dialog is dismissed whether or not the list had entries.
 */
package ai.dordevik.anurasdk.output.picker2

import android.view.View
import androidx.lifecycle.Observer
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.MediaPickerActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.data.PickerFolder

/**
 * Observes the folder list (index 0) or the media list (other indices) of the media picker.
 */
class MediaPickerObserver(
    val activity: MediaPickerActivity,
    val index: Int

) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        val list = value as List<*>?
        val activity = activity
        when (index) {
            0 -> {
                // A null or empty folder list leaves the adapter and selection untouched, and only
                // the loading dialog is dismissed.
                if (list != null && list.isNotEmpty()) {
                    var folder = list[0] as PickerFolder
                    activity.folderAdapter.apply {
                        folderList.clear()
                        folderList.addAll(list as Collection<PickerFolder>)
                        // Membership is checked with equals, so a selection survives a reload when
                        // an equal folder is in the new list. For example, if the old selection is
                        // absent from [A, B], A becomes selected.
                        selectedFolder = if (selectedFolder in folderList) {
                            selectedFolder
                        } else {
                            folderList.firstOrNull()
                        }
                        notifyDataSetChanged()
                    }
                    // The selection kept above is reapplied and used as the folder below.
                    activity.folderAdapter.apply {
                        // Falls back to the list's first entry if the adapter holds no selection.
                        folder = selectedFolder ?: folder
                        selectedFolder = folder
                        notifyDataSetChanged()
                    }
                    activity.viewModel.selectFolder(folder)
                    // The folder whose id is "all" gets the localized album title, and every other
                    // folder shows its own name.
                    activity.viewBinding.titleView.text = if ("all" == folder.id) {
                        activity.getString(R.string.picker_album_title)
                    } else {
                        folder.name
                    }
                }
                activity.loadingDialog.dismiss()
            }

            else -> {
                val adapter = activity.mediaAdapter
                adapter.items.clear()
                // A null list leaves the grid empty.
                list?.let { adapter.items.addAll(it as Collection<Nothing>) }
                adapter.notifyDataSetChanged()
                // The placeholder appears only when there are no items and contentGroup is not
                // visible. While contentGroup is visible, even an empty list keeps the placeholder
                // hidden.
                if (activity.mediaAdapter.itemCount == 0 && activity.viewBinding.contentGroup.visibility != View.VISIBLE) {
                    activity.viewBinding.emptyGroup.visibility = View.VISIBLE
                } else {
                    activity.viewBinding.emptyGroup.visibility = View.GONE
                }
            }
        }
    }
}
