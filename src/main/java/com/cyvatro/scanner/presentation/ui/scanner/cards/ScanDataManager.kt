/*
 * Holds shared state for rendering scanned cards and documents into 2480 by 3507 views that are
 * measured and laid out off screen, never attached to a window, so they can be drawn straight onto
 * a canvas such as a PdfDocument page. The three crop lists carry CardCropData, and
 * releaseCropData resets all of them. createIdCardPrintView reads the first two ID card crops,
 * while drawDocument and createPdfDocument reuse one cached cardsBinding for every page. Images
 * load through Glide's blocking submit().get(), and one lazily built watermark drawable is
 * reconfigured and shared by every view that shows it.
 */
package com.cyvatro.scanner.presentation.ui.scanner.cards

import android.content.Context
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cyvatro.kitcommon.base.BaseActivity
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.AiMeasureViewForIdCardBinding
import com.cyvatro.scanner.databinding.ViewForCardsBinding
import com.cyvatro.scanner.presentation.ui.common.widget.ScannerWaterMarkDrawable
import com.cyvatro.scanner.presentation.ui.common.widget.ScannerWaterMarkerConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ScanDataManager {
    private const val BIG_BITMAP_WIDTH = 2480
    private const val BIG_BITMAP_HEIGHT = 3507

    /**
     * drawDocument fills this on first use and reuses it afterwards, so each call overwrites the
     * previous page's image in the same view.
     */
    var cardsBinding: ViewForCardsBinding? = null

    /**
     * Built once on first access; every useBlack request applies this same instance.
     */
    val requestOptionsLazy = lazy { RequestOptions() }
    val requestOptions get() = requestOptionsLazy.value

    /**
     * A single drawable shared by all views: updateConfig mutates it, so every view holding it
     * shows the most recent config.
     */
    val waterMarkDrawableLazy = lazy { ScannerWaterMarkDrawable(Rect()) }

    var idCardCrops = arrayListOf<CardCropData>()
    var drawnCrops = arrayListOf<CardCropData>()
    var pendingCrops = arrayListOf<CardCropData>()

    /**
     * 创建一个图片打印视图
     */
    fun inflateCardsBinding(context: Context): ViewForCardsBinding {
        // Inflating with no parent leaves the root without layout params, which is why the elvis
        // below builds new ones.
        val cardsView = LayoutInflater.from(context).inflate(R.layout.view_for_cards, null, false)
        val binding = ViewForCardsBinding.bind(cardsView)

        //创建一个LayoutParams,默认为2480*3507
        val cardsLayout = binding.root
        val lp = cardsLayout.layoutParams ?: ViewGroup.LayoutParams(BIG_BITMAP_WIDTH, BIG_BITMAP_HEIGHT)
        lp.width = BIG_BITMAP_WIDTH
        lp.height = BIG_BITMAP_HEIGHT
        cardsLayout.layoutParams = lp
        // Measuring with EXACTLY specs and then calling layout gives the detached view and its
        // children real sizes; without both steps, drawing it onto a canvas would have nothing
        // sized to render.
        cardsLayout.measure(
            View.MeasureSpec.makeMeasureSpec(BIG_BITMAP_WIDTH, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(BIG_BITMAP_HEIGHT, View.MeasureSpec.EXACTLY)
        ) //强制转换大小
        cardsLayout.layout(0,0,BIG_BITMAP_WIDTH, BIG_BITMAP_HEIGHT)
        LogHelper.log("ScanDataManager","createBigBitmap: (${cardsLayout.measuredWidth},${cardsLayout.measuredHeight})")
        cardsLayout.invalidate()

        return binding
    }

    /**
     * 释放内存
     */
    fun releaseCropData() {
        // Crops that use their changed image keep the bitmap and crop positions, because drawing
        // loads that bitmap instead of originPath; all other crops drop both. Every crop returns
        // to inCropState, and a crop held by more than one list is simply reset again.
        for (crop in idCardCrops) {
            if (!crop.useChangedImg) {
                crop.changedBitmap = null
                crop.cropPositions = null
            }
            crop.inCropState = true
        }

        for (crop in drawnCrops) {
            if (!crop.useChangedImg) {
                crop.changedBitmap = null
                crop.cropPositions = null
            }
            crop.inCropState = true
        }

        for (crop in pendingCrops) {
            if (!crop.useChangedImg) {
                crop.changedBitmap = null
                crop.cropPositions = null
            }
            crop.inCropState = true
        }
    }

    /**
     * 创建一个图片打印视图
     */
    suspend fun BaseActivity.createIdCardPrintView(drawWaterMark: Boolean,config: ScannerWaterMarkerConfig?): ConstraintLayout {
        val view = LayoutInflater.from(this).inflate(R.layout.ai_measure_view_for_id_card,null,false)
        val id = AiMeasureViewForIdCardBinding.bind(view)
        val cardsLayout = id.viewRoot

        //创建一个LayoutParams,默认为2480*3507
        val lp = cardsLayout.layoutParams ?: ViewGroup.LayoutParams(BIG_BITMAP_WIDTH, BIG_BITMAP_HEIGHT)
        lp.width = BIG_BITMAP_WIDTH
        lp.height = BIG_BITMAP_HEIGHT
        id.viewRoot.layoutParams = lp
        id.viewRoot.measure(
            View.MeasureSpec.makeMeasureSpec(BIG_BITMAP_WIDTH, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(BIG_BITMAP_HEIGHT, View.MeasureSpec.EXACTLY)
        ) //强制转换大小
        id.viewRoot.layout(0,0,BIG_BITMAP_WIDTH, BIG_BITMAP_HEIGHT)
        LogHelper.log("ScanDataManager","createBigBitmap: (${id.viewRoot.measuredWidth},${id.viewRoot.measuredHeight})")
        LogHelper.log("ScanDataManager","cvPrint ${id.frontCard.measuredWidth}")
        // Both cards take their corner radius from the front card's measured width divided by 20.
        // For example, a card 1000 px wide gets a 50 px radius. This depends on the measure pass
        // above.
        id.frontCard.setCornerRadius(id.frontCard.measuredWidth / 20f)
        id.backCard.setCornerRadius(id.frontCard.measuredWidth / 20f)

        // idCardCrops must hold at least two entries, or this indexing throws. The first crop
        // fills backPreview and the second fills frontPreview.
        val step1 = idCardCrops[0]
        val step2 = idCardCrops[1]

        // Glide's get() blocks, so both loads run on the IO dispatcher instead of the caller's
        // thread.
        withContext(Dispatchers.IO) {
            if (step1.useChangedImg) {
                if (step1.useBlack) {
                    Glide.with(this@createIdCardPrintView).load(step1.changedBitmap).apply(requestOptions)
                        .submit().get().let {
                            id.backPreview.setImageDrawable(it)
                        }
                }else {
                    Glide.with(this@createIdCardPrintView).load(step1.changedBitmap)
                        .submit().get().let {
                            id.backPreview.setImageDrawable(it)
                        }
                }
            } else {
                if (step1.useBlack) {
                    Glide.with(this@createIdCardPrintView).load(step1.originPath).apply(requestOptions)
                        .submit().get().let {
                            id.backPreview.setImageDrawable(it)
                        }
                }else {
                    Glide.with(this@createIdCardPrintView).load(step1.originPath)
                        .submit().get().let {
                            id.backPreview.setImageDrawable(it)
                        }
                }
            }

            if (step2.useChangedImg) {
                if (step2.useBlack) {
                    Glide.with(this@createIdCardPrintView).load(step2.changedBitmap).apply(requestOptions)
                        .submit().get().let {
                            id.frontPreview.setImageDrawable(it)
                        }
                }else {
                    Glide.with(this@createIdCardPrintView).load(step2.changedBitmap)
                        .submit().get().let {
                            id.frontPreview.setImageDrawable(it)
                        }
                }
            } else {
                if (step2.useBlack) {
                    Glide.with(this@createIdCardPrintView).load(step2.originPath).apply(requestOptions)
                        .submit().get().let {
                            id.frontPreview.setImageDrawable(it)
                        }
                }else {
                    Glide.with(this@createIdCardPrintView).load(step2.originPath)
                        .submit().get().let {
                            id.frontPreview.setImageDrawable(it)
                        }
                }
            }

            // As in DrawCardsBlock.draw, cornerGuide gets the watermark only when drawWaterMark is
            // true and config is non-null.
            if (drawWaterMark) {
                if (config != null) {
                    waterMarkDrawableLazy.value.let {
                        it.updateConfig(config)
                        id.cornerGuide.setImageDrawable(it)
                    }
                }
            }
        }
        // Returns the same root that was laid out above, ready to draw onto a 2480 by 3507 canvas.
        id.viewRoot.invalidate()
        return id.viewRoot
    }

    /**
     * Fills the off-screen card sheet with one card: its cropped image (or the original file),
     * filtered with requestOptions in black mode, and the watermark over it when shown.
     */
    suspend fun drawCards(
        context: Context,
        binding: ViewForCardsBinding,
        config: ScannerWaterMarkerConfig?,
        crop: CardCropData,
        showWaterMark: Boolean,
    ) {
        // Chooses changedBitmap or originPath as the source and adds requestOptions only when
        // useBlack is set. This covers the same four cases that DrawCardsBlock.draw writes out
        // branch by branch.
        val drawable = withContext(Dispatchers.IO) {
            val request = Glide.with(context).load(if (crop.useChangedImg) crop.changedBitmap else crop.originPath)
            (if (crop.useBlack) request.apply(requestOptions) else request).submit().get()
        }
        binding.leftImage.setImageDrawable(drawable)
        // Unlike DrawCardsBlock.draw, a null config still shows the watermark with whatever config
        // it last received, and rightImage is hidden when no watermark is wanted.
        if (showWaterMark) {
            val waterMark = waterMarkDrawableLazy.value
            config?.let { waterMark.updateConfig(it) }
            binding.rightImage.visibility = View.VISIBLE
            binding.rightImage.setImageDrawable(waterMark)
        } else {
            binding.rightImage.visibility = View.INVISIBLE
        }
        binding.contentLayout.invalidate()
    }

    /**
     * 创建一个图片打印视图
     */
    suspend fun Context.drawDocument(path: String): ConstraintLayout {
        // The first call inflates from applicationContext and stores the result in cardsBinding;
        // every later call returns that same binding.
        val binding = if (cardsBinding == null) {
            inflateCardsBinding(applicationContext).apply {
                cardsBinding = this
            }
        }else {
            cardsBinding!!
        }

        // The blocking load runs on IO. The returned root is the cached view, so its content holds
        // only until the next drawDocument call replaces the image.
        withContext(Dispatchers.IO) {
            Glide.with(this@drawDocument).load(path)
                .submit().get().let {
                    binding.leftImage.setImageDrawable(it)
                }

            binding.contentLayout.invalidate()
        }
        return binding.root
    }

    /**
     * 创建一个打印pdf文档
     */
    suspend fun FragmentActivity.createPdfDocument(paths: ArrayList<String>): PdfDocument {
        // Pages are numbered from 1, so path index 0 becomes page 1. Each page is drawn from the
        // shared cached view right after drawDocument fills it, so loading and drawing must stay
        // in this order.
        val pdfDocument = PdfDocument()
        try {
            for (i in paths.indices) {
                val anuraCanvasView = drawDocument(paths[i])
                val pageInfo = PdfDocument.PageInfo.Builder(
                    BIG_BITMAP_WIDTH, BIG_BITMAP_HEIGHT, (i) + 1
                ).create()
                val page = pdfDocument.startPage(pageInfo)
                val canvas = page.canvas
                // finishPage runs even when draw throws, so the document never keeps an unfinished
                // page open.
                try {
                    anuraCanvasView.draw(canvas)
                } finally {
                    pdfDocument.finishPage(page)
                }
            }
        }catch (e:Exception) {
            //出错时返回已生成的页
        }
        // Any exception ends the loop and is swallowed. The caller gets a document holding the
        // pages finished so far, possibly none.
        return pdfDocument
    }
}
