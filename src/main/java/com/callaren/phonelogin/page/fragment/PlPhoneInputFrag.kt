/*
 * Shows the phone-number entry page of a login flow. onCreateView inflates the layout, looks up
 * each required child and packs them into a PhoneLoginBinding, and onViewCreated styles those
 * views from the attribute set at PhoneLoginHelper.mPhoneStyleRes, wires click actions and a text
 * watcher, and builds the tappable agreement caption. Keyboard handling depends on the device:
 * tablets react to window insets and other devices to a KeyboardUtils2 height callback, and both
 * paths reach adjustForKeyboard, which lifts phoneLayout so the main button stays above the
 * keyboard. On tablets checkAreaHeight waits for measured heights in mAreaH and mBottomH before
 * changeAreaHeight sizes the layout, and goToVerifyPage sends the typed number off inside
 * lifecycleScope.
 */
package com.callaren.phonelogin.page.fragment

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import app.login.AgreementLayoutClick
import app.login.BackPressCallback
import app.login.BlankInputFilter
import app.login.ClearInputClick
import app.login.CloseClickAction
import app.login.DeviceUtils2
import app.login.GetPhoneClick
import app.login.KeyboardUtils2
import app.login.LoadingDialog
import app.login.LogUtil
import app.login.NetStateMonitor
import app.login.PhoneEntryUtils
import app.login.PhoneInputLayoutListener
import app.login.PhoneLoginBinding
import app.login.PhoneTextWatcher
import app.login.PrivacyCheckClick
import app.login.PrivacySpan
import app.login.ProtocolSpan
import app.login.QqLoginClick
import app.login.ScreenUtils
import app.login.WebLauncher
import app.login.WechatLoginClick
import app.login.WeiboLoginClick
import app.login.sendVerifyCode
import app.login.setOnClickAction

import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.R
import com.callaren.phonelogin.data.Bean
import com.callaren.phonelogin.widget.PlHideBordView

import kotlinx.coroutines.launch

/**
 * Implementing Bean supplies clickPrivacy and clickProtocol, which the agreement spans built in
 * setupProtocolText are given this fragment to call.
 */
class PlPhoneInputFrag : Fragment(), Bean {

    /**
     * Null until onCreateView assigns it, and it is never cleared afterwards; every use goes
     * through a safe call, so view work asked for before the view exists is silently skipped.
     */
    var binding: PhoneLoginBinding? = null

    /**
     * Kept as a field so onDestroyView removes the very instance that onViewCreated added to
     * phoneInput.
     */
    var phoneTextWatcher: PhoneTextWatcher? = null

    /**
     * Created lazily by showLoading and set back to null by hideLoading, so a show after a hide
     * builds a fresh dialog.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * Agreement checkbox state, copied into arrowIcon.isSelected and
     * PhoneLoginHelper.setSmsPrivacyState by setupAgreeViews; only onDestroy resets it, so it
     * survives a rebuilt view while this fragment instance lives.
     */
    var smsPrivacyChecked = false

    /**
     * Heights in pixels used by changeAreaHeight; checkAreaHeight treats 0 in either one as not
     * measured yet and waits for a layout pass instead of resizing.
     */
    var mAreaH = 0
    var mBottomH = 0


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view: View = inflater.inflate(R.layout.pl_frag_input_phone_layout, container, false)

