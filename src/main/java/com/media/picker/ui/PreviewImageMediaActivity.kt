/*
 * Shows a full-screen preview of the images in the companion list medias, starting at the intent's
 * position extra. On a fresh start it copies that list into PreviewImageMediaFragment's own shared
 * list and adds the fragment; after recreation it reuses the fragment the manager restored. Either
 * way, it reattaches the page listener and sets the checkbox from whether the start image is
 * already selected. It also wires the back and checkbox clicks to PreviewClickListener.
 */
package com.media.picker.ui

import ai.dordevik.anurasdk.output.callback2.ViewActionDispatcher
import ai.dordevik.anurasdk.output.picker.ActionDispatcher2
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.media.picker.R
import com.media.picker.bean.ImageMedia
import com.media.picker.databinding.ActivityPreviewImageMediaBinding
import com.media.picker.manager.ImageMediaGlobalData
import com.media.picker.utils.AppBarUtil

class PreviewImageMediaActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityPreviewImageMediaBinding
    /**
     * Read by PreviewClickListener as the selection limit and cast to Number there.
     */
    val maxSelectCount by lazy(ViewActionDispatcher(this, 9))

    fun getViewBinding(): ActivityPreviewImageMediaBinding {
        return viewBinding
    }

    var previewFragment: PreviewImageMediaFragment? = null
    private var position = 0

    override fun onCreate(saveInstance: Bundle?) {
        super.onCreate(saveInstance)
        AppBarUtil.initAppBar(this)
        viewBinding = ActivityPreviewImageMediaBinding.inflate(layoutInflater)
        setContentView(getViewBinding().root)
        // Defaults to 0 when the extra is missing; medias must hold an item at this index for the
        // checkbox check below.
        position = intent.getIntExtra("position", 0)
        // A restored fragment is found here, so the fragment's shared list is only reseeded when a
        // new fragment is made.
        previewFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as? PreviewImageMediaFragment
        if (previewFragment == null) {
            PreviewImageMediaFragment.medias.clear()
            PreviewImageMediaFragment.medias.addAll(medias)
            previewFragment = PreviewImageMediaFragment()
            supportFragmentManager.beginTransaction().run {
                add(R.id.fragment_container, previewFragment!!)
                commit()
            }
        }
        // Shows the page number of the page in view, on a new or a restored fragment alike.
        val pageListener = ActionDispatcher2(this@PreviewImageMediaActivity, previewFragment!!, 1)
        previewFragment!!.pageSelectListener = { media, position -> pageListener(media, position) }
        // The page number is hidden when there is only one image.
        getViewBinding().index.visibility = if (medias.size > 1) View.VISIBLE else View.GONE
        getViewBinding().checkbox.isSelected = ImageMediaGlobalData.selectedMedias.contains(medias[position])
        getViewBinding().back.setOnClickListener(PreviewClickListener(this, 0))
        getViewBinding().checkbox.setOnClickListener(PreviewClickListener(this, 1))
    }

    companion object {
        /**
         * Read on every onCreate, so it must be filled before this activity starts.
         */
        val medias = mutableListOf<ImageMedia>()
    }

}
