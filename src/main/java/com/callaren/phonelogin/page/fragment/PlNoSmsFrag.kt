/*
 * Shows a login page with four alternative login rows, an agreement checkbox and a line of
 * tappable policy links. onCreateView inflates the layout and gathers its views into an
 * OtherLoginBinding. onViewCreated then shows or hides each row from PhoneLoginHelper's button
 * pairs, wires the click listeners and overrides icons, texts and colors from the style resource
 * PhoneLoginHelper.mPhoneStyleRes. applyStyleAttrs reads the same TypedArray, so the array is
 * recycled only after it returns. updateAgreeState pushes privacyChecked into the checkbox and
 * PhoneLoginHelper, while clickPrivacy and clickProtocol open the tapped document in a web page.
 */
package com.callaren.phonelogin.page.fragment

import android.content.res.TypedArray
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.R
import com.callaren.phonelogin.data.Bean
import com.callaren.phonelogin.widget.PlHideBordView
import app.login.LogUtil
import app.login.OtherLoginBinding
import app.login.BackPressCallback
import app.login.AliLoginClickListener
import app.login.HonorLoginClickListener
import app.login.HwLoginClickListener
import app.login.WxLoginClickListener
import app.login.AgreeClickListener
import app.login.CloseClickListener
import app.login.AgreementSpan
import app.login.PrivacySpan
import app.login.ViewClickUtils
import app.login.WebLauncher
import app.login.ScreenUtils
import app.login.DeviceUtils2
import app.login.KeyboardUtils2

/**
 * The Bean interface supplies the clickPrivacy and clickProtocol callbacks that the policy spans
 * built in applyStyleAttrs are given this fragment for.
 */
class PlNoSmsFrag : Fragment(), Bean {

    /**
     * Whether the agreement checkbox is ticked. updateAgreeState copies it to the checkbox's
     * selected state and to PhoneLoginHelper.
     */
    @JvmField
    var privacyChecked: Boolean = false

    /**
     * Assigned in onCreateView only after every required child view was found, and null before
     * that, so the later code reaches the views through safe calls.
     */
    @JvmField
    var binding: OtherLoginBinding? = null

