/*
 * Draws a card-shaped overlay: a dark tint over the whole view, the card area knocked out in white
 * and outlined, a rounded caption pill below the card and a picture inside it. onSizeChanged sizes
 * cardRect from the view width and onDraw reads it, so the card shape depends on layout having
 * run. pageType, which defaults to 2, selects the picture and caption together through
 * getImgBitmap and getPageInfo; types other than 2 and 3 draw neither. setPageType reloads the
 * picture, resets srcRect to the picture's full size and redraws.
 */
package com.cyvatro.scanner.presentation.ui.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.toColorInt
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.pay.utils.UiUtils
import com.cyvatro.scanner.R

class PowerCardMaskView : View {
    private var pageType = 2
    private val pageInfoCornerRadius: Int
    private val pageInfoPadding: Int
    private val pageInfoGap: Int
    private val pageInfoHeight: Int
    private val cornerRadius: Int
    private val cardHorizontalInset: Int
    /**
     * Public so other code can read where the card sits; it stays empty until onSizeChanged runs.
     */
    val cardRect = RectF()
    private val pageInfoRect = RectF()
    private val fillPaint: Paint
    private val strokePaint: Paint
    private val textPaint: Paint
    private val maskPaint: Paint
    private val srcRect = Rect()
    private val destRect = Rect()
    private var image: Bitmap? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        cornerRadius = UiUtils.dpToPx(context, 6f)
        val strokeWidth = UiUtils.dpToPx(context, 1.5f)
        val textSize = UiUtils.dpToPx(context, 12f)
        pageInfoGap = UiUtils.dpToPx(context, 12f)
        pageInfoPadding = UiUtils.dpToPx(context, 10f)
        pageInfoHeight = UiUtils.dpToPx(context, 32f)
        pageInfoCornerRadius = UiUtils.dpToPx(context, 16f)
        cardHorizontalInset = UiUtils.dpToPx(context, 24f)
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.WHITE
        }
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = Color.WHITE
            this.strokeWidth = strokeWidth.toFloat()
        }
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.textSize = textSize.toFloat()
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
        }
        maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = "#99000000".toColorInt()
            style = Paint.Style.FILL
        }

        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // Initialize image
        image = getImgBitmap()
        image?.let {
            srcRect.set(0, 0, it.width, it.height)
        }
    }

    private fun getImgBitmap(): Bitmap? {
        when (pageType) {
            2 -> return BitmapFactory.decodeResource(resources, R.mipmap.iv_card)
            3 -> return BitmapFactory.decodeResource(resources, R.mipmap.iv_card_warn)
            else -> return null
        }
    }

    private fun getPageInfo(): String? {
        when (pageType) {
            2 -> return ResourceUtil.getString(R.string.add_card_info_indont_need_battery)
            3 -> return ResourceUtil.getString(R.string.add_card_warn_text)
            else -> return null
        }
    }

    fun setPageType(type: Int) {
        this.pageType = type
        image = getImgBitmap()
        image?.let {
            val width = it.width
            val height = it.height
            srcRect.set(0, 0, width, height)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Everything goes into an offscreen layer, so SRC_IN below composites only against the
        // tint drawn in this pass.
        val layerId = canvas.saveLayer(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            null
        )

        //  绘制背景mask
        canvas.drawColor("#33000000".toColorInt())

        //  按照实际卡片的形状，将mask绘制为卡片形状
        fillPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // With SRC_IN, the white fill shows only where the layer already has tint and takes its
        // alpha, so the card interior turns white at the tint's alpha.
        canvas.drawRoundRect(
            cardRect, cornerRadius.toFloat(),
            cornerRadius.toFloat(), fillPaint
        )

        // Clearing the mode leaves fillPaint in normal blending; the next frame sets SRC_IN again
        // before use.
        fillPaint.xfermode = null
        canvas.drawRoundRect(
            cardRect,
            cornerRadius.toFloat(),
            cornerRadius.toFloat(),
            strokePaint
        )

        // 绘制页面信息
        val pageInfo = getPageInfo()
        pageInfo?.let {
            val textWidth = textPaint.measureText(it)
            val pageInfoWidth = textWidth + 2 * pageInfoPadding
            // The pill is centred on the view width, not on cardRect, and sits pageInfoGap below
            // the card.
            val pageInfoX = (width / 2f) - (pageInfoWidth / 2f)
            val pageInfoY = cardRect.bottom + pageInfoGap

            pageInfoRect.set(
                pageInfoX,
                pageInfoY,
                pageInfoX + pageInfoWidth,
                pageInfoY + pageInfoHeight
            )

            canvas.drawRoundRect(
                pageInfoRect,
                pageInfoCornerRadius.toFloat(),
                pageInfoCornerRadius.toFloat(),
                maskPaint
            )

            // Draw text
            val fontMetrics = textPaint.fontMetrics
            // The baseline is the centre minus half of (top + bottom); for example, top −11 and
            // bottom 3 put the baseline 4 px below the pill's middle.
            val baseline = pageInfoRect.top + pageInfoRect.height() / 2f +
                    (fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.bottom
            canvas.drawText(
                it,
                pageInfoRect.left + pageInfoRect.width() / 2f,
                baseline,
                textPaint
            )
        }

        //  绘制底部内容（抠图）
        image?.let {
            if (!cardRect.isEmpty) {
                if (pageType == 2) {//  绘制成功卡片图
                    // The success picture sits at the card's right. For a 400 px wide card,
                    // imgSize is about 148.7 px, its left edge lies 12 px plus that size in from
                    // the right edge, and its top is 16% down the card.
                    val imgSize = cardRect.width() * 0.37179488f
                    val imgTop = (cardRect.top + cardRect.height() * 0.16f).toInt()
                    val imgLeft = (cardRect.right - cardRect.width() * 0.03f - imgSize).toInt()

                    // destRect is a square of side imgSize, and the picture is scaled from srcRect
                    // into it whatever its own aspect.
                    destRect.set(
                        imgLeft,
                        imgTop,
                        (imgLeft + imgSize).toInt(),
                        (imgTop + imgSize).toInt()
                    )

                    canvas.drawBitmap(
                        it,
                        srcRect,
                        destRect,
                        null
                    )
                } else {//  绘制警告卡片图
                    // Any other type with a picture, here only type 3, gets a smaller square near
                    // the top-left corner. For the same 400 px card it is about 93.6 px wide and
                    // inset about 15.4 px from the left.
                    val imgSize = cardRect.width() * 0.23397435f
                    val imgTop = (cardRect.top + cardRect.height() * 0.0606f).toInt()
                    val imgLeft = (cardRect.left + cardRect.width() * 0.0385f).toInt()

                    destRect.set(
                        imgLeft,
                        imgTop,
                        (imgLeft + imgSize).toInt(),
                        (imgTop + imgSize).toInt()
                    )

                    canvas.drawBitmap(
                        it,
                        srcRect,
                        destRect,
                        null
                    )
                }
            }
        }

        // Restoring composites the layer, with its knocked-out card, onto the view.
        canvas.restoreToCount(layerId)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val cardWidth = w - cardHorizontalInset * 2
        // For example, w 1080 with a 72 px inset gives cardWidth 936 and cardHeight about 592.4,
        // centred vertically on h/2.
        val cardHeight = cardWidth * (250f / 395f) // 卡片宽高比
        val cardY = h / 2f - cardHeight / 2f
        val cardX = cardHorizontalInset.toFloat()

        cardRect.set(cardX, cardY, cardX + cardWidth, cardY + cardHeight)
    }
}
