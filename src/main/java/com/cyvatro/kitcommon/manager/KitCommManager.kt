/*
 * Process-wide holder for a Context and an Application. Every accessor reads or writes the same
 * two lateinit fields, which must be assigned before the first read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.cyvatro.kitcommon.manager

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

@SuppressLint("StaticFieldLeak")
abstract class KitCommManager {
    companion object {
        lateinit var mContext: Context
        @JvmStatic
        fun getContext(): Context {
            return mContext
        }

        @JvmStatic
        fun appContext(): Context = mContext

        @JvmStatic
        fun getAppContext(): Context = mContext

        val context: Context
            /**
             * JvmName keeps this getter from clashing on the JVM with the getContext() function
             * declared above.
             */
            @JvmName("contextRef") get() = mContext

        var appContext: Context
            /**
             * Same reason: without the rename, this getter would clash with getAppContext().
             */
            @JvmName("appContextRef") get() = mContext
            @JvmName("setAppContextRef") set(value) {
                mContext = value
            }

        lateinit var mApplication: Application

        var application: Application
            get() = mApplication
            set(value) {
                mApplication = value
            }
    }
}
