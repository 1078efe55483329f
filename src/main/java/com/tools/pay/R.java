package com.tools.pay;

public final class R {
  private R() {
  }

  public static final class anim {
    public static final int pay_sdk_anim_bottom_in = 0x7f010042;

    public static final int pay_sdk_anim_bottom_out = 0x7f010043;

    private anim() {
    }
  }

  public static final class color {
    public static final int amount = 0x7f060155;

    public static final int black = 0x7f06015c;

    public static final int black_10 = 0x7f06015d;

    public static final int black_20 = 0x7f06015e;

    public static final int black_30 = 0x7f06015f;

    public static final int black_40 = 0x7f060160;

    public static final int black_50 = 0x7f060161;

    public static final int black_60 = 0x7f060163;

    public static final int black_70 = 0x7f060164;

    public static final int black_80 = 0x7f060165;

    public static final int divider = 0x7f060254;

    public static final int pay_color_primary = 0x7f060546;

    public static final int pay_color_primary_text = 0x7f060547;

    public static final int pay_page_bg = 0x7f060548;

    public static final int pay_sdk_cancel_sub = 0x7f060549;

    public static final int pay_sdk_cancel_sub_sel = 0x7f06054a;

    public static final int pay_sdk_grey = 0x7f06054b;

    public static final int transparent = 0x7f06059e;

    public static final int white = 0x7f0605ba;

    public static final int white_50 = 0x7f0605bb;

    public static final int white_80 = 0x7f0605bd;

    private color() {
    }
  }

  public static final class drawable {
    public static final int bg_cancel_border_btn = 0x7f0803c5;

    public static final int bg_cancel_sub = 0x7f0803c6;

    public static final int bg_primary_btn = 0x7f0803d9;

    public static final int bg_toast = 0x7f0803e6;

    public static final int pay_sdk_avatar_default = 0x7f080543;

    public static final int pay_sdk_back = 0x7f080544;

    public static final int pay_sdk_bg_bottom_dialog = 0x7f080545;

    public static final int pay_sdk_bg_sub = 0x7f080546;

    public static final int pay_sdk_bg_sub_title = 0x7f080547;

    public static final int pay_sdk_check_no = 0x7f080548;

    public static final int pay_sdk_check_sel = 0x7f080549;

    public static final int pay_sdk_check_yes = 0x7f08054a;

    public static final int pay_sdk_close = 0x7f08054b;

    public static final int pay_sdk_dialog_close = 0x7f08054c;

    public static final int pay_sdk_empty = 0x7f08054d;

    public static final int pay_sdk_loading = 0x7f08054e;

    public static final int pay_sdk_sub_vip = 0x7f08054f;

    public static final int pay_sdk_vip_badge = 0x7f080550;

    private drawable() {
    }
  }

  public static final class id {
    public static final int account = 0x7f090038;

    public static final int avatar = 0x7f0900d0;

    public static final int back = 0x7f0900d4;

    public static final int cancel = 0x7f09015a;

    public static final int cancel_sub = 0x7f09015c;

    public static final int checkbox = 0x7f09017a;

    public static final int close = 0x7f090191;

    public static final int container = 0x7f0901a5;

    public static final int content = 0x7f0901a7;

    public static final int date = 0x7f0901d2;

    public static final int divider = 0x7f09022c;

    public static final int empty = 0x7f090252;

    public static final int end_time = 0x7f09025a;

    public static final int name = 0x7f090519;

    public static final int next_pay_amount = 0x7f090545;

    public static final int next_pay_amount_tip = 0x7f090546;

    public static final int next_pay_date = 0x7f090547;

    public static final int next_pay_date_tip = 0x7f090548;

    public static final int ok = 0x7f090575;

    public static final int order = 0x7f09058a;

    public static final int password = 0x7f0905a0;

    public static final int pay_channel = 0x7f0905a9;

    public static final int pay_channel_tip = 0x7f0905ab;

    public static final int pay_manage_tip = 0x7f0905ad;

    public static final int pay_sdk_root = 0x7f0905af;