    override fun onDestroy() {
        // Clears the agreement flag when the fragment is destroyed. PhoneLoginHelper is not
        // updated here; only updateAgreeState passes the flag on.
        privacyChecked = false
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        val v = inflater.inflate(R.layout.pl_frag_no_sms, container, false)
        // 逐个查找必需的子视图，缺失时抛出带资源名的异常
        var id = R.id.agreeInfo
        run {
            val agreeInfo = ViewBindings.findChildViewById<AppCompatTextView>(v, id) ?: return@run
            id = R.id.clTopTitle
            // clTopTitle, csBottomRoot, flAli, llPhoneParent and viewHolder are only checked for
            // presence and are not stored in the binding.
            ViewBindings.findChildViewById<ConstraintLayout>(v, id) ?: return@run
            id = R.id.close
            val close = ViewBindings.findChildViewById<AppCompatImageView>(v, id) ?: return@run
            id = R.id.csBottomRoot
            ViewBindings.findChildViewById<ConstraintLayout>(v, id) ?: return@run
            id = R.id.flAli
            ViewBindings.findChildViewById<FrameLayout>(v, id) ?: return@run
            id = R.id.ivGoAliLogin
            val ivGoAliLogin = ViewBindings.findChildViewById<AppCompatImageView>(v, id) ?: return@run
            id = R.id.ivGoHonorLogin
            val ivGoHonorLogin = ViewBindings.findChildViewById<AppCompatImageView>(v, id) ?: return@run
            id = R.id.ivGoHwLogin
            val ivGoHwLogin = ViewBindings.findChildViewById<AppCompatImageView>(v, id) ?: return@run
            id = R.id.ivGoWxLogin
            val ivGoWxLogin = ViewBindings.findChildViewById<AppCompatImageView>(v, id) ?: return@run
            id = R.id.llGoAliLogin
            val llGoAliLogin = ViewBindings.findChildViewById<LinearLayout>(v, id) ?: return@run
            id = R.id.llGoHonorLogin
            val llGoHonorLogin = ViewBindings.findChildViewById<LinearLayout>(v, id) ?: return@run
            id = R.id.llGoHwLogin
            val llGoHwLogin = ViewBindings.findChildViewById<LinearLayout>(v, id) ?: return@run
            id = R.id.llGoWxLogin
            val llGoWxLogin = ViewBindings.findChildViewById<LinearLayout>(v, id) ?: return@run
            id = R.id.llPhoneParent
            ViewBindings.findChildViewById<LinearLayout>(v, id) ?: return@run
            id = R.id.multipleIvAgree
            val multipleIvAgree = ViewBindings.findChildViewById<AppCompatImageView>(v, id) ?: return@run
            // The layout's root must be a PlHideBordView; any other root type makes this cast
            // throw ClassCastException rather than the exception below.
            val root = v as PlHideBordView
            id = R.id.tvGoAliLogin
            val tvGoAliLogin = ViewBindings.findChildViewById<AppCompatTextView>(v, id) ?: return@run
            id = R.id.tvGoHonorLogin
            val tvGoHonorLogin = ViewBindings.findChildViewById<AppCompatTextView>(v, id) ?: return@run
            id = R.id.tvGoHwLogin
            val tvGoHwLogin = ViewBindings.findChildViewById<AppCompatTextView>(v, id) ?: return@run
            id = R.id.tvGoWxLogin
            val tvGoWxLogin = ViewBindings.findChildViewById<AppCompatTextView>(v, id) ?: return@run
            id = R.id.tvTitle
            val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(v, id) ?: return@run
            id = R.id.viewHolder
            ViewBindings.findChildViewById<View>(v, id) ?: return@run
            binding = OtherLoginBinding(
                root, agreeInfo, close, ivGoAliLogin, ivGoHonorLogin,
                ivGoHwLogin, ivGoWxLogin, llGoAliLogin, llGoHonorLogin, llGoHwLogin,
                llGoWxLogin, multipleIvAgree, tvGoAliLogin, tvGoHonorLogin, tvGoHwLogin,
                tvGoWxLogin, tvTitle
            )
            // Reached only when all lookups succeeded; falling out of run means one returned null.
            return root
        }
        // Uses the resource name rather than the number, so the missing view can be found in the
        // layout.
        throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       LogUtil.log("PhoneLoginHelper", "initView")
        try {
            // Tied to viewLifecycleOwner, so the callback is removed when this fragment's view is
            // destroyed. Failures, for example when the fragment has no activity, are swallowed
            // and back presses are then left to other handlers.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                BackPressCallback(this)
            )
        } catch (ignored: Exception) {
        }
        // The second value of each pair decides visibility: true shows the row and false removes
        // it from the layout with GONE.
        binding?.llGoHwLogin?.visibility = if (PhoneLoginHelper.mHuaweiBtnPair.second) View.VISIBLE else View.GONE
        binding?.llGoAliLogin?.visibility = if (PhoneLoginHelper.mAliBtnPair.second) View.VISIBLE else View.GONE
        binding?.llGoWxLogin?.visibility = if (PhoneLoginHelper.mWeiXinBtnPair.second) View.VISIBLE else View.GONE
        binding?.llGoHonorLogin?.visibility = if (PhoneLoginHelper.mHonorBtnPair.second) View.VISIBLE else View.GONE
        // 绑定点击事件
        binding?.llGoHwLogin?.let {
            ViewClickUtils.setOnClickAction(it, HwLoginClickListener)
        }
        binding?.llGoHonorLogin?.let {
            ViewClickUtils.setOnClickAction(it, HonorLoginClickListener)
        }
        binding?.llGoAliLogin?.let {
            ViewClickUtils.setOnClickAction(it, AliLoginClickListener(this))
        }
        binding?.llGoWxLogin?.let {
            ViewClickUtils.setOnClickAction(it, WxLoginClickListener)
        }
        // Stays null if obtainStyledAttributes throws. Every read below then yields null, and the
        // views keep what the layout gives them.
        var typedArray: TypedArray? = null
        try {
            typedArray = requireContext().obtainStyledAttributes(PhoneLoginHelper.mPhoneStyleRes, R.styleable.PhonePage)
        } catch (ignored: Exception) {
        }
        binding?.apply {
            typedArray?.getDrawable(R.styleable.PhonePage_pn_back_icon)?.let { backDrawable ->
                close.setImageDrawable(backDrawable)
            }
            // A missing or blank title keeps the layout's text, and only a non-blank string
            // replaces it.
            val title = typedArray?.getString(R.styleable.PhonePage_pn_no_sms_title_name)
            when {
                title.isNullOrBlank() -> {}
                else -> tvTitle.text = title
            }
            val titleColor = typedArray?.getColorStateList(R.styleable.PhonePage_pn_title_color)
            if (titleColor != null) {
                tvTitle.setTextColor(titleColor)
            }
            ViewClickUtils.setOnClickAction(close, CloseClickListener(this@PlNoSmsFrag))

            typedArray?.getDrawable(R.styleable.PhonePage_pn_sel_img_state)?.let { selImg ->
                multipleIvAgree.setImageDrawable(selImg)
            }
            // With no attribute set, the size falls back to 12dp in pixels, for example 36px on a
            // density of 3. COMPLEX_UNIT_PX then applies that figure without scaling it a second
            // time.
            val pnDealTextSize = typedArray?.getDimension(
                R.styleable.PhonePage_pn_deal_text_size,
                ScreenUtils.dpToPx(12f).toFloat())
            if (pnDealTextSize != null) {
                agreeInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, pnDealTextSize)
            }
            typedArray?.getColorStateList(R.styleable.PhonePage_pn_deal_text_custom_color)?.let { color ->
                agreeInfo.setTextColor(color)
            }

