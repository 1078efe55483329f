/*
 * Shows the device's images in a three-column grid, with a popup list for switching between image
 * folders. Permission is checked in onCreate and again on every onResume; once it is granted, the
 * content is hidden, a loading dialog is shown and the view model is asked to load all images. The
 * view model's two LiveData streams drive the screen: foldersData fills the popup's adapter, and
 * selectedFolderData fills the grid, reveals the content and closes the dialog. Picking a folder
 * in the popup sends it back to the view model, which then emits a new selectedFolderData. A
 * result for request 274 closes the picker when the PickerParam asks for single selection.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.picker

import ai.dordevik.anurasdk.output.picker2.MediaPickerActions
import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.ListPopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pellenor.manager.charging.permission.PermissionRequest
import com.hjq.permissions.XXPermissions
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.AiMeasureMediaPickerActivityBinding
import com.cyvatro.scanner.databinding.AiMeasureMediaPickerItemBinding
import com.cyvatro.scanner.databinding.AiMeasureMediaPickerItemDirectoryBinding
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.AIIdentifyConfig
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.data.PickerFolder
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.data.PickerInfo
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.vm.MediaPickerViewModel
import com.cyvatro.scanner.utils.permission.PermissionHelper
import com.media.picker.ui.DispatchingFunction2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MediaPickerActivity : Hilt_MediaPickerActivity() {
  companion object {
    private const val DEFAULT_POSITION = 0
  }

  lateinit var viewBinding: AiMeasureMediaPickerActivityBinding
  @Inject
  lateinit var identifyConfig: AIIdentifyConfig
  /**
   * Read from the "extra_picker_param" intent extra in onCreate. It stays null when the extra is
   * absent, and onActivityResult then never finishes on a 274 result.
   */
  var pickerParam: MediaPicker.PickerParam? = null

  /**
   * Images picked so far in this session.
   */
  val selectedInfos = arrayListOf<PickerInfo>()
  val viewModel by viewModels<MediaPickerViewModel>()

  val folderAdapter: FolderFilterAdapter by lazy { FolderFilterAdapter() }

  /**
   * Height of one row of the folder popup.
   */
  val popupItemHeight: Int by lazy { UiUtils.dpToPx(this, 48f) }

  /**
   * Built lazily so that it exists before onCreate assigns it to the grid.
   */
  val mediaAdapter: MediaPickerAdapter by lazy {
    MediaPickerAdapter({ data, position ->
      // Toggles the pick; in single mode the target page opens for result 274, which must match
      // the branch in onActivityResult.
      DispatchingFunction2(this@MediaPickerActivity, 3).invoke(position, data)
    })
  }

  val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

  /**
   * When the user grants the permission, this re-runs checkPermissionsAndLoad, so the images load
   * without a restart.
   */
  private val registerPermissionRequester = registerForActivityResult(
    ActivityResultContracts.RequestPermission(),
    ActivityResultCallback {
      if (it) {
        checkPermissionsAndLoad()
      }
    }
  )


  /**
   * Runs on every onResume, so the images reload each time the screen comes back to the
   * foreground. On a first start that already has permission, onCreate loads once and this loads
   * again. The content stays hidden until selectedFolderData emits.
   */
  fun checkPermissionsAndLoad() {
    if (XXPermissions.isGranted(this, PermissionHelper.permissionList())) {
      viewBinding.contentGroup.visibility = View.GONE
      viewBinding.toolbarLayout.visibility = View.GONE
      viewModel.loadAllImages(this)
      loadingDialog.show()
    }
  }

  val folderPopup: ListPopupWindow by lazy {
    ListPopupWindow(this).apply {
      width = UiUtils.dpToPx(this@MediaPickerActivity, 150f)
      anchorView = viewBinding.dividerView
      setAdapter(folderAdapter)
      isModal = true
      setBackgroundDrawable(getDrawable(R.drawable.ai_measure_media_picker_filter_bg))
      setDropDownGravity(Gravity.BOTTOM)
      // The popup's position indexes folderList directly, so the list must not change while the
      // popup is open.
      setOnItemClickListener { _, _, position, _ ->
        val folder = folderAdapter.folderList[position]
        viewModel.selectFolder(folder)
        // Setting selectedFolder and then refreshing the adapter moves the check mark to the
        // tapped row on the next time the popup is drawn.
        folderAdapter.selectedFolder = folder
        folderAdapter.notifyDataSetChanged()
        // The synthetic folder with id "all" shows a localized title instead of its own name.
        viewBinding.titleView.text =
          if (TextUtils.equals("all", folder.id)) getString(
            R.string.ai_measure_media_picker_select_folder_all
          ) else folder.name
        dismiss()
      }
    }
  }

  private var dropDownWidthOffset = 0
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewBinding = AiMeasureMediaPickerActivityBinding.inflate(layoutInflater)
    setContentView(viewBinding.rootLayout)
    pickerParam = intent.getParcelableExtra("extra_picker_param")
    dropDownWidthOffset = UiUtils.dpToPx(this@MediaPickerActivity, 40f)
    viewBinding.toolBar.adjustStatusBarHeight()
    viewBinding.toolBar.setTitle(R.string.ai_measure_media_picker_title)
    viewBinding.mediaList.layoutManager = GridLayoutManager(this, 3)
    val spaceOffset = UiUtils.dpToPx(this, 3f)
    viewBinding.mediaList.addItemDecoration(SpaceItemDecoration(spaceOffset))
    viewBinding.mediaList.adapter = mediaAdapter
    // The list is replaced as a whole on every emission, not merged.
    viewModel.foldersData.observe(this) {
      folderAdapter.folderList.clear()
      folderAdapter.folderList.addAll(it)
      folderAdapter.notifyDataSetChanged()
    }
    viewModel.selectedFolderData.observe(this) {
      // Every emission ends the loading state, so the dialog closes even for an empty folder,
      // which shows emptyGroup instead.
      viewBinding.emptyGroup.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
      mediaAdapter.items.clear()
      mediaAdapter.items.addAll(it)
      mediaAdapter.notifyDataSetChanged()
      viewBinding.contentGroup.visibility = View.VISIBLE
      viewBinding.toolbarLayout.visibility = View.VISIBLE
      loadingDialog.dismiss()
    }
    viewBinding.titleView.setOnClickListener {
      if (folderAdapter.folderList.isNotEmpty()) {
        // The popup is 40dp narrower than the root layout. For example, a root 1080px wide with a
        // 120px offset gives 960. Before layout, when measuredWidth is 0, the popup keeps its
        // current width, which starts at 150dp.
        val width =
          if (viewBinding.rootLayout.measuredWidth > dropDownWidthOffset) viewBinding.rootLayout.measuredWidth - dropDownWidthOffset else folderPopup.width
        folderPopup.width = width
        folderPopup.show()
      } else {
        Toast.makeText(this, R.string.ai_measure_media_picker_no_music, Toast.LENGTH_SHORT).show()
      }
    }
    val permissions = arrayListOf<String>()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
    } else {
      permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
    // If permission is missing, each permission from PermissionHelper is requested. A permanent
    // refusal of one permission triggers the prompt described below. onAllGranted starts the load,
    // and the overall onDenied closes the picker.
    if (!XXPermissions.isGranted(this, PermissionHelper.permissionList())) {
      PermissionHelper.requestPermissions(this, arrayListOf<PermissionRequest>().apply {
        PermissionHelper.permissionList().forEach { per ->
          add(PermissionRequest(permission = per, onGranted = {}, onDenied = { _, isPermanentlyDeclined ->
            if (isPermanentlyDeclined) {
              // Offers to leave or to open the app's settings page.
              MediaPickerActions(this@MediaPickerActivity, 0).invoke()
            }
          }))
        }
      }, onAllGranted = {
        viewBinding.contentGroup.visibility = View.GONE
        viewModel.loadAllImages(this@MediaPickerActivity)
        loadingDialog.show()
      }, onDenied = {
        finish()
      })
    } else {
      viewBinding.toolbarLayout.visibility = View.GONE
      viewModel.loadAllImages(this@MediaPickerActivity)
      loadingDialog.show()
    }
  }

  override fun onStart() {
    super.onStart()
  }

  override fun onResume() {
    super.onResume()
    checkPermissionsAndLoad()
  }

  /**
   * Results other than RESULT_OK are ignored. For request 274 the picker stays open in
   * multi-select mode and closes in single-select mode.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode != RESULT_OK) {
      return
    }
    when (requestCode) {
      274 -> {
        val mediaPath = data?.getStringExtra("path")
        if (null != pickerParam && pickerParam!!.singleSelect) {
          finish()
        }
      }
    }

  }

  override fun finish() {
    super.finish()
  }

  /**
   * For example, with 3 columns and a spaceOffset of 9: spaceOffsetVal = 2*9/3 = 6 and left =
   * 3*spanIndex, which gives 0, 3 and 6. Right = 6-left gives 6, 3 and 0. Every cell loses 6px of
   * width, and each gap between columns is 6+3 = 9. The rows are separated only by the bottom
   * inset.
   */
  inner class SpaceItemDecoration(private val spaceOffset: Int) : RecyclerView.ItemDecoration() {
    // Spreads the spacing evenly across the grid columns
    override fun getItemOffsets(
      outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.State
    ) {
      // Deriving the column as position % spanCount assumes that every item spans exactly one
      // column. A non-grid layout manager counts as one column, which gives zero horizontal
      // insets.
      val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
      val itemCount = parent.adapter?.itemCount
      val spanCount = parent.layoutManager.let {
        if (it is GridLayoutManager) {
          it.spanCount
        } else {
          1
        }
      }
      val spanIndex = position % spanCount
      val spaceOffsetVal = (spanCount - 1) * spaceOffset / spanCount
      val left = (spaceOffset - spaceOffsetVal) * spanIndex
      val top = 0
      val right = spaceOffsetVal - left
      val bottom = spaceOffset

      outRect.set(left, top, right, bottom)
    }
  }

  /**
   * The cells only display images. Taps are forwarded to clickListener, and its second argument is
   * always DEFAULT_POSITION (0), not the cell's index.
   */
  inner class MediaPickerAdapter(
    val clickListener: (PickerInfo, Int) -> Unit
  ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: ArrayList<PickerInfo> by lazy { arrayListOf<PickerInfo>() }
    override fun getItemCount(): Int {
      return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      val itemBinding =
        AiMeasureMediaPickerItemBinding.inflate(LayoutInflater.from(parent.context), null, false)
      val mediaPickerVh = MediaPickerVH(itemBinding)
      // The listener is attached once per holder and reads bindingAdapterPosition at click time,
      // so a recycled holder reports the item it currently shows.
      itemBinding.rootLayout.setOnClickListener {
        clickListener.invoke(items[mediaPickerVh.bindingAdapterPosition], DEFAULT_POSITION)
      }
      return mediaPickerVh
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      holder as MediaPickerVH
      val item = items[position]
      holder.binding.thumbnailView.run {
        // Glide.with(view) ties the load to the view, and loading into the same view again
        // replaces the previous request when the cell is rebound.
        Glide.with(this).load(item.uri).centerCrop()
          .into(this)
      }
    }
  }

  class MediaPickerVH(val binding: AiMeasureMediaPickerItemBinding) :
    RecyclerView.ViewHolder(binding.rootLayout)

  /**
   * Backs the folder popup. The check-mark thumbnail appears only on the row equal to
   * selectedFolder.
   */
  class FolderFilterAdapter : BaseAdapter() {
    companion object {
      private const val DEFAULT_POSITION = 0
    }

    var selectedFolder: PickerFolder? = null
    val folderList by lazy { ArrayList<PickerFolder>() }
    override fun getCount(): Int = folderList.size

    override fun getItem(position: Int): Any = folderList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
      var rootView = convertView
      val viewHolder: ViewHolder
      // A new row view is inflated only when there is none to recycle. Its holder is kept in the
      // view's tag so later reuse skips the binding lookups.
      if (null == rootView) {
        val itemBinding = AiMeasureMediaPickerItemDirectoryBinding.inflate(
          LayoutInflater.from(parent?.context), null, false
        )
        val localRootView = itemBinding.rootLayout
        rootView = localRootView
        viewHolder = ViewHolder(itemBinding)
        itemBinding.rootLayout.tag = viewHolder
      } else {
        viewHolder = rootView.tag as ViewHolder
      }
      val itemData = folderList[position]
      val selectedData = selectedFolder
      viewHolder.binding.apply {
        nameView.text = itemData.name
        // INVISIBLE rather than GONE keeps the space of the check mark, so the folder names stay
        // aligned whether or not a row is selected.
        thumbnailView.visibility =
          if (itemData == selectedData) View.VISIBLE else View.INVISIBLE
      }
      return rootView!!
    }

    inner class ViewHolder(val binding: AiMeasureMediaPickerItemDirectoryBinding)
  }
}
