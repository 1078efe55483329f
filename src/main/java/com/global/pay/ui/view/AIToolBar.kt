/*
 * A card-based toolbar that inflates its own layout and has setters for the back icon, the right
 * button, the title text and style, and the color of dividerView. The layout is inflated lazily,
 * and this first happens in the constructor when the back click handler is attached.
 */
package com.global.pay.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import com.cyvatro.pay.databinding.AiMeasurePayToolbarLayoutBinding

class AIToolBar : CardView {


    private val context: Context

    private val viewBinding by lazy {
        AiMeasurePayToolbarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
    var backClickListener: ((view: View) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        // Must be assigned before viewBinding is first read, because the lazy inflater uses this
        // field.
        this.context = context
        cardElevation = 0f
        // Registered once; it reads backClickListener at click time, so setBackListener can swap
        // or clear the handler later without registering again.
        viewBinding.backImage.setOnClickListener {
            backClickListener?.invoke(it)
        }
    }


    fun setBackBtnImage(res: Int) {
        viewBinding.backImage.setImageResource(res)
    }


    fun setBackBtnVisible(visible: Boolean) {
        viewBinding.backImage.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setBackListener(backClickListener: ((view: View) -> Unit)?) {
        this.backClickListener = backClickListener
    }

    fun setRightButtonEnabled(enabled: Boolean) {
        viewBinding.shareImage.isEnabled = enabled
    }

    fun setRightButtonImage(res: Int) {
        viewBinding.shareImage.setImageResource(res)
    }

    /**
     * The same listener is set on shareImage and containerLayout, so a tap on either runs it; null
     * clears both.
     */
    fun setRightButtonListener(clickListener: OnClickListener?) {
        viewBinding.shareImage.setOnClickListener(clickListener)
        viewBinding.containerLayout.setOnClickListener(clickListener)
    }

    fun setRightButtonVisible(visible: Boolean) {
        viewBinding.shareImage.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setStatusBarColor(color: Int) {
        viewBinding.dividerView.setBackgroundColor(color)
    }

    fun setTitle(@StringRes titleRes: Int) {
        viewBinding.titleText.setText(titleRes)
    }

    fun setTitleColor(color: Int) {
        viewBinding.titleText.setTextColor(color)
    }

    fun setTitleTypeFace(typeface: Typeface) {
        viewBinding.titleText.typeface = typeface
    }

    fun setTitle(title: String?) {
        viewBinding.titleText.text = title ?: ""
    }
}