        //查找必需的子控件，缺失时抛出异常
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val agreeInfo: AppCompatTextView = findRequired(R.id.agreeInfo)
        val btnGetPhone: AppCompatTextView = findRequired(R.id.btnGetPhone)
        val clTopTitle: ConstraintLayout = findRequired(R.id.clTopTitle)
        val close: AppCompatImageView = findRequired(R.id.close)
        val csBottomRoot: ConstraintLayout = findRequired(R.id.csBottomRoot)
        val etInputPhone: AppCompatEditText = findRequired(R.id.etInputPhone)
        val flAli: FrameLayout = findRequired(R.id.flAli)
        val ivClearInput: AppCompatImageView = findRequired(R.id.ivClearInput)
        val ivGoAliLogin: AppCompatImageView = findRequired(R.id.ivGoAliLogin)
        val ivGoHonorLogin: AppCompatImageView = findRequired(R.id.ivGoHonorLogin)
        val ivGoHwLogin: AppCompatImageView = findRequired(R.id.ivGoHwLogin)
        val ivGoWxLogin: AppCompatImageView = findRequired(R.id.ivGoWxLogin)
        val llGoAliLogin: LinearLayout = findRequired(R.id.llGoAliLogin)
        val llGoHonorLogin: LinearLayout = findRequired(R.id.llGoHonorLogin)
        val llGoHwLogin: LinearLayout = findRequired(R.id.llGoHwLogin)
        val llGoWxLogin: LinearLayout = findRequired(R.id.llGoWxLogin)
        val llInputArea: LinearLayout = findRequired(R.id.llInputArea)
        val llInputPhoneArea: LinearLayout = findRequired(R.id.llInputPhoneArea)
        val llPhoneParent: LinearLayout = findRequired(R.id.llPhoneParent)
        val multipleIvAgree: AppCompatImageView = findRequired(R.id.multipleIvAgree)
        // The cast needs the layout's top element to be a PlHideBordView; any other root type
        // throws ClassCastException here.
        val root: PlHideBordView = view as PlHideBordView
        val tvGoAliLogin: AppCompatTextView = findRequired(R.id.tvGoAliLogin)
        val tvGoHonorLogin: AppCompatTextView = findRequired(R.id.tvGoHonorLogin)
        val tvGoHwLogin: AppCompatTextView = findRequired(R.id.tvGoHwLogin)
        val tvGoWxLogin: AppCompatTextView = findRequired(R.id.tvGoWxLogin)
        val tvPhoneInfo: AppCompatTextView = findRequired(R.id.tvPhoneInfo)
        val tvPrefix: AppCompatTextView = findRequired(R.id.tvPrefix)
        val tvTitle: AppCompatTextView = findRequired(R.id.tvTitle)
        val viewHolder: View = findRequired(R.id.viewHolder)

