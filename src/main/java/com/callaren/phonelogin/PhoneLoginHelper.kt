package com.callaren.phonelogin

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import android.widget.FrameLayout
import java.lang.ref.WeakReference
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * State and settings of the phone login pages, shared by the one-key and SMS login flows.
 * application must be set before any login page or PhoneLoginManager is used.
 */
object PhoneLoginHelper {
    lateinit var application: Application

    /** Receives the results of the login pages; set by the app's LoginManager. */
    var mPlCallback: PlCallback? = null

    /**
     * Base URL of the account backend (system property "phonelogin.baseUrl"). That service can't
     * be had, so it points at this machine.
     */
    var accountBaseUrl: String = System.getProperty("phonelogin.baseUrl") ?: "http://127.0.0.1/"

    /** The account backend of the phone login, built on accountBaseUrl on first use. */
    var mRetrofit: Retrofit? = null
        get() {
            if (field == null) {
                field = Retrofit.Builder().baseUrl(accountBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create()).build()
            }
            return field
        }

    /** Skips the fallback SMS page after a failed one-key login. */
    var isHideOneKeyUI = false

    var isLogPrint = false

    var mCurrentCarrierName: String = ""

    /** Style resource with the PhonePage attributes of the login pages; 0 uses the defaults. */
    var mPhoneStyleRes: Int = 0

    /** (enabled, shown) of the other login buttons. */
    var mHuaweiBtnPair: Pair<Boolean, Boolean> = Pair(false, false)
    var mAliBtnPair: Pair<Boolean, Boolean> = Pair(false, false)
    var mWeiXinBtnPair: Pair<Boolean, Boolean> = Pair(false, false)
    var mHonorBtnPair: Pair<Boolean, Boolean> = Pair(false, false)

    /** Agreement pages linked from the login pages. */
    val mProtocolParams = ProtocolParams()

    /** Hides the "other ways" entry of the SMS page. */
    var showNoSmsLogin = false

    /** Consent ticked on the one-key auth page. */
    var oneKeyPrivacyState = false

    private var smsPrivacyState = false

    private var topActivity: WeakReference<Activity>? = null

    class ProtocolParams(
        var privacyUrl: String = "",
        var privacyPolicyUrl: String = "",
        var userAgreementUrl: String = "",
        var url: String = "",
    )

    fun getPlCallback(): PlCallback? = mPlCallback

    fun setBottomBtnShow(
        huawei: Pair<Boolean, Boolean>,
        ali: Pair<Boolean, Boolean> = mAliBtnPair,
        weiXin: Pair<Boolean, Boolean> = mWeiXinBtnPair,
        honor: Pair<Boolean, Boolean> = mHonorBtnPair,
    ) {
        mHuaweiBtnPair = huawei
        mAliBtnPair = ali
        mWeiXinBtnPair = weiXin
        mHonorBtnPair = honor
    }

    fun setSmsPrivacyState(checked: Boolean) {
        smsPrivacyState = checked
    }

    fun getSmsPrivacyState(): Boolean = smsPrivacyState

    /** The activity the login started from or the login page now showing. */
    fun setTopActivity(activity: Activity?) {
        topActivity = activity?.let { WeakReference(it) }
    }

    fun getTopActivity(): Activity? = topActivity?.get()?.takeUnless { it.isFinishing || it.isDestroyed }

    /** Closes the one-key auth page and the SMS login page. */
    fun closeLoginPage() {
        PhoneLoginManager.authHelper?.quitLoginPage()
        val top = getTopActivity()
        if (top is com.callaren.phonelogin.page.PlNoteLoginActivity) top.finish()
    }

    /** Prefetches the phone number for the next one-key login (after a logout). */
    fun accelerateOneKeyLogin() {
        PhoneLoginManager.accelerateOneKeyLogin2(true)
    }

    /** Containers of the one-key SDK's auth page; that SDK is absent, so nothing is adjusted. */
    fun handleViewGroup(viewGroup: ViewGroup?) {}

    fun handleFrameLayout(frameLayout: FrameLayout?) {}
}
