/*
 * Pages through the images in the companion list medias with a ViewPager2 and reports each page
 * change to pageSelectListener. onCreate copies that list into pageMedias, which
 * PreviewClickListener indexes with currentPosition. The adapter and the page callback read the
 * companion list itself.
 */
package com.media.picker.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.media.picker.adapter.PreviewPagerAdapter
import com.media.picker.bean.ImageMedia
import com.media.picker.databinding.FragmentPreviewImageMediaBinding

class PreviewImageMediaFragment : Fragment() {
    private lateinit var viewBinding: FragmentPreviewImageMediaBinding
    var pagerAdapter: PreviewPagerAdapter? = null
    var pageSelectListener: ((imageMedia: ImageMedia, position: Int) -> Unit)? = null
    /**
     * The start page, taken from the arguments' position when present, then kept in step with the
     * pager.
     */
    var currentPosition = 0

    val pageMedias = mutableListOf<ImageMedia>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared first so that a second onCreate does not append duplicates.
        pageMedias.clear()
        pageMedias.addAll(medias)
        arguments?.let {
            currentPosition = it.getInt("position", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentPreviewImageMediaBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter outlives the view, so a recreated view reuses it instead of building a new
        // one.
        if (pagerAdapter == null) {
            pagerAdapter = PreviewPagerAdapter(medias)
        }
        viewBinding.viewPager2.apply {
            // Keeps three pages built on each side of the visible one.
            this.offscreenPageLimit = 3
            adapter = pagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // currentPosition is updated before the listener runs, so the listener and the
                    // checkbox handler see the same page.
                    currentPosition = position
                    pageSelectListener?.invoke(medias[position], position)
                }
            })
            // Jumps to the start page without a scroll animation.
            setCurrentItem(currentPosition, false)
        }
    }

    companion object {
        val medias = arrayListOf<ImageMedia>()

    }

}