        // The binding's generic field names follow their use below: logoImage is the back icon
        // (close), arrowIcon the agreement box, sendCodeText the title, hintText the phone info,
        // protocolText the prefix, eyeIcon/checkIcon/iconLeft/closeIcon and agreementText/
        // forgetText/loginButtonText/titleText the Huawei/Honor/Alipay/WeChat buttons.
        binding = PhoneLoginBinding(
            root, agreeInfo, btnGetPhone, multipleIvAgree, csBottomRoot,
            etInputPhone, ivClearInput, ivGoWxLogin, close, ivGoAliLogin, ivGoHwLogin, llGoAliLogin,
            llGoHonorLogin, llGoHwLogin, llGoWxLogin, llInputArea, llInputPhoneArea, llPhoneParent, ivGoHonorLogin, root,
            tvPhoneInfo, tvTitle, tvGoHwLogin, tvPrefix, tvGoAliLogin, tvGoHonorLogin, tvGoWxLogin, viewHolder
            )
        // The same root view is both the returned content view and what binding.root refers to, so
        // inset listeners and size reads act on the fragment's top view.
        return root
    }

    /**
     * Runs when the fragment itself is destroyed, not merely its view, so a view rebuilt from the
     * back stack keeps the earlier agreement choice.
     */
    override fun onDestroy() {
        smsPrivacyChecked =false
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaches the watcher before the view goes; binding still points at the old views
        // afterwards.
        binding?.phoneInput?.removeTextChangedListener(phoneTextWatcher)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.log("PhoneLoginHelper", "initView")
        try {//默认处理返回事件
            // Registered against viewLifecycleOwner, so the callback is removed with the view; if
            // requireActivity throws because the fragment is detached, the catch leaves the
            // default back handling in place.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this))
        } catch (_: Exception) {
        }
        //按钮隐藏显示
        binding?.weiboLayout?.visibility = if (PhoneLoginHelper.mHuaweiBtnPair.second) View.VISIBLE else View.GONE
        // Like the line above, each alternative-login layout is VISIBLE only when the second value
        // of its PhoneLoginHelper pair is true, and GONE otherwise so it takes no space.
        binding?.wechatLayout?.visibility = if (PhoneLoginHelper.mAliBtnPair.second) View.VISIBLE else View.GONE
        binding?.agreementLayout?.visibility = if (PhoneLoginHelper.mWeiXinBtnPair.second) View.VISIBLE else View.GONE
        binding?.qqLayout?.visibility = if (PhoneLoginHelper.mHonorBtnPair.second) View.VISIBLE else View.GONE

        // 处理其他登录方式
        binding?.weiboLayout?.setOnClickAction(WeiboLoginClick(this))
        // Only the first of these actions is built with the fragment; the other three are passed
        // as they are.
        binding?.qqLayout?.setOnClickAction(QqLoginClick)
        binding?.wechatLayout?.setOnClickAction(WechatLoginClick)
        binding?.agreementLayout?.setOnClickAction(AgreementLayoutClick)

        // Runs before any styling; on tablets it either resizes now from stored heights or
        // registers a layout listener to measure first.
        checkAreaHeight()

        //获取UI自定义属性参数
        val typedArray = try {
            // If the style resource cannot be resolved the exception is swallowed and typedArray
            // is null, which skips every styling step below and leaves the layout's own values.
            requireContext().obtainStyledAttributes(PhoneLoginHelper.mPhoneStyleRes, R.styleable.PhonePage)
        } catch (_: Exception) {
            null
        }

        // Each attribute is applied only when present: getDrawable, getString and
        // getColorStateList return null for unset attributes, and strings are also skipped when
        // blank, so a style can override the layout one item at a time.
        binding?.let { binding ->
            //返回按钮图片
            typedArray?.getDrawable(R.styleable.PhonePage_pn_back_icon)?.let {
                binding.logoImage.setImageDrawable(it)
            }

            //标题名称
            typedArray?.getString(R.styleable.PhonePage_pn_title_name)?.let {
                if (it.isNotBlank()) {
                    binding.sendCodeText.text = it
                }
            }

            //标题颜色
            typedArray?.getColorStateList(R.styleable.PhonePage_pn_title_color)?.let {
                binding.sendCodeText.setTextColor(it)
            }

            //标题下方提示信息
            typedArray?.getString(R.styleable.PhonePage_pn_title_info_text)?.let {
                if (it.isNotBlank()) {
                    binding.hintText.text = it
                }
            }
            //标题下方提示信息颜色
            typedArray?.getColorStateList(R.styleable.PhonePage_pn_title_info_color)?.let {
                binding.hintText.setTextColor(it)
            }

            //手机号码前缀信息
            typedArray?.getString(R.styleable.PhonePage_pn_phone_prefix_text)?.let {
                if (it.isNotBlank()) {
                    binding.protocolText.text = it
                }
            }
            //手机号码前缀信息颜色
            typedArray?.getColorStateList(R.styleable.PhonePage_pn_phone_prefix_text_color)?.let {
                binding.protocolText.setTextColor(it)
            }

            //手机号码输入框提示信息
            typedArray?.getString(R.styleable.PhonePage_pn_input_text_hint_info)?.let {
                if (it.isNotBlank()) {
                    binding.phoneInput.hint = it
                }
            }
            //手机号码输入框提示信息颜色
            typedArray?.getColorStateList(R.styleable.PhonePage_pn_input_text_hint_color)?.let {
                binding.phoneInput.setHintTextColor(it)
            }
            //手机号码输入框输入信息字体大小
            typedArray?.getDimension(R.styleable.PhonePage_pn_input_text_size,
                ScreenUtils.dpToPx(14f).toFloat()
            )?.let {
                // getDimension returns pixels, hence COMPLEX_UNIT_PX; because a fallback from
                // ScreenUtils.dpToPx(14f) is passed, the text size is set even when the attribute
                // is unset, replacing the layout's size whenever the style array was obtained.
                binding.phoneInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
            }
            //手机号码输入框输入信息字体颜色
            typedArray?.getColorStateList(R.styleable.PhonePage_pn_input_text_color)?.let {
                binding.phoneInput.setTextColor(it)
            }

            //输入框清除按钮图片
            typedArray?.getDrawable(R.styleable.PhonePage_pn_clear_input_icon)?.let {
                binding.clearPhoneIcon.setImageDrawable(it)
            }

            //手机号码输入框背景
            typedArray?.getDrawable(R.styleable.PhonePage_pn_input_area_bg)?.let {
                // The input-area background is applied to otherLoginLayout, the container the
                // binding maps to that role.
                binding.otherLoginLayout.background = it
            }

            //用户协议选中图标
            typedArray?.getDrawable(R.styleable.PhonePage_pn_sel_img_state)?.let {
                binding.arrowIcon.setImageDrawable(it)
            }
            //用户协议文本大小
            typedArray?.getDimension(R.styleable.PhonePage_pn_deal_text_size,
                ScreenUtils.dpToPx(12f).toFloat()
            )?.let {
                // Same fallback pattern as the input text: with no attribute the caption still
                // gets the dpToPx(12f) size.
                binding.captionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
            }
            //用户协议文本颜色
            typedArray?.getColorStateList(R.styleable.PhonePage_pn_deal_text_custom_color)?.let {
                binding.captionText.setTextColor(it)
            }
            //登录按钮文本
            typedArray?.getString(R.styleable.PhonePage_pn_button_text)?.let {
                if (it.isNotBlank()) {
                    binding.subtitleText.text = it
                }
            }
            //登录按钮文本大小
            typedArray?.getDimension(R.styleable.PhonePage_pn_button_text_size,
                ScreenUtils.dpToPx(16f).toFloat()
            )?.let {
                // With no attribute the button text gets the dpToPx(16f) size, again overriding
                // the layout value.
                binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
            }
            //登录按钮文本颜色
            typedArray?.getColorStateList(R.styleable.PhonePage_pn_button_text_color)?.let {
                binding.subtitleText.setTextColor(it)
            }
            //登录按钮背景
            typedArray?.getDrawable(R.styleable.PhonePage_pn_button_bg)?.let {
                binding.subtitleText.background = it
            }

            //底部华为账号一键登录图片
            typedArray?.getDrawable(R.styleable.PhonePage_pn_bottom_huawei_btn_img)?.let {
                binding.eyeIcon.setImageDrawable(it)
            }
            //底部荣耀账号一键登录图片
            typedArray?.getDrawable(R.styleable.PhonePage_pn_bottom_honor_btn_img)?.let {
                binding.checkIcon.setImageDrawable(it)
            }
            //底部支付宝账号一键登录图片
            typedArray?.getDrawable(R.styleable.PhonePage_pn_bottom_alipay_btn_img)?.let {
                binding.iconLeft.setImageDrawable(it)
            }
            //底部微信账号一键登录图片
            typedArray?.getDrawable(R.styleable.PhonePage_pn_bottom_wx_btn_img)?.let {
                binding.closeIcon.setImageDrawable(it)
            }

            //底部华为账号一键登录文本
            typedArray?.getString(R.styleable.PhonePage_pn_bottom_huawei_btn_text)?.let {
                if (it.isNotBlank()) {
                    binding.agreementText.text = it
                }
            }
            //底部荣耀账号一键登录文本
            typedArray?.getString(R.styleable.PhonePage_pn_bottom_honor_btn_text)?.let {
                if (it.isNotBlank()) {
                    binding.forgetText.text = it
                }
            }
            //底部支付宝账号一键登录文本
            typedArray?.getString(R.styleable.PhonePage_pn_bottom_alipay_btn_text)?.let {
                if (it.isNotBlank()) {
                    binding.loginButtonText.text = it
                }
            }
            //底部微信账号一键登录文本
            typedArray?.getString(R.styleable.PhonePage_pn_bottom_wx_btn_text)?.let {
                if (it.isNotBlank()) {
                    binding.titleText.text = it
                }
            }
            //过滤输入空格
            binding.phoneInput.filters = listOf(*binding.phoneInput.filters, BlankInputFilter()).toTypedArray()
            //手机号码输入

            phoneTextWatcher = PhoneTextWatcher(binding,this)
            // The filter line above appends BlankInputFilter to the existing filters instead of
            // replacing them, so limits declared in the layout stay active; the watcher is then
            // added once per created view and removed in onDestroyView.
            binding.phoneInput.addTextChangedListener(phoneTextWatcher)

            //返回按钮
            binding.logoImage.setOnClickAction(CloseClickAction(this))
            //清除手机号码
            binding.clearPhoneIcon.setOnClickAction(ClearInputClick(binding))
            //一键登录/获取手机号登录
            binding.subtitleText.setOnClickAction(GetPhoneClick(binding, this))
            //用户协议
            try {
                // Must run before typedArray.recycle below since it reads from the array; any
                // exception inside leaves the caption as the layout defined it.
                setupProtocolText(binding, typedArray)
            } catch (ex: Exception) {
            }
            // Runs after the caption is built and applies the current smsPrivacyChecked, so a
            // rebuilt view shows the previously chosen state.
            setupAgreeViews()
        }

        // Recycled only after every read, including those in setupProtocolText; reading the array
        // after this would not be valid.
        typedArray?.recycle()



    }

    /**
     * Syncs the checkbox icon and PhoneLoginHelper with smsPrivacyChecked, attaches the toggle
     * action, and installs the keyboard handling that fits the device type.
     */
    fun setupAgreeViews() {
        binding?.arrowIcon?.apply {
            isSelected = smsPrivacyChecked
        }
        PhoneLoginHelper.setSmsPrivacyState(smsPrivacyChecked)
        binding?.arrowIcon?.setOnClickAction(PrivacyCheckClick(this@PlPhoneInputFrag))
        // The device check picks one of two keyboard mechanisms; both end in adjustForKeyboard
        // with the keyboard height in pixels.
        val device = DeviceUtils2.isTablet(requireContext())
        if (device) {
            //如果是平板设备，软键盘弹出时要处理弹框上移
            binding?.let { bind ->
                ViewCompat.setOnApplyWindowInsetsListener(bind.root) { v, insets ->
                    onImeInsetsApplied(this, bind, v, insets)
                }
            }
        } else {
            //如果不是平板设备
            KeyboardUtils2.removeListener(requireActivity().window)
            // Non-tablets get the keyboard height through KeyboardUtils2 on the activity window,
            // after removeListener on that window; onKeyboardHeight rereads frag.binding on each
            // report, so a callback arriving without a binding does nothing.
            KeyboardUtils2.addListener(requireActivity().window) { height: Int ->
                onKeyboardHeight(this, height)
            }
        }
    }

    /**
     * Only tablets are resized. Called from onViewCreated and onConfigurationChanged, so after a
     * rotation the stored mAreaH and mBottomH are reused without measuring again.
     */
    fun checkAreaHeight() {
        if (DeviceUtils2.isTablet(requireContext())) {
            LogUtil.log("PhoneLoginHelper", "mAreaH:$mAreaH - mBottomH:$mBottomH")
            if (mAreaH == 0 || mBottomH == 0) {
                binding?.let { binding ->
                    binding.buttonLayout.viewTreeObserver.addOnGlobalLayoutListener(
                        PhoneInputLayoutListener(binding, this)
                    )
                }
            } else {
                LogUtil.log("PhoneLoginHelper", "changeAreaH")
                changeAreaHeight()
            }
        }
    }

    /**
     * Sizes phoneLayout and divider from the display height. Example with pixel values: mAreaH
     * 600, mBottomH 300 and refLayoutH 84 give totalH 984; on a display no taller than change,
     * phoneLayout becomes 984 and divider 492, while a taller display gets the fixed change and
     * padding values instead.
     */
    fun changeAreaHeight() {
        val activity: Activity = requireActivity()
        val dm = DisplayMetrics()
        (activity.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(dm)
        val height = dm.heightPixels
        val refLayoutH = ScreenUtils.dpToPx(28f)
        val change = ScreenUtils.dpToPx(458f)
        val padding = ScreenUtils.dpToPx(200f)
        val totalH = mAreaH + mBottomH + refLayoutH
        binding?.let { binding ->
            val devider = binding.divider
            val refLayout = binding.phoneLayout
            // Taller displays get fixed sizes and ignore the measured heights entirely.
            if (height > change) {
                var layoutParams = refLayout.layoutParams
                layoutParams.height = change
                refLayout.layoutParams = layoutParams
                layoutParams = devider.layoutParams
                layoutParams.height = padding
                devider.layoutParams = layoutParams
            } else {
                var layoutParams = refLayout.layoutParams
                layoutParams.height = totalH
                refLayout.layoutParams = layoutParams
                layoutParams = devider.layoutParams
                // The float division is truncated by toInt, so an odd totalH such as 985 yields
                // 492.
                layoutParams.height = (totalH / 2f).toInt()
                devider.layoutParams = layoutParams
            }
        }
    }

    /**
     * A configuration change such as rotation alters the display height, so the tablet sizing is
     * computed again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        checkAreaHeight()
    }

    /**
     * Builds the agreement caption: resolves the two document names, URLs and link colour from the
     * style, formats them into one sentence, and marks each bracketed name with a span that calls
     * back into this fragment.
     */
    fun setupProtocolText(binding: PhoneLoginBinding, typedArray: TypedArray?) {

        // A missing attribute falls back to the resource string, and a blank value is replaced by
        // that same resource string, so the name shown is never blank.
        val mPrivacyName = (typedArray?.getString(
            R.styleable.PhonePage_pn_privacy_policy_text
        ) ?: getString(
            R.string.str_pl_privacy_policy
        )).let { defaultName ->
            if (defaultName.isBlank()) requireActivity().getString(R.string.str_pl_privacy_policy) else defaultName
        }

        // The URLs may stay null; the click handlers then fall back to
        // PhoneLoginHelper.mProtocolParams.
        val mPrivacyUrl = typedArray?.getString(R.styleable.PhonePage_pn_privacy_policy_url)

        val mProtocolUrl = typedArray?.getString(R.styleable.PhonePage_pn_user_agreement_url)

        val mProtocolName = (typedArray?.getString(R.styleable.PhonePage_pn_user_agreement_text) ?: getString(R.string.str_pl_str_protocol))
            .let { baseName ->
                if (baseName.isBlank()) requireActivity().getString(R.string.str_pl_str_protocol) else baseName
            }

        // The link colour defaults to the color_2782FF resource and is overridden only when the
        // style defines pn_deal_text_url_area_color.
        val mTextColorFlag =
            ContextCompat.getColor(requireContext(), R.color.color_2782FF).let { baseColor ->
                typedArray?.getColor(R.styleable.PhonePage_pn_deal_text_url_area_color, baseColor) ?: baseColor
            }

        val mPrivacyNameNew = "《$mPrivacyName》"
        val mProtocolNameNew = "《$mProtocolName》"
        // The format string takes the bracketed privacy name first and the agreement name second;
        // the spans are placed by searching for those exact bracketed strings.
        val verifyInfo = requireActivity().getString(R.string.str_pl_code_verify_user_info, mPrivacyNameNew, mProtocolNameNew)
        val style = SpannableString(verifyInfo)

        // indexOf returns the first match; if a bracketed name were absent from the text, the -1
        // start would make setSpan throw, and the try around the call in onViewCreated would leave
        // the caption unstyled.
        val privacyStart = verifyInfo.indexOf(mPrivacyNameNew)
        val protocolStart = verifyInfo.indexOf(mProtocolNameNew)

        val microPrivacy = PrivacySpan(mTextColorFlag,this, mPrivacyName, mPrivacyUrl)
        val microProtocol = ProtocolSpan(mTextColorFlag,this, mProtocolName, mProtocolUrl)

        // Each span covers the whole bracketed name, brackets included, so the brackets are
        // tappable and coloured too.
        style.setSpan(microPrivacy, privacyStart, privacyStart + mPrivacyNameNew.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(microProtocol, protocolStart, protocolStart + mProtocolNameNew.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.captionText.text = style
        // LinkMovementMethod is what lets the text view pass taps to the spans; the transparent
        // highlight removes the tint otherwise shown while pressing.
        binding.captionText.movementMethod = LinkMovementMethod.getInstance()
        binding.captionText.highlightColor = Color.TRANSPARENT
    }

    /**
     * Opens the privacy document in WebLauncher with the tapped name as the title.
     */
    override fun clickPrivacy(text: String, privacyPolicyUrl: String?){
        val data = Bundle()
        // A null or blank span URL, e.g. "  ", falls back to
        // PhoneLoginHelper.mProtocolParams.privacyUrl.
        data.putString("url", privacyPolicyUrl?.takeIf { it.isNotBlank() } ?: PhoneLoginHelper.mProtocolParams.privacyUrl)
        data.putString("title", text)

        WebLauncher.launch(requireActivity(), data)
    }

    /**
     * Same flow as clickPrivacy, falling back to userAgreementUrl when the span's URL is null or
     * blank.
     */
    override fun clickProtocol(text: String, userAgreeUrl: String?){
        val data = Bundle()
        data.putString("url", userAgreeUrl?.takeIf { it.isNotBlank() } ?: PhoneLoginHelper.mProtocolParams.userAgreementUrl)
        data.putString("title", text)

        WebLauncher.launch(requireActivity(), data)
    }

    /**
     * Trims the typed number, or uses an empty string when there is no binding, builds an entry
     * from it and sends it on.
     */
    fun goToVerifyPage() {
        val phone = binding?.phoneInput?.text?.toString()?.trim() ?: ""
        LogUtil.log("PhoneLoginHelper", "phone-phone:$phone")
        val entry = PhoneEntryUtils.build(phone)
        LogUtil.log("PhoneLoginHelper", "phone-entry:\n$entry\n")
        LogUtil.log("PhoneLoginHelper", "netState:" + NetStateMonitor.instance.netState)
        // Launched in the fragment's lifecycleScope, so the send is cancelled once the fragment is
        // destroyed.
        lifecycleScope.launch {
            sendVerifyCode(this@PlPhoneInputFrag, entry, phone)
        }
    }

    /**
     * Reuses the existing dialog if one is held; a detached fragment makes requireActivity throw,
     * which is swallowed so nothing is shown.
     */
    fun showLoading() {
        try {
            val act = requireActivity()
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(act)
            }
            loadingDialog?.show()
        } catch (_: Exception) {
        }
    }

    /**
     * Dropping the reference means the next showLoading creates a new dialog rather than reshowing
     * this one.
     */
    fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Static helpers that take the fragment or binding as arguments, so the lambdas registered in
     * setupAgreeViews reach the views through them.
     */
    companion object {


        /**
         * Uses the IME bottom inset only while the keyboard is visible, else 0, and returns insets
         * unconsumed so child views still receive them.
         */
        fun onImeInsetsApplied(frag: PlPhoneInputFrag, bind: PhoneLoginBinding, v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val kHeight = if (insets.isVisible(WindowInsetsCompat.Type.ime())) insets.getInsets(WindowInsetsCompat.Type.ime()).bottom else 0
            adjustForKeyboard(bind, kHeight)
            return insets
        }

        fun onKeyboardHeight(frag: PlPhoneInputFrag, kHeight: Int) {
            frag.binding?.let { adjustForKeyboard(it, kHeight) }
        }

        /**
         * Shifts phoneLayout up just enough for the button's bottom to meet the keyboard top.
         * Example: root height 2000 and keyboard 800 give kH 1200; a button top at 1150 with
         * height 120 gives btnD 1270, so translationY becomes -70.
         */
        fun adjustForKeyboard(bind: PhoneLoginBinding, kHeight: Int) {
            LogUtil.log("PhoneLoginHelper", "phone-k-height:$kHeight")
            val rootHeight = bind.root.height
            val loc = IntArray(2)
            bind.subtitleText.getLocationInWindow(loc)
            val btnHeight = bind.subtitleText.height
            LogUtil.log("PhoneLoginHelper", "phone-rootHeight:$rootHeight -- btnHeight:$btnHeight")
            LogUtil.log("PhoneLoginHelper", "phone-btn-top:" + loc[1])
            val refLayout = bind.phoneLayout
            if (kHeight > 0) {
                val kH = rootHeight - kHeight
                val btnD = btnHeight + loc[1]
                LogUtil.log("PhoneLoginHelper", "phone-kHeight:$kH -- btnDistance:$btnD")
                // When the button already ends above the keyboard, translationY is left as it was;
                // only a keyboard height of 0 resets it.
                if (btnD > kH) {
                    val kd = kH - btnD
                    refLayout.translationY = kd.toFloat()
                }
            } else {
                refLayout.translationY = 0f
            }
        }

    }


}
