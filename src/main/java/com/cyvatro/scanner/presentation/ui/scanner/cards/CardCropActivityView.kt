/*
 * Runs a screen that shows scanned card images one page at a time. Each page shows either a plain
 * image or a crop view with draggable corner points. onCreate picks the working list from
 * ScanDataManager based on the "from" extra, reads the starting page and wires the buttons to
 * handler objects. The adapter decodes each card's bitmap on first bind and caches it in that
 * CardCropData, and its holders write the corner points back through saveCropPoints. The title and
 * page-counter helpers read adapter.items together with position, which the page callback keeps
 * current.
 */
package com.cyvatro.scanner.presentation.ui.scanner.cards

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.kitcommon.base.BaseActivity
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.kitcommon.utils.setOnSingleClickListener
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.AiMeasureActivityCardCropBinding
import com.cyvatro.scanner.databinding.AiMeasureItemCropCardsBinding

class CardCropActivityView : ActivityView() {

    lateinit var binding: AiMeasureActivityCardCropBinding
    lateinit var adapter: CardsCropAdapter
    /**
     * Selects the working list: 0 uses idCardCrops as is, and any other value uses pendingCrops.
     */
    var source: Int = 0

    val editImgDialogLazy = lazy(ai.dordevik.anurasdk.output.cardcrop.CardCropDialogFactory(this, 0))
    val cropBottomBarLazy = lazy(ai.dordevik.anurasdk.output.cardcrop.CardCropDialogFactory(this, 1))

    /**
     * Current page index, first set from the intent and then by CardCropPageChangeCallback.
     */
    var position: Int = 0
    var cardList: ArrayList<CardCropData>? = null

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        binding = AiMeasureActivityCardCropBinding.inflate(inflater)
        return binding
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val intent = this.getActivity().intent

        // A missing "from" extra defaults to 0, which takes the idCardCrops path.
        source = intent.getIntExtra("from", 0)
        if (source == 0) {
            cardList = ScanDataManager.idCardCrops
        } else {
            // Clearing first keeps pendingCrops the same size as drawnCrops instead of growing
            // each time the screen opens. The copies let field reassignments leave the drawnCrops
            // entries unchanged, but bitmaps and arrays stay shared.
            ScanDataManager.pendingCrops.clear()
            for (crop in ScanDataManager.drawnCrops) {
                ScanDataManager.pendingCrops.add(crop.copy())
            }
            cardList = ScanDataManager.pendingCrops
        }
        this.position = this.getActivity().intent.getIntExtra("position", 0)
        binding.ivBack.setOnSingleClickListener(ai.dordevik.anurasdk.output.cardcrop.CardCropClickHandler(this, 4))
        // post runs the task later on the main thread, after onCreate has returned.
        binding.viewPager.post(CardsActionTask(this, 4))

