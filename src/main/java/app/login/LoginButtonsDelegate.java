/*
 * Custom view delegate for the auth page's bottom area. Once its view exists, it wires the close
 * button and five login buttons and shows or hides each from the controller's flags or
 * PhoneLoginHelper. It then restyles their icons and labels from the PhonePage attributes of the
 * configured style, when those can be read.
 */
package app.login;

import android.content.res.TypedArray;
import android.view.View;

import com.callaren.phonelogin.PhoneLoginHelper;
import com.callaren.phonelogin.R;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public final class LoginButtonsDelegate extends AbstractPnsViewDelegate {
    public final LoginPageController controller;

    public LoginButtonsDelegate(LoginPageController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onViewCreated(View view) {
        // 返回按钮
        findViewById(R.id.ivPlClose)
                .setOnClickListener(new CloseClickListener2(this));

        // 荣耀一键登录按钮
        View honor = findViewById(R.id.llPlHonorLogin);
        // GONE rather than INVISIBLE, so hidden buttons give up their space.
        honor.setVisibility(this.controller.honorEnabled ? View.VISIBLE : View.GONE);
        // This button sends onEvent one_key_login with no privacy gate. The huawei listener below
        // calls notifyEvent instead and may ask for consent first.
        honor.setOnClickListener(new OneKeyLoginClickListener());

        // 华为一键登录按钮
        View huawei = findViewById(R.id.llPlHuaWeiLogin);
        huawei.setVisibility(this.controller.huaweiEnabled ? View.VISIBLE : View.GONE);
        huawei.setOnClickListener(new HuaweiLoginClickListener(this));

        // 短信登录按钮
        View smsLogin = findViewById(R.id.llPlSmsLogin);
        // Unlike the others, the SMS button is inverted: it shows unless getShowNoSmsLogin returns
        // true.
        smsLogin.setVisibility(PhoneLoginHelper.INSTANCE.getShowNoSmsLogin() ? View.GONE : View.VISIBLE);
        smsLogin.setOnClickListener(new SmsLoginClickListener(this));

        // 支付宝登录按钮
        View aliPay = findViewById(R.id.llPLAliPayLogin);
        aliPay.setVisibility(this.controller.aliPayEnabled ? View.VISIBLE : View.GONE);
        aliPay.setOnClickListener(new AliPayLoginClickListener());

        // 微信登录按钮
        View weChat = findViewById(R.id.llPlWX);
        weChat.setVisibility(this.controller.wxEnabled ? View.VISIBLE : View.GONE);
        weChat.setOnClickListener(new WeChatLoginClickListener());

        // 尝试加载自定义样式
        TypedArray ta = null;
        try {
            // Reads PhonePage attributes from the style resource that PhoneLoginHelper holds. If
            // this throws or yields null, styling is skipped and the layout's own look stays.
            ta = this.controller.activity.obtainStyledAttributes(PhoneLoginHelper.INSTANCE.getMPhoneStyleRes(), R.styleable.PhonePage);
        } catch (Exception e) {
            // 忽略，默认走 null
        }
        if (ta == null) {
            return;
        }
        try {
            // 华为
            LoginPageController.applyButtonStyle(ta,
                    R.styleable.PhonePage_pn_bottom_huawei_btn_img, view, R.id.ivPlHuaWeiLogin,
                    R.styleable.PhonePage_pn_bottom_huawei_btn_text, R.id.tvPlHuaWeiLogin
            );
            // 荣耀
            LoginPageController.applyButtonStyle(ta,
                    R.styleable.PhonePage_pn_bottom_honor_btn_img, view, R.id.ivPlHonorLogin,
                    R.styleable.PhonePage_pn_bottom_honor_btn_text, R.id.tvPlHonorLogin
            );
            // 短信
            LoginPageController.applyButtonStyle(ta,
                    R.styleable.PhonePage_pn_bottom_sms_btn_img, view, R.id.ivPlSmsLogin,
                    R.styleable.PhonePage_pn_bottom_sms_btn_text, R.id.tvPlSmsLogin
            );
            // 支付宝
            LoginPageController.applyButtonStyle(ta,
                    R.styleable.PhonePage_pn_bottom_alipay_btn_img, view, R.id.ivPlAliPayLogin,
                    R.styleable.PhonePage_pn_bottom_alipay_btn_text, R.id.tvPlAliPayLogin
            );
            // 微信
            LoginPageController.applyButtonStyle(ta,
                    R.styleable.PhonePage_pn_bottom_wx_btn_img, view, R.id.ivPlWX,
                    R.styleable.PhonePage_pn_bottom_wx_btn_text, R.id.tvPlWX
            );
        } finally {
            // Recycling in finally releases the TypedArray even if a styling call throws. It must
            // not be read after this.
            ta.recycle();
        }

    }

}
