package com.cyvatro.kitcommon.manager

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

@SuppressLint("StaticFieldLeak")
abstract class KitCommManager {
    companion object {
        /**
         * Must be assigned before getContext() is first called; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mContext: Context
        fun getContext(): Context {
            return mContext
        }


        lateinit var mApplication: Application
    }
}