        binding.llCrop.setOnSingleClickListener(ai.dordevik.anurasdk.output.cardcrop.CardCropClickHandler(this, 0))
        binding.llRotate.setOnSingleClickListener(ai.dordevik.anurasdk.output.cardcrop.CardCropClickHandler(this, 1))
        binding.tvDone.setOnSingleClickListener(ai.dordevik.anurasdk.output.cardcrop.CardCropClickHandler(this, 2))
    }

    class CardsCropAdapter(act: BaseActivity) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        val context: Context = act
        var items: MutableList<CardCropData> = mutableListOf()

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val cropHolder = holder as CardsCropViewHolder
            val cardData = items[position]
            cropHolder.setCardData(cardData)
            // bindPosition is used only for log output here and in saveCropPoints.
            cropHolder.bindPosition = position


            // Whenever cropPostions is set, it must hold at least four points, because this log
            // reads indexes 0 to 3.
            LogHelper.d(
                "CardCropActivityView",
                "bindView  position $position cropPoints:${cardData.cropPostions}" +
                        "${cardData.cropPostions?.get(0)} ${cardData.cropPostions?.get(1)} ${cardData.cropPostions?.get(2)} ${cardData.cropPostions?.get(3)} "
            )

            // setCardData has just run, so this is always true, and holderData is the same object
            // as cardData.
            if (cropHolder.cardData != null) {
                val holderData = cropHolder.cardData!!
                // Decodes only once per item; later binds reuse the cached bitmap. If decoding
                // fails, originBitmap stays null and the next bind tries again.
                if (cardData.originBitmap == null) {
                    var decodedBitmap: Bitmap? = null
                    val path = cardData.originPath

                    try {
                        // Content URIs are read through the ContentResolver, and any other string
                        // is treated as a file path.
                        if (path.startsWith("content://")) {
                            val uri = Uri.parse(path)
                            val options = BitmapFactory.Options().apply {
                                // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha. For
                                // example, a 4000x3000 photo takes about 24 MB instead of 48 MB.
                                inPreferredConfig = Bitmap.Config.RGB_565
                            }
                            // If openInputStream returns null, decodedBitmap stays null.
                            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                                decodedBitmap = BitmapFactory.decodeStream(inputStream, null, options)
                            }
                        } else {
                            val options = BitmapFactory.Options().apply {
                                inPreferredConfig = Bitmap.Config.RGB_565
                            }
                            decodedBitmap = BitmapFactory.decodeFile(path, options)
                        }
                    } catch (e: Exception) {
                        decodedBitmap = null
                    }

                    cardData.originBitmap = decodedBitmap
                    // rotateBitmap starts as the same bitmap as originBitmap, and display reads
                    // rotateBitmap.
                    cardData.rotateBitmap = decodedBitmap
                }

                val binding = cropHolder.binding
                // Outside crop state Glide shows the image. In crop state the crop view is shown
                // instead. INVISIBLE keeps both views laid out at full size.
                if (!holderData.inCropState) {
                    Glide.with(context)
                        .load(holderData.rotateBitmap)
                        .into(binding.imageView)
                    binding.cropView.visibility = View.INVISIBLE
                    binding.imageView.visibility = View.VISIBLE
                } else {
                    binding.cropView.visibility = View.VISIBLE
                    binding.imageView.visibility = View.INVISIBLE
                    val bitmap = cardData.rotateBitmap
                    binding.cropView.setImageToCrop(bitmap)
                    binding.cropView.setDragLimit(true)

                    // Saved corners are restored. With no corners saved, the crop covers the whole
                    // image and its corners are recorded in fullPositions.
                    if (cardData.cropPostions != null && cardData.cropPostions?.isNotEmpty() == true) {
                        LogHelper.d(
                            "CardCropActivityView",
                            "!= null position ${cropHolder.bindPosition} cropPoints:${cardData.cropPostions?.get(0)}${cardData.cropPostions?.get(1)} ${cardData.cropPostions?.get(2)} ${cardData.cropPostions?.get(3)} "
                        )
                        binding.cropView.setCropPoints(cardData.cropPostions!!)
                    } else {
                        binding.cropView.setFullImgCrop()
                        val cropPoints = binding.cropView.cropPoints
                        val originPoints: Array<Point?> = arrayOfNulls<Point>(4)
                        for (i in 0..3) {
                            originPoints[i] = null
                        }
                        // Copies each corner into a new Point so that later moves in cropView do
                        // not change fullPositions. Any of the four slots beyond cropPoints'
                        // length stays null.
                        for (i in cropPoints.indices) {
                            val point = cropPoints[i]
                            originPoints[i] = Point(point.x, point.y)
                        }
                        cardData.fullPositions = originPoints
                        LogHelper.d(
                            "CardCropActivityView",
                            "= null position ${cropHolder.bindPosition} originPoints:${originPoints[0]} ${originPoints[1]} ${originPoints[2]} ${originPoints[3]} "
                        )
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.ai_measure_item_crop_cards, parent, false)
            val viewBinding = AiMeasureItemCropCardsBinding.bind(view)
            return CardsCropViewHolder(viewBinding)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class CardsCropViewHolder(viewBinding: AiMeasureItemCropCardsBinding) :
            RecyclerView.ViewHolder(viewBinding.root) {

            val binding = viewBinding
            /**
             * Renames the generated setter, whose JVM signature would otherwise clash with
             * setCardData(data).
             */
            @set:JvmName("assignCardData")
            var cardData: CardCropData? = null
            var bindPosition: Int = 0

            fun setCardData(data: CardCropData) {
                cardData = data
            }

            /**
             * Copies the crop view's current corners into the bound card. The data is left
             * untouched when no card is bound.
             */
            fun saveCropPoints() {
                cardData?.let {
                    it.cropPostions = binding.cropView.cropPoints
                }
                LogHelper.d(
                    "CardCropActivityView",
                    "saveCropPoints position $bindPosition" +
                            " cropPoints:${cardData?.cropPostions?.get(0)} ${cardData?.cropPostions?.get(1)}" +
                            " ${cardData?.cropPostions?.get(2)} ${cardData?.cropPostions?.get(3)} "
                )
            }
        }
    }

    /**
     * Picks the title from the current card's inCropState. adapter.items must have an entry at the
     * index used, or the lookup throws.
     */
    fun updateTitleText() {
        val i = if (source == 0) {
            0  // 来源为0时固定为第一张
        } else {
            position  // 否则使用当前页面位置
        }

        // 使用统一的索引i来获取数据
        val cropData = adapter.items[i]
        binding.textView.text = if (cropData.inCropState) {
            ResourceUtil.res2String(R.string.ai_measure_history_id)
        } else {
            ResourceUtil.res2String(R.string.history_id)
        }
    }

    /**
     * The page counter shows only with two or more pages, and INVISIBLE keeps its space in the
     * layout.
     */
    fun updateNavigationVisibility() {
        val totalPages = adapter.items.size
        if (totalPages > 1) {
            binding.textView2.visibility = View.VISIBLE
        } else {
            binding.textView2.visibility = View.INVISIBLE
        }
    }
}
