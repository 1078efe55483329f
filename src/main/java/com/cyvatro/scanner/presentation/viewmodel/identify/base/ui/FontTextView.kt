/*
 * Text view that reads the font attribute at construction and reapplies a typeface while keeping
 * the style already set.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.base.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.cyvatro.scanner.R

class FontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        val fontNames = arrayOf("rubik_medium", "rubik_regular")

        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.FontTextView
        )
        // The attribute is an index into fontNames and defaults to 0 when it is not set in XML.
        val fontNumber = typedArray.getInt(R.styleable.FontTextView_font, 0)
        val fontName = fontNames[fontNumber]
        typedArray.recycle()
        // Passing the current typeface's style keeps any bold or italic already applied from the
        // XML text attributes.
        super.setTypeface(useTypeface, typeface.style)
    }

    private val useTypeface: Typeface get() {
        return Typeface.DEFAULT
    }

    override fun setTypeface(typeface: Typeface?, style: Int) {
        super.setTypeface(typeface, style)
    }
}
