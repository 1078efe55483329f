/*
 * Shows device images in a grid and lets the user pick up to a configured count. When the view is
 * built, it wires the adapter's tap and select callbacks, registers a weakly held listener with
 * ImageMediaGlobalData, and starts an ImageMediaLoader scan of MediaStore. The scan result goes
 * into ImageMediaViewModule, whose action flow the fragment collects to refill the adapter.
 * Selection changes come back through that listener, which redraws check states, reports each pick
 * and can end the activity through finishPicking.
 */
package com.media.picker.ui

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.media.picker.ImagePickListener
import com.media.picker.ImagePicker
import com.media.picker.PickerConfig
import com.media.picker.adapter.ImageMediaAdapter
import com.media.picker.bean.ImageMedia
import com.media.picker.databinding.FragmentImageMediaBinding
import com.media.picker.loader.ImageMediaLoader
import com.media.picker.manager.ImageMediaGlobalData
import com.media.picker.manager.OnSelectMediaChange
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ImageMediaFragment : Fragment() {

    lateinit var viewBinding: FragmentImageMediaBinding

    private var adapter: ImageMediaAdapter? = null

    var config: PickerConfig? = null

    private val viewModelLazy = viewModels<ImageMediaViewModule>()

    var pickListener: ImagePickListener? = null

    companion object {
        internal const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing arguments or a missing key leave config null; the adapter then falls back to
            // a default PickerConfig and the grid to three columns.
            config = it.getParcelable("config")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        viewBinding = FragmentImageMediaBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties ImagePicker.selectedMedia, the same list object handed to the adapter in
        // onViewCreated, so a rebuilt view starts with it empty.
        ImagePicker.selectedMedia.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Collects while the lifecycle is at least CREATED. filterNotNull drops the flow's
            // initial null, and the conflated buffer keeps only the newest action if several
            // arrive before one is handled. As a StateFlow, it also hands its latest action to a
            // new collector.
            getViewModule().actionState
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .filterNotNull()
                .buffer(Channel.CONFLATED).collect {
                    when (it) {
                        is ImageMediaViewModule.Action.SelectMediaAction -> {
                            val folder = it.selectFolder
                            pickListener?.onFolderSelected(folder, it.imageMedias)
                            // Leaves the list untouched when no adapter has been set yet; the
                            // folder is still reported above.
                            adapter?.let { imageAdapter ->
                                imageAdapter.mediaList.clear()
                                imageAdapter.mediaList.addAll(it.imageMedias)
                                imageAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
        }

        viewBinding.recyclerView.apply {
            adapter = ImageMediaAdapter(
                config ?: PickerConfig(), ImagePicker.selectedMedia
            ).apply {
                this@ImageMediaFragment.adapter = this
                // A position of -1 (RecyclerView's NO_POSITION) or one past the list end is
                // ignored; valid taps go through the same toggle as selectListener.
                itemClickListener = { position: Int, _, _ ->
                    if (position != -1 && position < mediaList.size) {
                        selectListener?.invoke(position, mediaList[position])
                    }
                }
                // Toggles membership in ImageMediaGlobalData.selectedMedias. Example: with
                // maxSelect 3 and three items chosen, tapping a fourth item gives isSelect true,
                // but 3 < 3 fails, so nothing changes; tapping a chosen item removes it.
                selectListener = { _, mediaItem ->
                    val isSelect = !ImageMediaGlobalData.selectedMedias.contains(mediaItem)
                    // A full selection takes no further picks; unpicking is always allowed.
                    if (!isSelect) {
                        ImageMediaGlobalData.removeMedia(mediaItem)
                    } else if (ImageMediaGlobalData.selectedMedias.size < mConfig.maxSelect) {
                        // The change listener redraws the check states.
                        ImageMediaGlobalData.addMedia(mediaItem)
                    }
                }
            }
            val spanCount = config?.spanCount ?: 3
            layoutManager = GridLayoutManager(
                this.context, spanCount
            ).apply {
                orientation = RecyclerView.VERTICAL
            }
        }
        // Replaces any earlier global listener. The listener holds the fragment only weakly, so it
        // does not keep a destroyed fragment reachable.
        ImageMediaGlobalData.onSelectMediaChange = MyOnSelectMediaChange(this)
        context?.let {
            with(getViewModule()) {
                ImageMediaLoader(
                    it, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                    } else {
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                ).apply {
                    projection = arrayOf(
                        "_id", "_data", "_size", "_display_name", "bucket_display_name",
                        "date_added", "mime_type", "width", "height"
                    )
                    sortOrder = MediaStore.MediaColumns.DATE_ADDED + " DESC"
                    // Applied on viewModelScope. A null media list becomes empty, while folders is
                    // passed as is and must hold at least one entry, since applyMediaResult reads
                    // index 0.
                    resultCallback = { medias, folders ->
                        viewModelScope.launch {
                            applyMediaResult(medias ?: emptyList(), folders)
                        }
                    }
                }.query()
            }
        }
    }

    fun getViewModule(): ImageMediaViewModule {
        return viewModelLazy.value
    }

    /**
     * Reports the selection and RESULT_OK through ImagePicker's callbacks, then closes the host
     * activity if the fragment is still attached.
     */
    fun finishPicking() {
        // The global selected list is ImagePicker.selectedMedia.
        ImagePicker.callback?.onPickResult(ImageMediaGlobalData.selectedMedias)
        ImagePicker.resultCallback?.onResult(Activity.RESULT_OK, null)
        activity?.finish()
    }

    /**
     * Bridges global selection events to the fragment without a strong reference; once the
     * fragment is collected, both callbacks do nothing.
     */
    class MyOnSelectMediaChange(fragment: ImageMediaFragment) : OnSelectMediaChange {

        private val fragmentRef = WeakReference(fragment)

        override fun onSelectChange(imageMedia: ImageMedia, isAdd: Boolean) {
            fragmentRef.get()?.let {
                it.adapter?.let { adapter ->
                    val bundle = Bundle()
                    // The notify_select_status flag travels in the bundle given to
                    // notifyDataDiffChanged; notifyAdapterChanged below passes null instead.
                    bundle.putBoolean("notify_select_status", true)
                    adapter.notifyDataDiffChanged(bundle)
                }
                it.pickListener?.onImagePicked(imageMedia)
                // Only an explicit true finishes picking, so a null config counts as false. This
                // runs after onImagePicked, so pickListener sees the item first.
                if (it.config?.returnAfterClick == true) {
                    it.finishPicking()
                }
            }
        }

        override fun notifyAdapterChanged() {
            fragmentRef.get()?.let {
                it.adapter?.notifyDataDiffChanged(null)
            }
        }
    }
}
