/*
 * Card-styled toolbar that inflates its own layout with a back icon, a title and a right-hand
 * button, and lets the host screen set each one up through setters. The background color comes
 * from the tbBackground XML attribute. The back icon runs the assigned listener or, when none is
 * set, finishes the host Activity. adjustStatusBarHeight and setStatusBarColor size and paint the
 * leftSlot strip.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.base.ui

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.AiMeasureToolbarLayoutBinding

class AIToolBar(
    val hostContext: Context,
    attrs: AttributeSet,
) : CardView(hostContext, attrs, 0) {

    /**
     * Inflates into this card and attaches on first access; init reads it, so the layout exists
     * once the constructor returns.
     */
    private val viewBindingLazy = lazy {
        AiMeasureToolbarLayoutBinding.inflate(LayoutInflater.from(hostContext), this, true)
    }

    private val viewBinding get() = viewBindingLazy.value

    /**
     * Opaque white unless the tbBackground attribute overrides it.
     */
    private var toolbarColor: Int = 0xffffffff.toInt()
    @JvmField
    var backListener: ((View) -> Unit)? = null

    init {
        cardElevation = 0f

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.AIToolBar, 0, 0);
            toolbarColor = typedArray.getColor(R.styleable.AIToolBar_tbBackground, toolbarColor)
            typedArray.recycle()
        }

        setCardBackgroundColor(toolbarColor)
        viewBinding.firstIcon.setOnClickListener {
            // invoke returns Unit, so the fallback runs only when backListener is null; with a
            // non-Activity host context the tap then does nothing.
            backListener?.invoke(it) ?: run {
                (hostContext as? Activity)?.run {
                    finishAfterTransition()
                }
            }
        }
    }

    fun setBackBtnVisible(visible: Boolean) {
        viewBinding.firstIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setBackBtnImage(res: Int) {
        viewBinding.firstIcon.setImageResource(res)
    }

    fun setBackListener(backClickListener: ((View) -> Unit)?) {
        this.backListener = backClickListener
    }

    fun setTitle(@StringRes resId: Int) {
        viewBinding.titleText.setText(resId)
    }

    fun setTitleColor(color: Int) {
        viewBinding.titleText.setTextColor(color)
    }

    fun setTitleTypeFace(typeface: Typeface) {
        viewBinding.titleText.typeface = typeface
    }

    /**
     * Both the icon and its container get the same listener, so a tap anywhere in the container
     * triggers it.
     */
    fun setRightButtonListener(clickListener: View.OnClickListener?) {
        viewBinding.secondIcon.setOnClickListener(clickListener)
        viewBinding.container.setOnClickListener(clickListener)
    }

    fun setRightButtonVisible(visible: Boolean) {
        viewBinding.secondIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setRightButtonImage(res: Int) {
        viewBinding.secondIcon.setImageResource(res)
    }

    fun setRightButtonEnabled(enabled: Boolean) {
        viewBinding.secondIcon.isEnabled = enabled
    }

    fun adjustStatusBarHeight() {
        // Edits the existing layout params in place, so the new height shows on the next layout
        // pass; if the platform dimen is absent, getIdentifier returns 0 and getDimensionPixelSize
        // throws.
        viewBinding.leftSlot.layoutParams.apply {
            val statusBarHeight = hostContext.resources.getIdentifier("status_bar_height", "dimen", "android");
            height = hostContext.resources.getDimensionPixelSize(statusBarHeight);
        }
    }

    fun setStatusBarColor(color: Int) {
        viewBinding.leftSlot.setBackgroundColor(color)
    }

    fun setTitle(title: String?) {
        viewBinding.titleText.text = title ?: ""
    }
}
