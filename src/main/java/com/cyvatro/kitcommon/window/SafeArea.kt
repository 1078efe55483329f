package com.cyvatro.kitcommon.window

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
    }
}
