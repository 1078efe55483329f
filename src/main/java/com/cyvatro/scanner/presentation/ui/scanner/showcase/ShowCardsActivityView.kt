/*
 * Shows the card images of one saved scan record in a ViewPager2 and wires its controls to click
 * handlers. onCreate reads the record id from the intent, then loads the record and its content
 * rows in a coroutine, and only after that fills imagePaths and attaches the adapter. Until that
 * load finishes, contents, imagePaths, scanData and fileName are empty or null. The export
 * extension functions read this shared state, and applyRename writes a new name back to the
 * database and the title.
 */
package com.cyvatro.scanner.presentation.ui.scanner.showcase

import ai.dordevik.anurasdk.output.showcards.ShowCardsTask
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.setOnViewClickListener
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.database.entity.DataContentEntity
import com.cyvatro.scanner.data.database.entity.ScanDataEntity
import com.cyvatro.scanner.databinding.AiMeasureActivityShowCardsBinding
import com.cyvatro.scanner.databinding.AiMeasureItemCardImageBinding
import com.cyvatro.scanner.presentation.ui.common.dialog.RenameDialog
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.LoadingDialog
import com.cyvatro.scanner.utils.eventbus.EventEmptyMsg
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ShowCardsActivityView : ActivityView() {
    lateinit var mViewBinding: AiMeasureActivityShowCardsBinding

    /**
     * Stays null until the query in onCreate returns, or if no record has that id, and renaming
     * does nothing while it is null.
     */
    var scanData: ScanDataEntity? = null

    /**
     * Becomes -1 when the intent has no parent_id extra, and both queries then run with -1.
     */
    var parentId: Long = 0L

    /**
     * Holds the record topic that countText shows, and exportPdf uses it as the base name of the
     * PDF.
     */
    var fileName = ""

    /**
     * The adapter holds this same list, so entries added here appear once the adapter is attached.
     */
    val imagePaths = ArrayList<String>()

    /**
     * Read lazily so the intent is only read once the activity exists; falls back to
     * defaultType when the "type" extra is absent.
     */
    val displayMode by lazy {
        getActivity().intent.getIntExtra("type", ShowCardsActivity.defaultType)
    }

    val adapter by lazy { CardImageAdapter(getActivity(), imagePaths) }
    /**
     * Holds the database rows in query order; exportImage and exportLargeImage read their paths
     * from here.
     */
    val contents = ArrayList<DataContentEntity>()

    val loadingDialog by lazy { LoadingDialog(getActivity()) }
    val mRenameDialog by lazy {
        RenameDialog(getActivity()).apply {
            // The right-hand (confirm) button runs dismissAction; the left one only closes.
            confirmAction = {}
            dismissAction = { applyRename(this) }
        }
    }

    /** Applies the name typed in the rename dialog to the saved record and the title. */
    fun applyRename(dialog: RenameDialog) {
                // Blank input is ignored, as is a rename while scanData has not loaded. The
                // database update runs before fileName and the title change, and EventEmptyMsg(4)
                // is posted last.
                if (dialog.getInputText().isNotBlank()) {
                    val newName = dialog.getInputText()
                    scanData?.let { entity ->
                        this@ShowCardsActivityView.getActivity().lifecycleScope.launch {
                            LogHelper.d(TAG, "newName $newName")
                            entity.topic = newName
                            entity.modifyTime = System.currentTimeMillis()
                            DbManager.getScanDataDao().update(entity)
                            newName?.let {
                                fileName = it
                                mViewBinding.countText.text = fileName
                            }
                            EventBus.getDefault().post(EventEmptyMsg(4))
                        }
                    }
                }
    }
    /**
     * Set by exportPdf after a save attempt and cleared on every onResume.
     */
    var exportDone = false

    companion object {
        /**
         * Forwards to the instance method for callers that pass the view as an argument.
         */
        fun applyRename(dialog: RenameDialog, view: ShowCardsActivityView) = view.applyRename(dialog)

        const val TAG = "ShowCardsActivityView"
    }


    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        // mViewBinding is lateinit and only set here, so reading it before inflation throws.
        return AiMeasureActivityShowCardsBinding.inflate(inflater).also {
            mViewBinding = it
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        parentId = getActivity().intent.getLongExtra("parent_id", -1)

        // post queues the task on the UI thread, so it runs after onCreate returns.
        mViewBinding.nextButton.post(ShowCardsTask(this, 2))

        // Each control gets the same handler class, and a distinct code from 0 to 6 tells the
        // controls apart.
        mViewBinding.llFileName.setOnViewClickListener(ShowCardsClickHandler(this, 0))
        mViewBinding.ivBack.setOnViewClickListener(ShowCardsClickHandler(this, 1))
        mViewBinding.tvExport.setOnViewClickListener(ShowCardsClickHandler(this, 2))
        mViewBinding.tvExportPDF.setOnViewClickListener(ShowCardsClickHandler(this, 3))
        mViewBinding.tvSavePic.setOnViewClickListener(ShowCardsClickHandler(this, 4))
        mViewBinding.tvSaveLongPic.setOnViewClickListener(ShowCardsClickHandler(this, 5))
        mViewBinding.clRoot.setOnViewClickListener(ShowCardsClickHandler(this, 6))


        owner.lifecycleScope.launch {
            scanData = DbManager.getScanDataDao().queryById(parentId)
            scanData?.topic?.let {
                fileName = it
                mViewBinding.countText.text = fileName
            }

            // contents must be filled first, because imagePaths is derived from it one to one.
            contents.addAll(DbManager.getDataContentDao().queryByParentId(parentId))

            imagePaths.addAll(contents.map { it.imgPath })

            // This first access creates the lazy adapter, and attaching it only after the load
            // lets the pager start with the full list.
            adapter.imagePaths = imagePaths
            mViewBinding.cardPager.adapter = adapter
            mViewBinding.cardPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mViewBinding.pageNumber.setCurrent(position)
                }
            })
            // A single image hides the indicator but keeps its space; any other count, including
            // zero, shows it with that page count.
            if(imagePaths.size==1){
                mViewBinding.pageNumber.visibility = View.INVISIBLE
            }else{
                mViewBinding.pageNumber.visibility = View.VISIBLE

                mViewBinding.pageNumber.setPageCount(imagePaths.size)
                mViewBinding.pageNumber.setmListener(
                    ai.dordevik.anurasdk.output.showcards.ShowCardsPageListener(this@ShowCardsActivityView)
                )
            }

            // Mode 5, read from the type extra, hides both long-image save controls.
            when (displayMode) {
                5 -> {
                    mViewBinding.viewSaveLargeImg.visibility = View.GONE
                    mViewBinding.tvSaveLongPic.visibility = View.GONE
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

    }

    override fun onResume(owner: LifecycleOwner) {
        // Cleared before each return to the screen, so exportDone only reflects exports since the
        // latest resume.
        exportDone = false
        super.onResume(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        if (exportDone && (getActivity().isFinishing || getActivity().isDestroyed)) {
        }
    }

    /**
     * Shows one image per path with Glide, and keeps a reference to the list it is given.
     */
    class CardImageAdapter(var context: Context, var imagePaths: ArrayList<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return imagePaths.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding =
                AiMeasureItemCardImageBinding.inflate(LayoutInflater.from(context), parent, false)

            return CardImageViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only creates CardImageViewHolder.
            val viewHolder = holder as CardImageViewHolder
            val imagePath = imagePaths[position]

            Glide.with(context).load(imagePath).into(viewHolder.binding.imageView)
        }

        inner class CardImageViewHolder(val binding: AiMeasureItemCardImageBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
