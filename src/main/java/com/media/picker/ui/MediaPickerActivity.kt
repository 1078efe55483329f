/*
 * Hosts the image picker: it builds an ImageMediaFragment, gives it the launching intent's extras
 * and a pick listener, and shows it in fragment_container. The shared selection in
 * ImageMediaGlobalData is cleared before the fragment is built, so each opening of the picker
 * starts empty. On each pick in multi-select mode, the listener refreshes the horizontal strip of
 * chosen images and the bottom bar. The bar's count text and visibility follow the size of that
 * shared selection. Removing an image from the strip goes back through
 * ImageMediaGlobalData.removeMedia.
 */
package com.media.picker.ui

import ai.dordevik.anurasdk.output.callback2.ViewActionDispatcher
import ai.dordevik.anurasdk.output.clicks3.ClickRouter
import ai.dordevik.anurasdk.output.picker.PickerClickListener
import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.media.picker.R
import com.media.picker.adapter.SelectGalleryAdapter
import com.media.picker.bean.ImageMedia
import com.media.picker.databinding.ActivityMediaPickerBinding
import com.media.picker.manager.ImageMediaGlobalData
import com.media.picker.utils.AppBarUtil
import com.cyvatro.pay.view.divider.LinearLayoutDivider

class MediaPickerActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityMediaPickerBinding
    @JvmField
    var pickFragment: ImageMediaFragment? = null
    /**
     * Shows the current selection in the bottom strip; the pick listener refreshes it in
     * multi-select mode.
     */
    private var galleryAdapter: SelectGalleryAdapter<ImageMedia>? = null
    /**
     * The folder popup, made on first use (ViewActionDispatcher 8).
     */
    @JvmField
    val maxSelectCount = lazy(ViewActionDispatcher(this, 8))

    fun getViewBinding(): ActivityMediaPickerBinding {
        return viewBinding
    }

    override fun onCreate(saveInstance: Bundle?) {
        super.onCreate(saveInstance)
        AppBarUtil.initAppBar(this)
        viewBinding = ActivityMediaPickerBinding.inflate(layoutInflater)
        setContentView(getViewBinding().root)
        // The field starts null on each activity instance, so the setup inside runs once per
        // instance.
        if (pickFragment == null) {
            pickFragment = ImageMediaFragment().apply {
                // Clearing the shared selection and notifying its change listener keeps choices
                // from an earlier picker out of this one.
                ImageMediaGlobalData.selectedMedias.clear()
                ImageMediaGlobalData.onSelectMediaChange?.notifyAdapterChanged()
                intent?.extras?.let {
                    arguments = it
                }
                pickListener = object : InitPickFragmentListener(this@MediaPickerActivity) {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onImagePicked(imageMedia: ImageMedia) {
                        // Nothing is updated when config is null; in single-pick mode the bottom
                        // bar is simply hidden.
                        config?.let { _config ->
                            if (_config.singlePick) {
                                getViewBinding().bottomView.visibility = View.GONE
                            } else {
                                galleryAdapter?.notifyDataSetChanged()
                                // For example, two picked with maxSelect 9 fills
                                // string_select_done with 2 and 9; a null maxSelect falls back to
                                // 3.
                                val size = ImageMediaGlobalData.selectedMedias.size
                                if (size > 0) {
                                    getViewBinding().bottomView.visibility = View.VISIBLE
                                    getViewBinding().confirm.text = getString(
                                        R.string.string_select_done,
                                        ImageMediaGlobalData.selectedMedias.size,
                                        config?.maxSelect ?: 3
                                    )
                                    // While the bar shows, the list gets a 140dp bottom padding;
                                    // when nothing is picked, the padding drops back to 12dp.
                                    val navHeight = getResources().getDimension(R.dimen.mp_dp_140)
                                    pickFragment?.viewBinding?.recyclerView?.setPadding(0, 0, 0, navHeight.toInt())
                                } else {
                                    getViewBinding().bottomView.visibility = View.GONE
                                    val navHeight = getResources().getDimension(R.dimen.mp_dp_12)
                                    pickFragment?.viewBinding?.recyclerView?.setPadding(0, 0, 0, navHeight.toInt())
                                }
                            }
                        }
                    }
                }
            }
        }
        supportFragmentManager.beginTransaction().run {
            // replace drops the fragment restored with a recreated page, which has no listener
            replace(R.id.fragment_container, pickFragment!!)
            commit()
        }
        galleryAdapter = SelectGalleryAdapter<ImageMedia>().apply {
            // The delete button on a picked image unpicks it.
            clickListener = { _, media -> ImageMediaGlobalData.removeMedia(media) }
        }
        val layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // 2dp converted to pixels, for example 6 px at a display density of 3.0; used as the gap
        // between strip items.
        val i = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2.0f,
            resources.displayMetrics).toInt()
        val divider = LinearLayoutDivider(LinearLayoutDivider.Builder(this).apply {
            orientation = 0
            // A fully transparent color, so the divider is only empty space of the computed width.
            divider = ColorDrawable(0)
            dividerSize = i
        })
        getViewBinding().selectList.apply {
            setLayoutManager(layoutManager)
            addItemDecoration(divider)
            adapter = galleryAdapter
        }
        getViewBinding().ivBack.setOnClickListener(PickerClickListener(this, 0))
        getViewBinding().title.setOnClickListener(PickerClickListener(this, 1))
        getViewBinding().confirm.setOnClickListener(PickerClickListener(this, 2))
        getViewBinding().bottomView.setOnClickListener(ClickRouter(1))
    }

}