    public static final int pay_time = 0x7f0905b3;

    public static final int privacy = 0x7f0905da;

    public static final int record_empty = 0x7f090613;

    public static final int recycler_view = 0x7f09061b;

    public static final int refund = 0x7f090620;

    public static final int refund_group = 0x7f090621;

    public static final int root = 0x7f090668;

    public static final int rule = 0x7f090673;

    public static final int start_time = 0x7f0906f4;

    public static final int sub_tab_layout = 0x7f090756;

    public static final int sub_title = 0x7f090757;

    public static final int sub_view_pager = 0x7f090759;

    public static final int tip1 = 0x7f0907b0;

    public static final int tip2 = 0x7f0907b1;

    public static final int tip3 = 0x7f0907b2;

    public static final int tip4 = 0x7f0907b3;

    public static final int tip5 = 0x7f0907b4;

    public static final int tip6 = 0x7f0907b5;

    public static final int tip7 = 0x7f0907b6;

    public static final int title = 0x7f0907b8;

    public static final int toast_content = 0x7f0907d0;

    public static final int tv_content = 0x7f090858;

    public static final int tv_content_2 = 0x7f090859;

    public static final int tv_dialog_btn_left = 0x7f09085a;

    public static final int tv_dialog_btn_one = 0x7f09085b;

    public static final int tv_dialog_btn_right = 0x7f09085c;

    public static final int tv_title = 0x7f0908fe;

    public static final int user_agreement = 0x7f090949;

    public static final int vip_badge = 0x7f0909a5;

    public static final int web_progress = 0x7f0909d2;

    private id() {
    }
  }

  public static final class layout {
    public static final int pay_sdk_common_tip = 0x7f0c01e3;

    public static final int pay_sdk_fragment_auto_renew = 0x7f0c01e4;

    public static final int pay_sdk_fragment_sub_record = 0x7f0c01e5;

    public static final int pay_sdk_pay_account = 0x7f0c01e6;

    public static final int pay_sdk_sub_info = 0x7f0c01e7;

    public static final int pay_sdk_sub_item = 0x7f0c01e8;

    public static final int pay_sdk_sub_list = 0x7f0c01e9;

    public static final int pay_sdk_view_toast = 0x7f0c01ea;

    public static final int pay_sdk_web = 0x7f0c01eb;

    private layout() {
    }
  }

  public static final class string {
    public static final int cancel = 0x7f1305a1;

    public static final int ok = 0x7f1308c2;

    public static final int pay_sdk_alipay = 0x7f1308cb;

    public static final int pay_sdk_alipay_app = 0x7f1308cc;

    public static final int pay_sdk_alipay_auth_cancel = 0x7f1308cd;

    public static final int pay_sdk_alipay_auth_fail = 0x7f1308ce;

    public static final int pay_sdk_alipay_auth_success = 0x7f1308cf;

    public static final int pay_sdk_alipay_param_fail = 0x7f1308d0;

    public static final int pay_sdk_cancel_alipay_sub_fail = 0x7f1308d1;

    public static final int pay_sdk_cancel_huawei_sub_fail = 0x7f1308d2;

    public static final int pay_sdk_cancel_sub = 0x7f1308d3;

    public static final int pay_sdk_cancel_sub_desc = 0x7f1308d4;

    public static final int pay_sdk_cancel_sub_doing = 0x7f1308d5;

    public static final int pay_sdk_cancel_sub_fail_toast = 0x7f1308d6;

    public static final int pay_sdk_cancel_sub_suc = 0x7f1308d7;

    public static final int pay_sdk_dou_gong_pay = 0x7f1308d8;

    public static final int pay_sdk_douyin_app = 0x7f1308d9;

    public static final int pay_sdk_douyin_pay = 0x7f1308da;

    public static final int pay_sdk_easy_pay = 0x7f1308db;

    public static final int pay_sdk_expire_date = 0x7f1308dc;

    public static final int pay_sdk_failed_already_vip = 0x7f1308dd;

    public static final int pay_sdk_failed_not_install = 0x7f1308de;

