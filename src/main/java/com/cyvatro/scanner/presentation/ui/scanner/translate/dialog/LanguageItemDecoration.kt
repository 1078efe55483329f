/*
 * Draws alphabetical group headers for a RecyclerView of languages, grouping by each entry's
 * firstPinYin. getItemOffsets reserves headerHeight of space above the first language and above
 * every entry whose group differs from the previous one. onDraw paints a header band and letter
 * into that space, using the same test. onDrawOver paints a sticky header for the first visible
 * item, pushes it up as the next group's header arrives, and tells the dialog's letter indicator
 * when the group changes. The languages list must be filled in the same order as the adapter,
 * offset by headerCount, and enabled switches all three passes off.
 */
package com.cyvatro.scanner.presentation.ui.scanner.translate.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.scanner.data.model.Language
import kotlin.math.max

open class LanguageItemDecoration(context: Context)
    : RecyclerView.ItemDecoration() {
    interface OnTitleIndexChangeListener

    /**
     * Adapter positions below this value are skipped, and languages[0] maps to adapter position
     * headerCount; init sets it to 0.
     */
    private val headerCount: Int //头部item个数
    private val headerHeight: Int //每个头部item的高度
    private val textPaint: Paint
    /**
     * Last sticky title drawn; it starts empty, so the first title is recorded without notifying
     * the listener.
     */
    private var currentTitle: String //当前标题
    private val textBounds: Rect
    private val textMarginLeft: Int
    var enabled: Boolean
    /**
     * Shared by all drawing passes. A null entry gets no header and cancels the group comparison
     * for the item after it.
     */
    val languages: ArrayList<Language?> = ArrayList()

    var titleIndexChangeListener: OnTitleIndexChangeListener? = null

    override fun getItemOffsets(outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (!enabled) return
        val pos = parent.getChildLayoutPosition(view)
        if (pos < headerCount) return
        // The first language always starts a group. Any later one does so only when its letter
        // differs from a non-null predecessor, so index - 1 is at least 0 here.
        if (pos == headerCount) { //第一个头布局
            outRect[0, headerHeight, 0] = 0
        } else {
            val index = pos - headerCount
            // Positions past the list, such as trailing adapter items, get no offset.
            if (index >= languages.size) return
            val language = languages[index]
            val pre = languages[index - 1]
            if (language != null && pre != null) {
                if (language.firstPinYin != pre.firstPinYin) {
                    outRect[0, headerHeight, 0] = 0
                }
            }
        }
    }

    /**
     * Fills the gap that getItemOffsets left above the child, from (child.top - topMargin -
     * headerHeight) to (child.top - topMargin). It then draws the letter inside that band.
     */
    private fun drawHeader(canvas: Canvas,
                           leftView: Int,
                           rightView: Int,
                           child: View, params: RecyclerView.LayoutParams,
                           type: String) {
        val paint = textPaint
        paint.color = BACKGROUND_COLOR
        val top = child.top - params.topMargin
        canvas.drawRect(
            leftView.toFloat(),
            (top - headerHeight).toFloat(),
            rightView.toFloat(),
            top.toFloat(),
            paint
        )
        paint.color = TEXT_COLOR
        paint.getTextBounds(type, 0, type.length, textBounds)
        // Roughly centres the text vertically. For example, with headerHeight 64 px and text
        // height 16 px, offsetY = 32 - 8 = 24, so the baseline sits 24 px above the band's bottom.
        val offsetY = headerHeight / 2 - textBounds.height() / 2
        canvas.drawText(
            type,
            (child.paddingLeft + textMarginLeft).toFloat(),
            (child.top - params.topMargin - offsetY).toFloat(),
            paint
        )
    }

    /**
     * Repeats the grouping test from getItemOffsets child by child, so headers are painted only
     * where space was reserved.
     */
    override fun onDraw(canvas: Canvas,
                        parent: RecyclerView,
                        state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        if (!enabled) return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val pos = parent.getChildLayoutPosition(child)
            if (pos < headerCount) continue
            val index = pos - headerCount
            if (index >= languages.size) continue
            val language = languages[index]
            if (language != null) {
                if (pos == headerCount) { //第一个头布局
                    drawHeader(canvas, left, right, child, params, language.firstPinYin)
                } else {
                    val pre = languages[index - 1]
                    if (pre != null) {
                        val type = language.firstPinYin
                        if (type != pre.firstPinYin) {
                            drawHeader(canvas, left, right, child, params, type)
                        }
                    }
                }
            }
        }
    }

    override fun onDrawOver(canvas: Canvas,
                            parent: RecyclerView,
                            state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        if (!enabled) return
        // With a single language no sticky header is drawn at all.
        if (languages.size == 1) return
        val manager = parent.layoutManager as LinearLayoutManager?
        if (manager == null) return
        val position = manager.findFirstVisibleItemPosition()
        if (position < headerCount) return
        val index = position - headerCount
        if (index >= languages.size) return
        if (languages[index] == null) return
        val type = languages[index]!!.firstPinYin
        // The first visible layout position is used as the adapter position. If no holder is bound
        // for it, nothing is drawn this frame.
        var viewHolder = parent.findViewHolderForAdapterPosition(position)
        if (viewHolder == null) {
            return
        }
        val v = viewHolder.itemView

        val next = languages.getOrNull(index + 1)
        // The header is not pushed when the next item is in the same group or there is no next
        // item.
        val isEquals: Boolean = next == null || type == next.firstPinYin
        val saveFlag: Boolean
        if (isEquals) {
            saveFlag = false
        } else {
            // 下一组的标题顶上来时，把悬停标题随之上移
            if (v.height + v.top < headerHeight) {
                saveFlag = true
                canvas.save()
                // Example: headerHeight 64, v.top -40, v.height 80. The bottom is at 40 < 64, so
                // the canvas shifts by 40 - 64 = -24 px.
                canvas.translate(0f, (v.height + v.top - headerHeight).toFloat())
            } else {
                saveFlag = false
            }
        }
        // The listener is notified only on a change away from a non-empty title. Position 0 passes
        // index 0; other positions pass the letter itself.
        if (!TextUtils.equals(currentTitle, type)) {
            if (!TextUtils.isEmpty(currentTitle) && titleIndexChangeListener != null) {
                // The listener is cast to TitleIndexChangeHandler, so any other implementation
                // throws ClassCastException here.
                val dialog = (titleIndexChangeListener as TitleIndexChangeHandler).dialog
                if (position > 0) {
                    dialog.binding?.letterIndicatorView?.setOutChangeIndex(type)
                } else {
                    dialog.binding?.letterIndicatorView?.setOutChangeIndex(0)
                }
            }
            currentTitle = type
        }
        val textPaint = textPaint
        textPaint.color = BACKGROUND_COLOR
        // The sticky band is drawn across the parent just below its top padding, covering the
        // first item's own header.
        canvas.drawRect(
            0f, parent.paddingTop.toFloat(),
            (parent.right - parent.paddingRight).toFloat(),
            (parent.paddingTop + headerHeight).toFloat(),
            textPaint
        )
        textPaint.color = TEXT_COLOR
        val length = type.length
        textPaint.getTextBounds(type, 0, length, textBounds)
        val offsetY = headerHeight / 2 - textBounds.height() / 2
        canvas.drawText(
            type,
            (v.paddingLeft + textMarginLeft).toFloat(),
            (headerHeight - offsetY).toFloat(),
            textPaint
        )
        // Restores only when save() was called above, which keeps save and restore calls balanced.
        if (saveFlag) {
            canvas.restore()
        }
    }

    companion object {
        private val BACKGROUND_COLOR = Color.parseColor("#F7F8F9")
        private val TEXT_COLOR = Color.parseColor("#9CA2A5")
    }

    /**
     * Header height (32dp), text size (12dp) and left text margin (30dp) are converted to pixels
     * once, using the context's display density.
     */
    init {
        headerCount = max(0, 0)
        headerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 
            32f, context.resources.displayMetrics).toInt()
        currentTitle = ""
        textBounds = Rect()
        enabled = true
        val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 
            12f, context.resources.displayMetrics).toInt().toFloat()
        textMarginLeft =TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 
            30f, context.resources.displayMetrics).toInt()
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.textSize = textSize
        textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        backgroundPaint.color = Color.TRANSPARENT
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.strokeWidth = 2f
        backgroundPaint.strokeJoin = Paint.Join.ROUND //转弯处理成圆弧
    }
}