            typedArray?.getDrawable(R.styleable.PhonePage_pn_bottom_huawei_btn_img)?.let { drawable ->
                ivGoHwLogin.setImageDrawable(drawable)
            }
            typedArray?.getDrawable(R.styleable.PhonePage_pn_bottom_honor_btn_img)?.let { drawable ->
                ivGoHonorLogin.setImageDrawable(drawable)
            }
            typedArray?.getDrawable(R.styleable.PhonePage_pn_bottom_alipay_btn_img)?.let { drawable ->
                ivGoAliLogin.setImageDrawable(drawable)
            }
            typedArray?.getDrawable(R.styleable.PhonePage_pn_bottom_wx_btn_img)?.let { drawable ->
                ivGoWxLogin.setImageDrawable(drawable)
            }

            // Blank button texts are skipped the same way as the title, so an empty style entry
            // does not clear the layout's label.
            typedArray?.getString(R.styleable.PhonePage_pn_bottom_huawei_btn_text)?.takeIf { it.isNotBlank() }?.let { text ->
                tvGoHwLogin.text = text
            }
            typedArray?.getString(R.styleable.PhonePage_pn_bottom_honor_btn_text)?.takeIf { it.isNotBlank() }?.let { text ->
                tvGoHonorLogin.text = text
            }
            typedArray?.getString(R.styleable.PhonePage_pn_bottom_alipay_btn_text)?.takeIf { it.isNotBlank() }?.let { text ->
                tvGoAliLogin.text = text
            }
            typedArray?.getString(R.styleable.PhonePage_pn_bottom_wx_btn_text)?.takeIf { it.isNotBlank() }?.let { text ->
                tvGoWxLogin.text = text
            }
            try {
                // Builds the agreement text. Any failure is swallowed, which leaves agreeInfo with
                // its layout text and no links.
                applyStyleAttrs(this, typedArray)
            } catch (ignored: Exception) {
            }
            // 初始化复选框状态
            updateAgreeState()
        }

        // 安全回收 typedArray
        typedArray?.recycle()
    }

    /**
     * Builds the agreement sentence with two bracketed, colored spans, one for the privacy policy
     * and one for the user agreement, and makes them tappable. It works with a null typedArray,
     * using the default names and color.
     */
    fun applyStyleAttrs(c: OtherLoginBinding, typedArray: TypedArray?) {
        val privacyName = typedArray?.getString(R.styleable.PhonePage_pn_privacy_policy_text)
            ?: getString(R.string.str_pl_privacy_policy)
        // The URLs may be null. The click handlers then fall back to
        // PhoneLoginHelper.mProtocolParams.
        val privacyUrl = typedArray?.getString(R.styleable.PhonePage_pn_privacy_policy_url)
        val protocolUrl = typedArray?.getString(R.styleable.PhonePage_pn_user_agreement_url)
        val protocolName = typedArray?.getString(R.styleable.PhonePage_pn_user_agreement_text)
            ?: getString(R.string.str_pl_str_protocol)

        // 默认颜色：协议链接默认用蓝色
        val urlColor = typedArray?.getColor(
            R.styleable.PhonePage_pn_deal_text_url_area_color,
            ContextCompat.getColor(requireContext(), R.color.color_2782FF)
        ) ?: ContextCompat.getColor(requireContext(), R.color.color_2782FF)

        // 当自定义文本为 null 或空白时，使用默认文本
        val finalPrivacyName = if (privacyName.isBlank()) {
            requireActivity().getString(R.string.str_pl_privacy_policy)
        } else {
            privacyName
        }
        val finalProtocolName = if (protocolName.isBlank()) {
            requireActivity().getString(R.string.str_pl_str_protocol)
        } else {
            protocolName
        }

        // The brackets are part of the marked range. For a name of "Privacy", the span covers
        // "《Privacy》", 9 characters from its start.
        val privacyString = "《$finalPrivacyName》"
        val protocolString = "《$finalProtocolName》"

        // The resource must contain both placeholders, because the span ranges are found by
        // searching the formatted text for the two bracketed strings.
        val text = requireActivity().getString(
            R.string.str_pl_code_verify_user_info,
            privacyString,
            protocolString
        )
        val spannable = SpannableString(text)
        val privacySpan = PrivacySpan(urlColor, this, finalPrivacyName, privacyUrl)
        val protocolSpan = AgreementSpan(urlColor, this, finalProtocolName, protocolUrl)

        val privacyStart = text.indexOf(privacyString)
        // If both names are equal, both searches find the first occurrence, and both spans are
        // placed on the same range.
        val protocolStart = text.indexOf(protocolString, 0)

        spannable.setSpan(
            privacySpan,
            privacyStart,
            privacyStart + privacyString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            protocolSpan,
            protocolStart,
            protocolStart + protocolString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        c.agreeInfo.text = spannable
        // LinkMovementMethod lets clickable spans in the text respond to taps. The transparent
        // highlight keeps the tapped range from being tinted on press.
        c.agreeInfo.movementMethod = LinkMovementMethod.getInstance()
        c.agreeInfo.highlightColor = Color.TRANSPARENT
    }

    /**
     * Applies privacyChecked to the checkbox and to PhoneLoginHelper, and rebinds the checkbox
     * click and the keyboard handling. Calling it again reapplies the same state.
     */
    fun updateAgreeState() {
        binding?.multipleIvAgree?.isSelected = privacyChecked
        PhoneLoginHelper.setSmsPrivacyState(privacyChecked)
        binding?.multipleIvAgree?.let {
            ViewClickUtils.setOnClickAction(it, AgreeClickListener(this))
        }
        // Tablets listen for window insets on the root view. Phones register a keyboard height
        // listener on the activity window instead.
        if (DeviceUtils2.isTablet(requireContext())) {
            binding?.let {
                ViewCompat.setOnApplyWindowInsetsListener(it.root) { v, insets -> applyImeInsets(v, insets) }
            }
        } else {
            // The window listener is removed before it is added again, since this method can run
            // more than once on the same window.
            KeyboardUtils2.removeListener(requireActivity().window)
            KeyboardUtils2.addListener(requireActivity().window) { height -> onInsetsChanged(this, height) }
        }
    }

    override fun clickPrivacy(text: String, privacyPolicyUrl: String?) {
        val args = Bundle()
        // The page URL comes from the span, or from PhoneLoginHelper.mProtocolParams when none is set.
        val policyUrl = privacyPolicyUrl?.takeIf { it.isNotBlank() }
            ?: PhoneLoginHelper.mProtocolParams.privacyPolicyUrl
        // The web page is opened with the document's name as its title and the resolved URL, which
        // stays null if neither source has one.
        args.putString("url", policyUrl)
        args.putString("title", text)
        WebLauncher.launch(requireActivity(), args)
    }

    override fun clickProtocol(text: String, userAgreeUrl: String?) {
        val args = Bundle()
        // A blank URL from the span counts as absent, and the user agreement URL in
        // PhoneLoginHelper.mProtocolParams is used instead.
        val agreementUrl = userAgreeUrl?.takeIf { it.isNotBlank() }
            ?: PhoneLoginHelper.mProtocolParams.userAgreementUrl
        args.putString("url", agreementUrl)
        args.putString("title", text)
        WebLauncher.launch(requireActivity(), args)
    }

    /**
     * Receivers for the listeners that updateAgreeState registers: onInsetsChanged gets the
     * keyboard height on phones, and applyImeInsets is the insets listener on tablets.
     */
    companion object {
        @JvmStatic
        fun onInsetsChanged(fragment: PlNoSmsFrag, height: Int) {
            val currentBinding = fragment.binding
        }

        @JvmStatic
        fun applyImeInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            val imeAnimationSource =
                if (windowInsets.isVisible(WindowInsetsCompat.Type.ime())) windowInsets.getInsets(
                    WindowInsetsCompat.Type.ime()
                ).bottom else 0
            return windowInsets
        }
    }
}