    public static final int pay_sdk_failed_not_phone_login = 0x7f1308df;

    public static final int pay_sdk_failed_to_find_account = 0x7f1308e0;

    public static final int pay_sdk_failed_to_pay = 0x7f1308e1;

    public static final int pay_sdk_failed_to_pay_loop_interrupted = 0x7f1308e2;

    public static final int pay_sdk_failed_to_pay_no_order = 0x7f1308e3;

    public static final int pay_sdk_failed_to_pay_sign_error = 0x7f1308e4;

    public static final int pay_sdk_failed_to_pay_user_cancel = 0x7f1308e5;

    public static final int pay_sdk_failed_to_sign = 0x7f1308e6;

    public static final int pay_sdk_find_account = 0x7f1308e7;

    public static final int pay_sdk_honor_pay = 0x7f1308e8;

    public static final int pay_sdk_huawei_pay = 0x7f1308ee;

    public static final int pay_sdk_kuai_qian_pay = 0x7f1308ef;

    public static final int pay_sdk_login_both_vip = 0x7f1308f0;

    public static final int pay_sdk_login_cancel = 0x7f1308f1;

    public static final int pay_sdk_login_conflict = 0x7f1308f2;

    public static final int pay_sdk_login_fail = 0x7f1308f3;

    public static final int pay_sdk_manage_sub = 0x7f1308f4;

    public static final int pay_sdk_next_pay_amount = 0x7f1308f5;

    public static final int pay_sdk_next_pay_date = 0x7f1308f6;

    public static final int pay_sdk_no_sub_info = 0x7f1308f7;

    public static final int pay_sdk_no_sub_list = 0x7f1308f8;

    public static final int pay_sdk_no_sub_text = 0x7f1308f9;

    public static final int pay_sdk_not_support = 0x7f1308fa;

    public static final int pay_sdk_not_support_login = 0x7f1308fb;

    public static final int pay_sdk_not_vip = 0x7f1308fc;

    public static final int pay_sdk_open_alipay = 0x7f1308fd;

    public static final int pay_sdk_open_huawei = 0x7f1308fe;

    public static final int pay_sdk_pay_channel = 0x7f1308ff;

    public static final int pay_sdk_pay_success = 0x7f130900;

    public static final int pay_sdk_plz_agree_privacy = 0x7f130901;

    public static final int pay_sdk_privacy_policy = 0x7f130902;

    public static final int pay_sdk_refund_fail = 0x7f130903;

    public static final int pay_sdk_refund_prompt = 0x7f130904;

    public static final int pay_sdk_refund_rule = 0x7f130905;

    public static final int pay_sdk_refund_success = 0x7f130906;

    public static final int pay_sdk_sign_success = 0x7f130907;

    public static final int pay_sdk_sub_info_title = 0x7f130908;

    public static final int pay_sdk_sub_list = 0x7f130909;

    public static final int pay_sdk_tab_auto_renew = 0x7f13090a;

    public static final int pay_sdk_tip_title = 0x7f13090b;

    public static final int pay_sdk_user_agreement = 0x7f13090c;

    public static final int pay_sdk_wechat_param_fail = 0x7f13090d;

    public static final int pay_sdk_welcome_vip = 0x7f13090e;

    public static final int pay_sdk_whole_life_vip = 0x7f13090f;

    public static final int pay_sdk_wx_app = 0x7f130910;

    public static final int pay_sdk_wx_pay = 0x7f130911;

    public static final int pay_sdk_xiaomi_pay = 0x7f130912;

    public static final int pay_sdk_zan_bei_pay = 0x7f130913;

    public static final int pay_sdk_zhi_he_pay = 0x7f130914;

    private string() {
    }
  }

  public static final class style {
    public static final int PaySdkBottomDialogAnimation = 0x7f140162;

    public static final int PaySdkEditTextStyle = 0x7f140163;

    public static final int PaySdkTabText = 0x7f140164;

    public static final int Transparent = 0x7f14032c;

    private style() {
    }
  }
}
