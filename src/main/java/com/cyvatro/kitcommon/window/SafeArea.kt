package com.cyvatro.kitcommon.window

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.MutableLiveData

object SafeArea {

    val leftInset = MutableLiveData<Int>()
    val topInset = MutableLiveData<Int>()
    val rightInset = MutableLiveData<Int>()
    val bottomInset = MutableLiveData<Int>()

    val reserveLiveData = MutableLiveData<Int>()
    val spareLiveData = MutableLiveData<Int>()


    /**
     * Each postValue is delivered on the main thread separately, so an observer of one side may
     * see the others still holding old values.
     */
    fun postInsets(left:Int, top:Int, right:Int, bottom:Int){
        leftInset.postValue(left)
        topInset.postValue(top)
        rightInset.postValue(right)
        bottomInset.postValue(bottom)
        insets.postValue(Rect(left, top, right, bottom))
    }

    fun updateInsets(left: Int, top: Int, right: Int, bottom: Int) = postInsets(left, top, right, bottom)

    /** All four system-bar insets at once. */
    val insets = MutableLiveData<Rect>()

    /** Pads [view] by the top and bottom insets, so its content clears the system bars. */
    fun setAdjustPadding(view: View, insets: Rect?) {
        if (insets == null) return
        view.setPadding(view.paddingLeft, insets.top, view.paddingRight, insets.bottom)
    }
}
