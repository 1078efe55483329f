/*
 * Maps drawable names to fixed int IDs that Android resource calls take, such as loading a
 * Drawable or setting a view's image resource, so code can name a drawable by field instead of by
 * a bare number. Each value packs three parts: the top byte 0x7f, the next byte 0x08, and a 16-bit
 * entry index in the low half. The class holds no mutable state and needs no call order, since
 * readers only use the constants. Down the list the values rise strictly, so no two names share an
 * ID, although the step between neighbours is not always one.
 */
package com.cyvatro.scanner;

/**
 * The class is final and its constructor is private, so it only holds constants and cannot be
 * subclassed or instantiated. Each field is a static final int set from a literal, so Java treats
 * it as a constant variable and copies the number into every class that reads it at build time. A
 * changed value here therefore reaches a caller only when that caller is rebuilt with it. A caller
 * from an older build keeps asking for the old ID.
 */
public final class R$drawable {
  /**
   * Worked split of this ID: 0x7f0800ee >>> 24 gives 0x7f, (0x7f0800ee >>> 16) & 0xff gives 0x08,
   * and 0x7f0800ee & 0xffff gives 0xee, which is 238. The whole int is 2131230958. It is positive
   * because 0x7f leaves the sign bit clear, and it cannot equal 0, the value Android uses to mean
   * no resource. A caller may therefore use 0 as an empty marker next to any field here without a
   * clash.
   */
  public static final int ai_clsmw_ahivgke114 = 0x7f0800ee;

  /**
   * Neighbours in this ai_clsmw_ run differ by exactly one: this value is 0x7f0800ef, one past
   * ai_clsmw_ahivgke114, and the run keeps stepping by one up to ai_clsmw_zpwtgdd81. That holds
   * only for this stretch, because later neighbours have gaps. Code should name each field rather
   * than add an offset to another field's value.
   */
  public static final int ai_clsmw_ajbxrdc55 = 0x7f0800ef;

  public static final int ai_clsmw_aqgfuob40 = 0x7f0800f0;

  public static final int ai_clsmw_aqqlrsb44 = 0x7f0800f1;

  public static final int ai_clsmw_ayatdu20 = 0x7f0800f2;

  public static final int ai_clsmw_ayldzk10 = 0x7f0800f3;

  public static final int ai_clsmw_bihijld89 = 0x7f0800f4;

  public static final int ai_clsmw_bpwdfsc70 = 0x7f0800f5;

  public static final int ai_clsmw_bvuiqad78 = 0x7f0800f6;

  public static final int ai_clsmw_ctfmfy24 = 0x7f0800f7;

  public static final int ai_clsmw_cvssbgc58 = 0x7f0800f8;

  public static final int ai_clsmw_dadzwie112 = 0x7f0800f9;

  public static final int ai_clsmw_dcxerq16 = 0x7f0800fa;

  public static final int ai_clsmw_ddrqshc59 = 0x7f0800fb;

  public static final int ai_clsmw_dfmribb27 = 0x7f0800fc;

  public static final int ai_clsmw_dnpnle4 = 0x7f0800fd;

  public static final int ai_clsmw_dqtkcuc72 = 0x7f0800fe;

  public static final int ai_clsmw_dvnumkc62 = 0x7f0800ff;

  public static final int ai_clsmw_dvotqcd80 = 0x7f080100;

  public static final int ai_clsmw_edjehde107 = 0x7f080101;

  public static final int ai_clsmw_egkicdb29 = 0x7f080102;

  public static final int ai_clsmw_elyrvw22 = 0x7f080103;

  /**
   * The digits that end these names do not follow the ID. ai_clsmw_ewvqza0 ends in 0 yet holds
   * 0x7f080104, entry 260, while ai_clsmw_ahivgke114 ends in 114 and holds the lowest value in the
   * run, 0x7f0800ee. The list is ordered by the letters of each name, not by the trailing number,
   * so sorting these fields by that number does not give their ID order.
   */
  public static final int ai_clsmw_ewvqza0 = 0x7f080104;

  public static final int ai_clsmw_exdttbd79 = 0x7f080105;

  public static final int ai_clsmw_eyabdmc64 = 0x7f080106;

  public static final int ai_clsmw_ezgizvb47 = 0x7f080107;

  public static final int ai_clsmw_fhmkztb45 = 0x7f080108;

  public static final int ai_clsmw_flnlrme116 = 0x7f080109;

  public static final int ai_clsmw_fokxivd99 = 0x7f08010a;

  public static final int ai_clsmw_fsmqxnd91 = 0x7f08010b;

  /**
   * Entry 0x10c, that is 268, sits between ai_clsmw_fsmqxnd91 at 0x10b and ai_clsmw_gpywyjc61 at
   * 0x10d. Names compare character by character, so fwmalc2 falls after fsmqxnd91 because 'w'
   * follows 's', whatever digits close either name.
   */
  public static final int ai_clsmw_fwmalc2 = 0x7f08010c;

  public static final int ai_clsmw_gpywyjc61 = 0x7f08010d;

  public static final int ai_clsmw_gubkxnb39 = 0x7f08010e;

  public static final int ai_clsmw_gvavafd83 = 0x7f08010f;

  public static final int ai_clsmw_habcyud98 = 0x7f080110;

  public static final int ai_clsmw_hiwzjjd87 = 0x7f080111;

  public static final int ai_clsmw_hrudnyc76 = 0x7f080112;

  public static final int ai_clsmw_hwwozl11 = 0x7f080113;

  public static final int ai_clsmw_ihebsyb50 = 0x7f080114;

  public static final int ai_clsmw_ilticqc68 = 0x7f080115;

  public static final int ai_clsmw_ioruqjb35 = 0x7f080116;

  public static final int ai_clsmw_iwvhtwb48 = 0x7f080117;

  public static final int ai_clsmw_jaufulb37 = 0x7f080118;

  public static final int ai_clsmw_jmrgexb49 = 0x7f080119;

  public static final int ai_clsmw_jnemgac52 = 0x7f08011a;

  public static final int ai_clsmw_jolxobe105 = 0x7f08011b;

  public static final int ai_clsmw_jpfgon13 = 0x7f08011c;

  public static final int ai_clsmw_jvimdp15 = 0x7f08011d;

  public static final int ai_clsmw_kfmffic60 = 0x7f08011e;

  public static final int ai_clsmw_kjzeyhd85 = 0x7f08011f;

  public static final int ai_clsmw_knqthmb38 = 0x7f080120;

  public static final int ai_clsmw_kprpsub46 = 0x7f080121;

  public static final int ai_clsmw_lbuyolc63 = 0x7f080122;

  public static final int ai_clsmw_lobduce106 = 0x7f080123;

  public static final int ai_clsmw_mdhbuz25 = 0x7f080124;

  public static final int ai_clsmw_mevwfkb36 = 0x7f080125;

  public static final int ai_clsmw_mghniae104 = 0x7f080126;

  public static final int ai_clsmw_mkwylhe111 = 0x7f080127;

  public static final int ai_clsmw_mrdlseb30 = 0x7f080128;

  public static final int ai_clsmw_mvxifed82 = 0x7f080129;

  public static final int ai_clsmw_mzslcee108 = 0x7f08012a;

  public static final int ai_clsmw_nejdqb1 = 0x7f08012b;

  public static final int ai_clsmw_ngfeayd102 = 0x7f08012c;

  public static final int ai_clsmw_ntxjizc77 = 0x7f08012d;

  public static final int ai_clsmw_obfivcc54 = 0x7f08012e;

  public static final int ai_clsmw_oqwpgec56 = 0x7f08012f;

  public static final int ai_clsmw_otscqo14 = 0x7f080130;

  public static final int ai_clsmw_oukhys18 = 0x7f080131;

  public static final int ai_clsmw_ouldrfe109 = 0x7f080132;

  public static final int ai_clsmw_ovivjg6 = 0x7f080133;

  public static final int ai_clsmw_oxctdoc66 = 0x7f080134;

  public static final int ai_clsmw_pazgnkd88 = 0x7f080135;

  public static final int ai_clsmw_pqfijzb51 = 0x7f080136;

  public static final int ai_clsmw_pscczbc53 = 0x7f080137;

  public static final int ai_clsmw_qajmhr17 = 0x7f080138;

  public static final int ai_clsmw_qdqnbqb42 = 0x7f080139;

  public static final int ai_clsmw_qjmpegb32 = 0x7f08013a;

  public static final int ai_clsmw_rhaqiv21 = 0x7f08013b;

  public static final int ai_clsmw_rnlsrge110 = 0x7f08013c;

  public static final int ai_clsmw_rovcdfc57 = 0x7f08013d;

  public static final int ai_clsmw_rvjpwnc65 = 0x7f08013e;

  public static final int ai_clsmw_seehkh7 = 0x7f08013f;

  public static final int ai_clsmw_suxafxd101 = 0x7f080140;

  public static final int ai_clsmw_svtllt19 = 0x7f080141;

  public static final int ai_clsmw_thgckx23 = 0x7f080142;

  public static final int ai_clsmw_thtbamd90 = 0x7f080143;

  public static final int ai_clsmw_tigabhb33 = 0x7f080144;

  public static final int ai_clsmw_titngm12 = 0x7f080145;

  public static final int ai_clsmw_tjajyrb43 = 0x7f080146;

  public static final int ai_clsmw_tnkytvc73 = 0x7f080147;

  public static final int ai_clsmw_tnsvji8 = 0x7f080148;

  public static final int ai_clsmw_trxpspd93 = 0x7f080149;

  public static final int ai_clsmw_txqbdtd97 = 0x7f08014a;

  public static final int ai_clsmw_uclmgcb28 = 0x7f08014b;

  public static final int ai_clsmw_ufvyowc74 = 0x7f08014c;

  public static final int ai_clsmw_ugpumod92 = 0x7f08014d;

  public static final int ai_clsmw_ujewhab26 = 0x7f08014e;

  public static final int ai_clsmw_uszxoj9 = 0x7f08014f;

  public static final int ai_clsmw_uzjpwrd95 = 0x7f080150;

  public static final int ai_clsmw_vbatnsd96 = 0x7f080151;

  public static final int ai_clsmw_vohozoe118 = 0x7f080152;

  public static final int ai_clsmw_vowvhgd84 = 0x7f080153;

  public static final int ai_clsmw_wfdikd3 = 0x7f080154;

  public static final int ai_clsmw_wjydrid86 = 0x7f080155;

  public static final int ai_clsmw_wwagmzd103 = 0x7f080156;

  public static final int ai_clsmw_xasvkle115 = 0x7f080157;

  public static final int ai_clsmw_xavtbqd94 = 0x7f080158;

  public static final int ai_clsmw_xkbweib34 = 0x7f080159;

  public static final int ai_clsmw_xnaftpb41 = 0x7f08015a;

  public static final int ai_clsmw_xnrdcje113 = 0x7f08015b;

  public static final int ai_clsmw_xqgwbxc75 = 0x7f08015c;

  public static final int ai_clsmw_xthejrc69 = 0x7f08015d;

  public static final int ai_clsmw_ydlfaf5 = 0x7f08015e;

  public static final int ai_clsmw_yfshzpc67 = 0x7f08015f;

  public static final int ai_clsmw_yuhvgtc71 = 0x7f080160;

  public static final int ai_clsmw_zffrkfb31 = 0x7f080161;

  public static final int ai_clsmw_zotkyne117 = 0x7f080162;

  public static final int ai_clsmw_zotpswd100 = 0x7f080163;

  /**
   * Last field of the ai_clsmw_ run, at 0x7f080164, entry 356. From ai_clsmw_ahivgke114 at 238 to
   * here the run spans 356 − 238 + 1 = 119 entries, one per field, with none skipped and none
   * repeated.
   */
  public static final int ai_clsmw_zpwtgdd81 = 0x7f080164;

  /**
   * The ai_measure_ names pick up at 0x7f080165, entry 357, directly after the ai_clsmw_ run ends
   * at 356. This matches name order, since 'c' sorts before 'm' after the shared ai_ start. Both
   * groups therefore share one ascending sequence and are not separate ranges.
   */
  public static final int ai_measure_a_b = 0x7f080165;

  public static final int ai_measure_a_b_a = 0x7f080166;

  public static final int ai_measure_a_b_b = 0x7f080167;

  /**
   * Short underscore-joined names differ only by their letters. ai_measure_a_b_b holds 0x7f080167
   * and ai_measure_a_b_b_b_w holds 0x7f080168. A slip that drops or adds a segment still compiles
   * when the other name also exists, and it loads a different drawable without any error.
   */
  public static final int ai_measure_a_b_b_b_w = 0x7f080168;

  public static final int ai_measure_a_b_c_f = 0x7f080169;

  public static final int ai_measure_a_b_d = 0x7f08016a;

  public static final int ai_measure_a_b_f_p = 0x7f08016b;

  public static final int ai_measure_a_b_h_o = 0x7f08016c;

  public static final int ai_measure_a_b_p = 0x7f08016d;

  public static final int ai_measure_a_b_p_e = 0x7f08016e;

  public static final int ai_measure_a_b_p_h_r_s = 0x7f08016f;

  public static final int ai_measure_a_b_r_f = 0x7f080170;

  public static final int ai_measure_a_b_r_j = 0x7f080171;

  public static final int ai_measure_a_b_r_s_a = 0x7f080172;

  public static final int ai_measure_a_b_r_s_s = 0x7f080173;

  public static final int ai_measure_a_b_t_k = 0x7f080174;

  public static final int ai_measure_a_b_w_r_q = 0x7f080175;

  public static final int ai_measure_a_b_y = 0x7f080176;

  public static final int ai_measure_a_c_r_f = 0x7f080177;

  public static final int ai_measure_a_f_g_b = 0x7f080178;

  public static final int ai_measure_a_f_r = 0x7f080179;

  public static final int ai_measure_a_f_y_c = 0x7f08017a;

  public static final int ai_measure_a_g_c_b_b_z = 0x7f08017b;

  public static final int ai_measure_a_h_t_x = 0x7f08017c;

  public static final int ai_measure_a_i_a_u_h = 0x7f08017d;

  public static final int ai_measure_a_i_b_b_q = 0x7f08017e;

  public static final int ai_measure_a_i_f_o_e = 0x7f08017f;

  public static final int ai_measure_a_i_f_o_j = 0x7f080180;

  public static final int ai_measure_a_i_g_i = 0x7f080181;

  public static final int ai_measure_a_i_k = 0x7f080182;

  public static final int ai_measure_a_i_l = 0x7f080183;

  public static final int ai_measure_a_i_l_a_z = 0x7f080184;

  public static final int ai_measure_a_i_m = 0x7f080185;

  public static final int ai_measure_a_i_m_e = 0x7f080186;

  /**
   * ai_measure_a_i_p_c_f_1 and ai_measure_a_i_p_c_f_2 hold 0x7f080187 and 0x7f080188, entries 391
   * and 392. The suffix digits agree with their order here but are not offsets from any base, so
   * treat each as its own ID.
   */
  public static final int ai_measure_a_i_p_c_f_1 = 0x7f080187;

  public static final int ai_measure_a_i_p_c_f_2 = 0x7f080188;

  public static final int ai_measure_a_i_p_c_s = 0x7f080189;

  public static final int ai_measure_a_i_r_a_g = 0x7f08018a;

  public static final int ai_measure_a_i_r_r_a = 0x7f08018b;

  public static final int ai_measure_a_i_s_c = 0x7f08018c;

  public static final int ai_measure_a_i_s_m = 0x7f08018d;

  public static final int ai_measure_a_i_s_p = 0x7f08018e;

  public static final int ai_measure_a_i_s_v_p = 0x7f08018f;

  public static final int ai_measure_a_i_t_p_l = 0x7f080190;

  public static final int ai_measure_a_l_b = 0x7f080191;

  public static final int ai_measure_a_l_p = 0x7f080192;

  public static final int ai_measure_a_n_m_d = 0x7f080193;

  public static final int ai_measure_a_p_c_b_b = 0x7f080194;

  public static final int ai_measure_a_p_d_d_b_s = 0x7f080195;

  public static final int ai_measure_a_r_d_b = 0x7f080196;

  public static final int ai_measure_a_r_s_o_c = 0x7f080197;

  public static final int ai_measure_a_r_s_o_x = 0x7f080198;

  public static final int ai_measure_a_s = 0x7f080199;

  public static final int ai_measure_a_t = 0x7f08019a;

  public static final int ai_measure_a_t_p_m_b = 0x7f08019b;

  public static final int ai_measure_a_u_d = 0x7f08019c;

  public static final int ai_measure_a_w_b_b = 0x7f08019d;

  /**
   * Entry 414. The next field, ai_measure_app_ic_right_allow_black, jumps to 0x1a1, that is 417,
   * so values 415 and 416 match no field in this class. A loop that walks IDs by adding one would
   * reach those two values instead of a listed drawable.
   */
  public static final int ai_measure_about_app_logo = 0x7f08019e;

  public static final int ai_measure_app_ic_right_allow_black = 0x7f0801a1;

  public static final int ai_measure_app_unread_dot = 0x7f0801a2;

  /**
   * After ai_measure_app_unread_dot at 0x1a2, 418, the value jumps to 0x1ad, 429, leaving ten
   * entries from 419 to 428 with no field. The size of these gaps changes along the list, so only
   * the field name, not its place in the list, identifies a drawable.
   */
  public static final int ai_measure_bg_apply_to_all = 0x7f0801ad;

  public static final int ai_measure_bg_bottom_item_dialog = 0x7f0801af;

  public static final int ai_measure_bg_bottom_share_selector = 0x7f0801b0;

  public static final int ai_measure_bg_dialog_document_share = 0x7f0801b2;

  public static final int ai_measure_bg_document_grid_selected_selector = 0x7f0801b3;

  public static final int ai_measure_bg_document_selected_selector = 0x7f0801b4;

  public static final int ai_measure_bg_document_top_search_edit = 0x7f0801b5;

  public static final int ai_measure_bg_filter_item_selected = 0x7f0801b6;

  public static final int ai_measure_bg_home_file_scanner = 0x7f0801b7;

  public static final int ai_measure_bg_home_multi_classify = 0x7f0801b8;

  public static final int ai_measure_bg_home_object_ranging = 0x7f0801b9;

  public static final int ai_measure_bg_home_text_scanner = 0x7f0801ba;

  public static final int ai_measure_bg_home_vip = 0x7f0801bb;

  public static final int ai_measure_bg_inline_thumb_default = 0x7f0801bc;

  public static final int ai_measure_bg_inline_thumb_down_selected = 0x7f0801bd;

  public static final int ai_measure_bg_inline_thumb_up_selected = 0x7f0801be;

  public static final int ai_measure_bg_item_document_bg_selected_selector = 0x7f0801bf;

  public static final int ai_measure_bg_item_document_grid = 0x7f0801c0;

  public static final int ai_measure_bg_item_document_grid_selected = 0x7f0801c1;

  public static final int ai_measure_bg_item_document_normal = 0x7f0801c2;

  public static final int ai_measure_bg_item_document_selected = 0x7f0801c3;

  public static final int ai_measure_bg_item_shared_selected_selector = 0x7f0801c4;

  public static final int ai_measure_bg_main_tab_home = 0x7f0801c5;

  public static final int ai_measure_bg_main_tab_pulse = 0x7f0801c6;

  public static final int ai_measure_bg_main_tab_setting = 0x7f0801c7;

  /**
   * ai_measure_bg_main_tab_setting and ai_measure_bg_main_tab_settings differ only by a trailing s
   * and hold 0x7f0801c7 and 0x7f0801c8. Because both names exist, picking the wrong one still
   * compiles and loads the other drawable instead of failing.
   */
  public static final int ai_measure_bg_main_tab_settings = 0x7f0801c8;

  public static final int ai_measure_bg_marklist_tab_indicator = 0x7f0801c9;

  public static final int ai_measure_bg_measure_feedback_modal = 0x7f0801ca;

  public static final int ai_measure_bg_measure_feedback_primary_btn = 0x7f0801cb;

  /**
   * The plain and _disabled variants of this name are adjacent IDs, entries 459 and 460. Code that
   * changes the drawable with a button's state has to pass the matching field each time, because
   * each ID names its own resource and one cannot stand in for the other.
   */
  public static final int ai_measure_bg_measure_feedback_primary_btn_disabled = 0x7f0801cc;

  /**
   * Entry 0x1de, that is 478, follows 460 on the previous field, a step of 18 with entries 461 to
   * 477 left without a field. This is why range arithmetic between neighbouring fields cannot be
   * trusted anywhere in the list.
   */
  public static final int ai_measure_bg_scan_btn_selector = 0x7f0801de;

  public static final int ai_measure_bg_scan_clip_btn_selector = 0x7f0801df;

  public static final int ai_measure_bg_scan_rotate_btn_selector = 0x7f0801e0;

  public static final int ai_measure_bg_scan_take_photo_btn_selector = 0x7f0801e1;

  public static final int ai_measure_bg_seekbar = 0x7f0801e2;

  public static final int ai_measure_bg_settings_shortcut_item = 0x7f0801e3;

  public static final int ai_measure_bg_sort_dialog = 0x7f0801e4;

  /**
   * Entry 0x1ee, that is 494, ten past ai_measure_bg_sort_dialog at 484. The values keep rising
   * across the jump, so ordered lookups such as a binary search over these IDs sorted by value
   * still see them in name order.
   */
  public static final int ai_measure_bg_type_container = 0x7f0801ee;

  public static final int ai_measure_bg_type_text = 0x7f0801ef;

  public static final int ai_measure_bg_white_radius_20 = 0x7f0801f2;

  public static final int ai_measure_document_search_input_cursor_bg = 0x7f0801f4;

  public static final int ai_measure_home_file_recognition = 0x7f0801f6;

  public static final int ai_measure_home_file_recognition_round = 0x7f0801f7;

  public static final int ai_measure_home_object_ranging = 0x7f0801f8;

  public static final int ai_measure_home_object_ranging_round = 0x7f0801f9;

  public static final int ai_measure_home_text_recognition = 0x7f0801fa;

  public static final int ai_measure_home_text_recognition_round = 0x7f0801fb;

  public static final int ai_measure_home_top_bg = 0x7f0801fc;

  public static final int ai_measure_i_d_c = 0x7f080205;

  public static final int ai_measure_i_e_o = 0x7f080206;

  /**
   * ai_measure_i_e_o holds 0x206, 518, and this field holds 0x20f, 527, so the eight values 519 to
   * 526 correspond to no field. A test such as id & 0xffff between 518 and 527 would match values
   * that name nothing here.
   */
  public static final int ai_measure_ic_add_watermark = 0x7f08020f;

  public static final int ai_measure_ic_app_name = 0x7f080210;

  public static final int ai_measure_ic_apply_all_flag = 0x7f080211;

  public static final int ai_measure_ic_apply_all_flag_selected = 0x7f080212;

  public static final int ai_measure_ic_back = 0x7f080213;

  public static final int ai_measure_ic_back_black = 0x7f080214;

  /**
   * Entry 0x21a, that is 538, six past ai_measure_ic_back_black at 0x214, 532. As everywhere in
   * the list, the gap does not change how the ID is used: a caller passes the full int, never the
   * entry alone.
   */
  public static final int ai_measure_ic_bg_go_to_vip_center = 0x7f08021a;

  public static final int ai_measure_ic_bg_go_to_vip_start = 0x7f08021b;

  public static final int ai_measure_ic_bg_home_empty = 0x7f08021c;

  public static final int ai_measure_ic_black_back = 0x7f08021d;

  public static final int ai_measure_ic_black_close = 0x7f08021e;

  public static final int ai_measure_ic_black_img = 0x7f08021f;

  public static final int ai_measure_ic_blood_pressure = 0x7f080220;

  public static final int ai_measure_ic_brain = 0x7f080223;

  public static final int ai_measure_ic_camera_flash_close = 0x7f080224;

  /**
   * ai_measure_ic_camera_flash_close and ai_measure_ic_camera_flash_open hold 0x7f080224 and
   * 0x7f080225. Code toggling between them must keep its own record of which one is shown, since
   * nothing in the class links the pair.
   */
  public static final int ai_measure_ic_camera_flash_open = 0x7f080225;

  public static final int ai_measure_ic_camera_preview_back = 0x7f080226;

  public static final int ai_measure_ic_camera_take_photo_focus = 0x7f080227;

  public static final int ai_measure_ic_choice_measure_close = 0x7f080228;

  public static final int ai_measure_ic_close_black = 0x7f080229;

  public static final int ai_measure_ic_copy = 0x7f08022a;

  public static final int ai_measure_ic_crop_edge = 0x7f08022b;

  public static final int ai_measure_ic_crop_flag = 0x7f08022c;

  public static final int ai_measure_ic_crop_flag_unenable = 0x7f08022d;

  public static final int ai_measure_ic_diabetes_risk = 0x7f08022f;

  public static final int ai_measure_ic_diabetes_risk_next = 0x7f080230;

  public static final int ai_measure_ic_document_delete = 0x7f080231;

  public static final int ai_measure_ic_document_dialog_close = 0x7f080232;

  public static final int ai_measure_ic_document_edit = 0x7f080233;

  public static final int ai_measure_ic_document_edit_search = 0x7f080234;

  public static final int ai_measure_ic_document_grid_layout_manager = 0x7f080235;

  public static final int ai_measure_ic_document_grid_num = 0x7f080236;

  public static final int ai_measure_ic_document_item_normal = 0x7f080237;

  public static final int ai_measure_ic_document_item_selected = 0x7f080238;

  public static final int ai_measure_ic_document_linear_layout_manager = 0x7f080239;

  public static final int ai_measure_ic_document_num = 0x7f08023a;

  public static final int ai_measure_ic_document_search = 0x7f08023b;

  public static final int ai_measure_ic_document_share = 0x7f08023c;

  public static final int ai_measure_ic_document_share_unenable = 0x7f08023d;

  public static final int ai_measure_ic_document_sort_tag = 0x7f08023e;

  public static final int ai_measure_ic_edit_flag = 0x7f08023f;

  public static final int ai_measure_ic_excel = 0x7f080240;

  public static final int ai_measure_ic_exprot_pdf_flag = 0x7f080241;

  public static final int ai_measure_ic_filter = 0x7f080242;

  public static final int ai_measure_ic_gray_close = 0x7f080243;

  public static final int ai_measure_ic_guide_dialog_close = 0x7f080244;

  public static final int ai_measure_ic_health_manage_heart = 0x7f080245;

  public static final int ai_measure_ic_health_manage_oxygen = 0x7f080246;

  public static final int ai_measure_ic_health_manage_pressure = 0x7f080247;

  public static final int ai_measure_ic_health_manage_sugar = 0x7f080248;

  public static final int ai_measure_ic_heart = 0x7f080249;

  public static final int ai_measure_ic_heart_disease_risk = 0x7f08024a;

  public static final int ai_measure_ic_heart_disease_risk_next = 0x7f08024b;

  public static final int ai_measure_ic_home_bottom_menu_close = 0x7f08024c;

  public static final int ai_measure_ic_home_count = 0x7f08024d;

  public static final int ai_measure_ic_home_distance = 0x7f08024e;

  public static final int ai_measure_ic_home_distance_round = 0x7f08024f;

  public static final int ai_measure_ic_home_file = 0x7f080250;

  public static final int ai_measure_ic_home_file_sacnner = 0x7f080251;

  public static final int ai_measure_ic_home_health_enter = 0x7f080252;

  public static final int ai_measure_ic_home_health_scan = 0x7f080253;

  public static final int ai_measure_ic_home_health_scan_round = 0x7f080254;

  public static final int ai_measure_ic_home_history_back = 0x7f080255;

  public static final int ai_measure_ic_home_object = 0x7f080256;

  public static final int ai_measure_ic_home_recog_animal = 0x7f080257;

  public static final int ai_measure_ic_home_recog_animal_round = 0x7f080258;

  public static final int ai_measure_ic_home_recog_certificate = 0x7f080259;

  public static final int ai_measure_ic_home_recog_certificate_round = 0x7f08025a;

  public static final int ai_measure_ic_home_recog_dish = 0x7f08025b;

  public static final int ai_measure_ic_home_recog_dish_round = 0x7f08025c;

  public static final int ai_measure_ic_home_recog_excel = 0x7f08025d;

  public static final int ai_measure_ic_home_recog_excel_round = 0x7f08025e;

  public static final int ai_measure_ic_home_recog_fruit = 0x7f08025f;

  public static final int ai_measure_ic_home_recog_fruit_round = 0x7f080260;

  public static final int ai_measure_ic_home_recog_object = 0x7f080261;

  public static final int ai_measure_ic_home_recog_object_round = 0x7f080262;

  public static final int ai_measure_ic_home_recog_plant = 0x7f080263;

  public static final int ai_measure_ic_home_recog_plant_round = 0x7f080264;

  public static final int ai_measure_ic_home_scan_face_bg = 0x7f080266;

  public static final int ai_measure_ic_home_text = 0x7f080267;

  public static final int ai_measure_ic_home_text_scanner = 0x7f080268;

  /**
   * ai_measure_ic_home_top_bg at 0x7f080269, entry 617, and ai_measure_home_top_bg at 0x7f0801fc,
   * entry 508, differ only by the ic_ segment. They are separate resources, so the segment decides
   * which drawable loads.
   */
  public static final int ai_measure_ic_home_top_bg = 0x7f080269;

  public static final int ai_measure_ic_home_vip = 0x7f08026a;

  public static final int ai_measure_ic_mask = 0x7f08026b;

  public static final int ai_measure_ic_measure_feedback_thumb_down = 0x7f08026c;

  public static final int ai_measure_ic_measure_feedback_thumb_up = 0x7f08026d;

  public static final int ai_measure_ic_menu_setting = 0x7f08026e;

  public static final int ai_measure_ic_mf_success_check = 0x7f08026f;

  public static final int ai_measure_ic_notifications_flag = 0x7f080270;

  public static final int ai_measure_ic_online_custom_close = 0x7f080271;

  public static final int ai_measure_ic_online_dialog_btn_bg = 0x7f080272;

  public static final int ai_measure_ic_opinion_feedback_add_photo = 0x7f080273;

  public static final int ai_measure_ic_opinion_feedback_delete = 0x7f080274;

  public static final int ai_measure_ic_origin_img = 0x7f080275;

  public static final int ai_measure_ic_patent = 0x7f080276;

  public static final int ai_measure_ic_patent_main = 0x7f080277;

  /**
   * ai_measure_ic_patent_method_1 through _5 run from 0x7f080278 to 0x7f08027c, entries 632 to
   * 636, in step with their digits. The match is a feature of this stretch only, so code should
   * not build one of these IDs by adding a number to another.
   */
  public static final int ai_measure_ic_patent_method_1 = 0x7f080278;

  public static final int ai_measure_ic_patent_method_2 = 0x7f080279;

  public static final int ai_measure_ic_patent_method_3 = 0x7f08027a;

  public static final int ai_measure_ic_patent_method_4 = 0x7f08027b;

  public static final int ai_measure_ic_patent_method_5 = 0x7f08027c;

  public static final int ai_measure_ic_patent_toi_see = 0x7f08027d;

  public static final int ai_measure_ic_patent_we_see = 0x7f08027e;

  /**
   * Entry 0x296, that is 662, comes after ai_measure_ic_patent_we_see at 0x27e, 638. The 23 values
   * from 639 to 661 belong to no field here, the widest step so far in the ai_measure_ names.
   */
  public static final int ai_measure_ic_pdf = 0x7f080296;

  public static final int ai_measure_ic_preview_album = 0x7f080297;

  public static final int ai_measure_ic_pulse_history_down = 0x7f080298;

  public static final int ai_measure_ic_pulse_history_empty = 0x7f080299;

  public static final int ai_measure_ic_pulse_history_lock = 0x7f08029a;

  public static final int ai_measure_ic_pulse_history_no_vip = 0x7f08029b;

  public static final int ai_measure_ic_pulse_history_up = 0x7f08029c;

  public static final int ai_measure_ic_pulse_new = 0x7f08029d;

  public static final int ai_measure_ic_pulse_new_next = 0x7f08029e;

  public static final int ai_measure_ic_pulse_new_report_top_bg = 0x7f08029f;

  public static final int ai_measure_ic_pulse_self_test_result_top_bg = 0x7f0802a0;

  public static final int ai_measure_ic_pulse_star = 0x7f0802a1;

  public static final int ai_measure_ic_re_take_photo_flag = 0x7f0802a2;

  public static final int ai_measure_ic_re_take_photo_flag_unenable = 0x7f0802a3;

  public static final int ai_measure_ic_review_check_circle_green = 0x7f0802a4;

  public static final int ai_measure_ic_review_check_white = 0x7f0802a5;

  public static final int ai_measure_ic_review_close_x = 0x7f0802a6;

  public static final int ai_measure_ic_review_external_link = 0x7f0802a7;

  public static final int ai_measure_ic_review_gift = 0x7f0802a8;

  public static final int ai_measure_ic_review_reward_close = 0x7f0802a9;

  public static final int ai_measure_ic_review_star = 0x7f0802aa;

  public static final int ai_measure_ic_review_upload_plus = 0x7f0802ab;

  public static final int ai_measure_ic_rppg_measure_heart = 0x7f0802ac;

  public static final int ai_measure_ic_save_large_pic = 0x7f0802ad;

  public static final int ai_measure_ic_save_pic = 0x7f0802ae;

  public static final int ai_measure_ic_save_pic_flag = 0x7f0802af;

  public static final int ai_measure_ic_scan_back = 0x7f0802b0;

  public static final int ai_measure_ic_scan_line = 0x7f0802b1;

  public static final int ai_measure_ic_scanner_take_photo = 0x7f0802b2;

  public static final int ai_measure_ic_seek_bar_thumb = 0x7f0802b3;

  public static final int ai_measure_ic_selected_black_tick = 0x7f0802b4;

  public static final int ai_measure_ic_selected_white_tick = 0x7f0802b5;

  public static final int ai_measure_ic_self_test_logo_diabetes = 0x7f0802b6;

  public static final int ai_measure_ic_self_test_logo_heart = 0x7f0802b7;

  public static final int ai_measure_ic_self_test_logo_stroke = 0x7f0802b8;

  public static final int ai_measure_ic_self_test_question_close = 0x7f0802b9;

  public static final int ai_measure_ic_self_test_result_score_bg = 0x7f0802ba;

  public static final int ai_measure_ic_setting_right_arrow = 0x7f0802bb;

  public static final int ai_measure_ic_setting_top_bg = 0x7f0802bc;

  public static final int ai_measure_ic_settings_about_us = 0x7f0802bd;

  public static final int ai_measure_ic_settings_after_sales = 0x7f0802be;

  public static final int ai_measure_ic_settings_auto_renewral = 0x7f0802bf;

  public static final int ai_measure_ic_settings_back = 0x7f0802c0;

  public static final int ai_measure_ic_settings_complaints = 0x7f0802c1;

  public static final int ai_measure_ic_settings_feedback = 0x7f0802c2;

  public static final int ai_measure_ic_settings_notice = 0x7f0802c3;

  public static final int ai_measure_ic_settings_one_click_refund = 0x7f0802c4;

  public static final int ai_measure_ic_settings_online_service = 0x7f0802c5;

  public static final int ai_measure_ic_settings_reward = 0x7f0802c6;

  public static final int ai_measure_ic_settings_unregister = 0x7f0802c7;

  public static final int ai_measure_ic_settings_unsubscribe = 0x7f0802c8;

  public static final int ai_measure_ic_shadow_white_bg = 0x7f0802c9;

  public static final int ai_measure_ic_share_item_normal = 0x7f0802ca;

  public static final int ai_measure_ic_share_item_selected = 0x7f0802cb;

  public static final int ai_measure_ic_sort_dialog_close = 0x7f0802cc;

  public static final int ai_measure_ic_sort_selected = 0x7f0802cd;

  public static final int ai_measure_ic_stroke_risk = 0x7f0802ce;

  public static final int ai_measure_ic_stroke_risk_next = 0x7f0802cf;

  /**
   * Entry 0x2df, that is 735, follows ai_measure_ic_stroke_risk_next at 719, skipping 720 to 734.
   * The tab icons that follow come in _normal and _selected pairs with consecutive IDs, 735 and
   * 736 for this pair.
   */
  public static final int ai_measure_ic_tab_home_normal = 0x7f0802df;

  /**
   * These fields are constant variables with distinct values, so they can serve as case labels in
   * one switch, for example to map a chosen ID back to a tab state. Java rejects a switch with two
   * equal case labels, and no two fields here are equal, so any subset of them can share a switch.
   */
  public static final int ai_measure_ic_tab_home_selected = 0x7f0802e0;

  public static final int ai_measure_ic_tab_pulse_normal = 0x7f0802e1;

  public static final int ai_measure_ic_tab_pulse_selected = 0x7f0802e2;

  public static final int ai_measure_ic_tab_setting_normal = 0x7f0802e3;

  public static final int ai_measure_ic_tab_setting_selected = 0x7f0802e4;

  /**
   * ai_measure_ic_tab_setting_normal and _selected hold 0x7f0802e3 and 0x7f0802e4, while
   * ai_measure_ic_tab_settings_normal and _selected hold 0x7f0802e5 and 0x7f0802e6. These are four
   * distinct IDs, and the single letter s decides which pair a caller gets.
   */
  public static final int ai_measure_ic_tab_settings_normal = 0x7f0802e5;

  public static final int ai_measure_ic_tab_settings_selected = 0x7f0802e6;

  public static final int ai_measure_ic_text_show_down = 0x7f0802e7;

  public static final int ai_measure_ic_text_show_up = 0x7f0802e8;

  public static final int ai_measure_ic_to_pdf = 0x7f0802e9;

  public static final int ai_measure_ic_type_2_diabetes = 0x7f0802ea;

  public static final int ai_measure_ic_upgrade_vip = 0x7f0802eb;

  public static final int ai_measure_ic_user_head_img = 0x7f0802ec;

  public static final int ai_measure_ic_user_next = 0x7f0802ed;

  /**
   * Entry 0x2f2, that is 754, five past ai_measure_ic_user_next at 749. The ai_measure_icon_ names
   * that start here sort after ai_measure_ic_ names, since 'o' follows '_' in character order, and
   * their values continue upward from there.
   */
  public static final int ai_measure_icon_back_operator_img = 0x7f0802f2;

  public static final int ai_measure_icon_bank_card_img = 0x7f0802f3;

  public static final int ai_measure_icon_blood_pressure = 0x7f0802f4;

  public static final int ai_measure_icon_bmi = 0x7f0802f5;

  public static final int ai_measure_icon_body_type = 0x7f0802f6;

  public static final int ai_measure_icon_bottom_top_shadow_img = 0x7f0802f7;

  public static final int ai_measure_icon_brain = 0x7f0802f8;

  public static final int ai_measure_icon_breeth = 0x7f0802f9;

  public static final int ai_measure_icon_camera_help_img = 0x7f0802fa;

  public static final int ai_measure_icon_camera_overturn_img = 0x7f0802fb;

  public static final int ai_measure_icon_card_emblem_img = 0x7f0802fc;

  public static final int ai_measure_icon_card_person_img = 0x7f0802fd;

  public static final int ai_measure_icon_down_arrow = 0x7f0802ff;

  public static final int ai_measure_icon_fatty_iver = 0x7f080300;

  public static final int ai_measure_icon_folder_selected = 0x7f080301;

  public static final int ai_measure_icon_glycated_hemoglobin = 0x7f080302;

  public static final int ai_measure_icon_heart = 0x7f080303;

  public static final int ai_measure_icon_home_bottom_scan_img = 0x7f080304;

  public static final int ai_measure_icon_hypercholesterolemia = 0x7f080305;

  public static final int ai_measure_icon_hypertriglyceridemia = 0x7f080306;

  public static final int ai_measure_icon_page_next_enable = 0x7f080307;

  public static final int ai_measure_icon_page_next_unenable = 0x7f080308;

  public static final int ai_measure_icon_page_pre_enable = 0x7f080309;

  public static final int ai_measure_icon_page_pre_unenable = 0x7f08030a;

  public static final int ai_measure_icon_patent = 0x7f08030b;

  public static final int ai_measure_icon_person_card_img = 0x7f08030e;

  public static final int ai_measure_icon_preview_finish_img = 0x7f08030f;

  public static final int ai_measure_icon_pulse_new = 0x7f080310;

  public static final int ai_measure_icon_pulse_new_robot = 0x7f080311;

  public static final int ai_measure_icon_pulse_var = 0x7f080313;

  public static final int ai_measure_icon_stoke = 0x7f080314;

  public static final int ai_measure_icon_type_2_diabetes = 0x7f080315;

  public static final int ai_measure_icon_unlock = 0x7f080316;

  public static final int ai_measure_icon_vip_flag = 0x7f080317;

  public static final int ai_measure_icon_waist_to_height_ratio = 0x7f080318;

  public static final int ai_measure_icon_white_back_img = 0x7f080319;

  public static final int ai_measure_img_had_no_document = 0x7f08031a;

  public static final int ai_measure_img_home_file_scanner = 0x7f08031b;

  public static final int ai_measure_img_home_text_scanner = 0x7f08031c;

  /**
   * Entry 0x322, that is 802, six past ai_measure_img_home_text_scanner at 796. The next field
   * jumps again to 0x329, 809, so this field sits alone between two gaps.
   */
  public static final int ai_measure_l = 0x7f080322;

  public static final int ai_measure_scanner_blue_color_bg_10 = 0x7f080329;

  public static final int ai_measure_scanner_ededed_color_bg_10 = 0x7f08032a;

  public static final int ai_measure_scanner_finish_bt_bg = 0x7f08032b;

  public static final int ai_measure_scanner_splash_app_logo = 0x7f08032c;

  public static final int ai_measure_scanner_splash_window_bg = 0x7f08032d;

  public static final int ai_measure_scanner_write_bg_10 = 0x7f08032e;

  public static final int ai_measure_scanner_write_bg_12 = 0x7f08032f;

  public static final int ai_measure_scanner_write_bg_8 = 0x7f080330;

  public static final int ai_measure_selector_inline_thumb_down = 0x7f080331;

  public static final int ai_measure_selector_inline_thumb_up = 0x7f080332;

  public static final int ai_measure_selector_measure_feedback_chip = 0x7f080333;

  public static final int ai_measure_selector_measure_feedback_sentiment = 0x7f080334;

  public static final int ai_measure_selector_mf_face_down = 0x7f080335;

  public static final int ai_measure_selector_mf_face_up = 0x7f080336;

  public static final int ai_measure_selector_mf_primary_btn = 0x7f080337;

  public static final int ai_measure_selector_opinion_feedback_submit = 0x7f080338;

  public static final int ai_measure_selector_page_num_next = 0x7f080339;

  public static final int ai_measure_selector_page_num_pre = 0x7f08033a;

  public static final int ai_measure_selector_self_test_option = 0x7f08033b;

  public static final int ai_measure_selector_self_test_prev_button = 0x7f08033c;

  /**
   * ai_measure_shape_0660fc_radius6 holds 0x7f08033e and ai_measure_shape_0660fc_radius_4 holds
   * 0x7f08033f. This follows plain character-code order, where the digit '6' comes before '_'.
   * Digit groups inside names are not compared as numbers.
   */
  public static final int ai_measure_shape_0660fc_radius6 = 0x7f08033e;

  public static final int ai_measure_shape_0660fc_radius_4 = 0x7f08033f;

  public static final int ai_measure_shape_c_white_r_10 = 0x7f080341;

  public static final int ai_measure_shape_circle_black = 0x7f080342;

  public static final int ai_measure_shape_circle_blue = 0x7f080343;

  public static final int ai_measure_shape_circle_green = 0x7f080344;

  public static final int ai_measure_shape_circle_orange = 0x7f080345;

  public static final int ai_measure_shape_circle_pink = 0x7f080346;

  public static final int ai_measure_shape_circle_white = 0x7f080347;

  public static final int ai_measure_shape_common_bg_ffffff_radius_16 = 0x7f080348;

  public static final int ai_measure_shape_confirm_dialog_bg = 0x7f080349;

  public static final int ai_measure_shape_home_bottom_sheet_bg = 0x7f08034d;

  public static final int ai_measure_shape_home_count_bg = 0x7f08034e;

  public static final int ai_measure_shape_home_distance_bg = 0x7f08034f;

  public static final int ai_measure_shape_home_file_bg = 0x7f080350;

  public static final int ai_measure_shape_home_menu_animal_bg = 0x7f080351;

  public static final int ai_measure_shape_home_menu_certi_bg = 0x7f080352;

  public static final int ai_measure_shape_home_menu_count_bg = 0x7f080353;

  public static final int ai_measure_shape_home_menu_dish_bg = 0x7f080354;

  public static final int ai_measure_shape_home_menu_distance_bg = 0x7f080355;

  public static final int ai_measure_shape_home_menu_excel_bg = 0x7f080356;

  public static final int ai_measure_shape_home_menu_file_bg = 0x7f080357;

  public static final int ai_measure_shape_home_menu_fruit_bg = 0x7f080358;

  public static final int ai_measure_shape_home_menu_object_bg = 0x7f080359;

  public static final int ai_measure_shape_home_menu_plant_bg = 0x7f08035a;

  public static final int ai_measure_shape_home_menu_text_bg = 0x7f08035b;

  public static final int ai_measure_shape_home_new_card_bg = 0x7f08035c;

  public static final int ai_measure_shape_home_object_bg = 0x7f08035d;

  public static final int ai_measure_shape_home_patent_container = 0x7f08035e;

  public static final int ai_measure_shape_home_text_bg = 0x7f080360;

  public static final int ai_measure_shape_home_vip_banner_bg = 0x7f080361;

  public static final int ai_measure_shape_home_vip_banner_pay_btn_bg = 0x7f080362;

  public static final int ai_measure_shape_indicator_yellow_bg = 0x7f080363;

  public static final int ai_measure_shape_mask_radius_4 = 0x7f080364;

  public static final int ai_measure_shape_measure_config_loading_box = 0x7f080365;

  public static final int ai_measure_shape_measure_feedback_handle = 0x7f080366;

  public static final int ai_measure_shape_measure_feedback_input = 0x7f080367;

  public static final int ai_measure_shape_measure_feedback_like_option = 0x7f080368;

  public static final int ai_measure_shape_measure_feedback_option = 0x7f080369;

  public static final int ai_measure_shape_measure_feedback_sheet = 0x7f08036a;

  public static final int ai_measure_shape_mf_section_bar = 0x7f08036b;

  public static final int ai_measure_shape_mf_success_circle = 0x7f08036c;

  public static final int ai_measure_shape_opinion_feedback_add_photo = 0x7f08036d;

  public static final int ai_measure_shape_opinion_feedback_card = 0x7f08036e;

  public static final int ai_measure_shape_opinion_feedback_delete_bg = 0x7f08036f;

  public static final int ai_measure_shape_patent_bottom_sheet_bg = 0x7f080370;

  public static final int ai_measure_shape_patent_sub_title_bg = 0x7f080371;

  /**
   * Two fields end in shape_primary_red_btn_background: this one with the ai_measure_ prefix holds
   * 0x7f080372, entry 882, and the unprefixed one holds 0x7f08059b, entry 1435. They are separate
   * resources, so the prefix a caller writes decides which drawable loads.
   */
  public static final int ai_measure_shape_primary_red_btn_background = 0x7f080372;

  public static final int ai_measure_shape_pulse_home_risk_test_diabetes = 0x7f080373;

  public static final int ai_measure_shape_pulse_home_risk_test_heart = 0x7f080374;

  public static final int ai_measure_shape_pulse_home_risk_test_stroke = 0x7f080375;

  public static final int ai_measure_shape_pulse_new_btn_bg_25_primary_blue = 0x7f080376;

  public static final int ai_measure_shape_pulse_new_btn_bg_common = 0x7f080377;

  public static final int ai_measure_shape_pulse_new_index_label_high_bg = 0x7f080378;

  public static final int ai_measure_shape_pulse_new_index_label_low_bg = 0x7f080379;

  public static final int ai_measure_shape_pulse_new_index_label_normal_bg = 0x7f08037a;

  public static final int ai_measure_shape_pulse_new_item_container_bg = 0x7f08037b;

  public static final int ai_measure_shape_pulse_new_item_container_mask_bg = 0x7f08037c;

  public static final int ai_measure_shape_pulse_new_start = 0x7f08037d;

  public static final int ai_measure_shape_rect10_ededed = 0x7f08037e;

  public static final int ai_measure_shape_rect10_f8f8f8 = 0x7f08037f;

  public static final int ai_measure_shape_report_patent_container = 0x7f080380;

  public static final int ai_measure_shape_review_btn_disabled = 0x7f080381;

  public static final int ai_measure_shape_review_btn_red = 0x7f080382;

  public static final int ai_measure_shape_review_failure_icon_bg = 0x7f080383;

  public static final int ai_measure_shape_review_hero_badge_bg = 0x7f080384;

  public static final int ai_measure_shape_review_hero_bg = 0x7f080385;

  public static final int ai_measure_shape_review_reward_bottom_sheet_bg = 0x7f080386;

  public static final int ai_measure_shape_review_rules_dot = 0x7f080387;

  public static final int ai_measure_shape_review_step_card_bg = 0x7f080388;

  public static final int ai_measure_shape_review_step_number_bg = 0x7f080389;

  public static final int ai_measure_shape_review_upload_area_active = 0x7f08038a;

  public static final int ai_measure_shape_review_upload_area_disabled = 0x7f08038b;

  public static final int ai_measure_shape_review_upload_icon_active = 0x7f08038c;

  public static final int ai_measure_shape_review_upload_icon_disabled = 0x7f08038d;

  public static final int ai_measure_shape_review_upload_success_icon_bg = 0x7f08038e;

  public static final int ai_measure_shape_review_vip_card_bg = 0x7f08038f;

  public static final int ai_measure_shape_scan_btn_bg = 0x7f080390;

  public static final int ai_measure_shape_scan_btn_unenable_bg = 0x7f080391;

  public static final int ai_measure_shape_scan_result_text_bg = 0x7f080392;

  public static final int ai_measure_shape_set_vip_bg = 0x7f080393;

  public static final int ai_measure_shape_star_border_black_24dp = 0x7f080394;

  public static final int ai_measure_shape_star_green_24dp = 0x7f080395;

  /**
   * Entry 0x3a3, that is 931, comes after ai_measure_shape_star_green_24dp at 0x395, 917, leaving
   * 918 to 930 with no field.
   */
  public static final int ai_measure_shape_toast_bg = 0x7f0803a3;

  public static final int ai_measure_shape_white_bg_10 = 0x7f0803a4;

  public static final int ai_measure_shape_white_bg_16 = 0x7f0803a5;

  public static final int ai_measure_shape_white_radius14 = 0x7f0803a6;

  public static final int ai_measure_splash_app_screen = 0x7f0803a7;

  /**
   * Entry 0x3af, that is 943, is the last ai_measure_ value. It comes eight past
   * ai_measure_splash_app_screen at 935, and the unprefixed names take over after it.
   */
  public static final int ai_measure_vip_banner_logo = 0x7f0803af;

  /**
   * First field without the ai_ prefix, at 0x3ca, 970, that is 27 past the previous field. Its
   * type byte, (0x7f0803ca >>> 16) & 0xff, is still 0x08, like every other field here, so prefixed
   * and unprefixed names form one list of the same resource type.
   */
  public static final int bg_filter_page = 0x7f0803ca;

  public static final int bg_gradual_white = 0x7f0803cd;

  public static final int bg_page_multi_scan = 0x7f0803d2;

  public static final int bg_ts_language_selected_10 = 0x7f0803e8;

  /**
   * Several fields carry similar white-radius names with different values: bg_white_radius14 holds
   * 0x7f0803ec, ai_measure_shape_white_radius14 holds 0x7f0803a6, and
   * ai_measure_bg_white_radius_20 holds 0x7f0801f2. Only the exact field name picks one of them.
   */
  public static final int bg_white_radius14 = 0x7f0803ec;

  public static final int bit_use_all_chage_state = 0x7f0803f1;

  /**
   * Entry 0x41e, that is 1054, follows bit_use_all_chage_state at 1009, so 44 values from 1010 to
   * 1053 match no field in the class.
   */
  public static final int home_common_history_bg = 0x7f08041e;

  public static final int ic_album = 0x7f080425;

  public static final int ic_bg_pulse_analyzing = 0x7f08042a;

  public static final int ic_blood_oxygen = 0x7f08042b;

  public static final int ic_blood_oxygen_analyze = 0x7f08042c;

  public static final int ic_blood_oxygen_new = 0x7f08042d;

  /**
   * ic_blood_pressure holds 0x7f08042e, entry 1070, while ai_measure_ic_blood_pressure holds
   * 0x7f080220, entry 544. The two names differ only by prefix but point at different resources.
   */
  public static final int ic_blood_pressure = 0x7f08042e;

  public static final int ic_blood_pressure_analyze = 0x7f08042f;

  public static final int ic_blood_pressure_detail_analysis = 0x7f080430;

  public static final int ic_blood_pressure_detail_warning = 0x7f080431;

  public static final int ic_blood_pressure_new = 0x7f080432;

  public static final int ic_blood_sugar_new = 0x7f080433;

  public static final int ic_blur_common_lock = 0x7f080434;

  public static final int ic_bottom_sheet_close = 0x7f080435;

  public static final int ic_capture_dropdown = 0x7f08043c;

  public static final int ic_capture_help_cover = 0x7f08043d;

  public static final int ic_capture_help_dialog_close = 0x7f08043e;

  public static final int ic_choose_text_flag = 0x7f08043f;

  public static final int ic_copy_dis_enable = 0x7f080443;

  public static final int ic_copy_translate_img = 0x7f080444;

  public static final int ic_dialog_language_close = 0x7f080447;

  public static final int ic_face_overly = 0x7f080453;

  public static final int ic_finger = 0x7f080459;

  public static final int ic_health_archive_mental_stress = 0x7f08045b;

  public static final int ic_home_health_manage_blood_oxygen = 0x7f08045d;

  public static final int ic_home_health_manage_blood_pressure = 0x7f08045e;

  public static final int ic_home_health_manage_blood_sugar = 0x7f08045f;

  public static final int ic_home_health_manage_heart_rate = 0x7f080460;

  /**
   * ic_home_history_back at 0x7f080461, entry 1121, and ai_measure_ic_home_history_back at
   * 0x7f080255, entry 597, are two distinct IDs. Swapping one field for the other compiles and
   * changes the drawable shown.
   */
  public static final int ic_home_history_back = 0x7f080461;

  public static final int ic_home_next = 0x7f080462;

  public static final int ic_hr_detail_analyze = 0x7f080463;

  public static final int ic_hr_detail_hrv = 0x7f080464;

  public static final int ic_hr_new = 0x7f080465;

  public static final int ic_light_off = 0x7f080468;

  /**
   * ic_light_off and ic_light_on hold 0x7f080468 and 0x7f080469. As with the other state pairs,
   * the caller keeps the on/off flag and chooses the field from it.
   */
  public static final int ic_light_on = 0x7f080469;

  public static final int ic_marker_bubble_arrow_down = 0x7f08046d;

  public static final int ic_measure_heart = 0x7f08046e;

  public static final int ic_multi_scan_add_flag = 0x7f080473;

  public static final int ic_multi_scan_delete_flag = 0x7f080474;

  public static final int ic_multi_scan_replace_flag = 0x7f080475;

  public static final int ic_new_home_ai_health_status_exception = 0x7f080476;

  public static final int ic_new_home_ai_health_status_normal = 0x7f080477;

  public static final int ic_new_home_ai_health_status_risk = 0x7f080478;

  public static final int ic_oxygen_measure_fail = 0x7f08047c;

  public static final int ic_pulse_measure_guide_ins = 0x7f08048c;

  public static final int ic_pulse_measure_ins_close = 0x7f08048d;

  public static final int ic_pulse_measure_introduce = 0x7f08048e;

  public static final int ic_pulse_measure_step_one = 0x7f08048f;

  public static final int ic_pulse_measure_step_three = 0x7f080490;

  public static final int ic_pulse_measure_step_two = 0x7f080491;

  public static final int ic_pulse_report_balance_title = 0x7f080492;

  public static final int ic_pulse_report_bmi_fat = 0x7f080493;

  public static final int ic_pulse_report_bmi_thin = 0x7f080494;

  public static final int ic_pulse_report_bmi_title = 0x7f080495;

  public static final int ic_pulse_report_common_status_low_or_high = 0x7f080496;

  public static final int ic_pulse_report_common_status_normal = 0x7f080497;

  public static final int ic_pulse_report_heart = 0x7f080498;

  public static final int ic_pulse_report_heart_age_better_than_others = 0x7f080499;

  public static final int ic_pulse_report_heart_age_need_attention = 0x7f08049a;

  public static final int ic_pulse_report_heart_age_need_improve = 0x7f08049b;

  public static final int ic_pulse_report_heart_age_progress_normal = 0x7f08049c;

  public static final int ic_pulse_report_heart_age_progress_popup_attention = 0x7f08049d;

  public static final int ic_pulse_report_heart_age_progress_popup_improve = 0x7f08049e;

  public static final int ic_pulse_report_heart_age_progress_popup_normal = 0x7f08049f;

  public static final int ic_pulse_report_heart_age_progress_warning = 0x7f0804a0;

  public static final int ic_pulse_report_heart_age_summary_emo_better_than_others = 0x7f0804a1;

  public static final int ic_pulse_report_heart_age_summary_emo_need_attention = 0x7f0804a2;

  public static final int ic_pulse_report_heart_age_summary_emo_need_improve = 0x7f0804a3;

  public static final int ic_pulse_report_heart_rate_line_bg_grey = 0x7f0804a4;

  public static final int ic_pulse_report_heart_rate_line_high = 0x7f0804a5;

  public static final int ic_pulse_report_heart_rate_line_low = 0x7f0804a6;

  public static final int ic_pulse_report_heart_rate_line_normal = 0x7f0804a7;

  public static final int ic_pulse_report_heart_rate_text_start_high = 0x7f0804a8;

  public static final int ic_pulse_report_heart_rate_text_start_low = 0x7f0804a9;

  public static final int ic_pulse_report_heart_rate_text_start_normal = 0x7f0804aa;

  public static final int ic_pulse_report_heart_vitality = 0x7f0804ab;

  public static final int ic_pulse_report_heart_vitality_title = 0x7f0804ac;

  public static final int ic_pulse_report_pulse_statistics_title = 0x7f0804ad;

  public static final int ic_pulse_report_stress_title = 0x7f0804ae;

  public static final int ic_pulse_report_summary = 0x7f0804af;

  public static final int ic_rotate_flag = 0x7f0804b2;

  public static final int ic_rotate_flag_disable = 0x7f0804b3;

  /**
   * ic_scan_back holds 0x7f0804b4, entry 1204, and ai_measure_ic_scan_back holds 0x7f0802b0, entry
   * 688. The names share a tail but the IDs are unrelated.
   */
  public static final int ic_scan_back = 0x7f0804b4;

  public static final int ic_scan_option_label = 0x7f0804b5;

  public static final int ic_scan_take_photo_bg = 0x7f0804b6;

  public static final int ic_share_dis_enable = 0x7f0804b8;

  public static final int ic_small_down_flag = 0x7f0804b9;

  public static final int ic_text_share_flag = 0x7f0804c1;

  public static final int ic_tips = 0x7f0804c3;

  public static final int ic_to_word_flag = 0x7f0804c4;

  public static final int ic_translate_flag = 0x7f0804c5;

  /**
   * icon_bmi holds 0x7f0804cd, entry 1229, and ai_measure_icon_bmi holds 0x7f0802f5, entry 757.
   * These are distinct resources behind near-identical names.
   */
  public static final int icon_bmi = 0x7f0804cd;

  public static final int icon_dialog_language_search = 0x7f0804d0;

  public static final int icon_lang_arrow_bottom_img = 0x7f0804d5;

  public static final int icon_language_dialog_search_clean = 0x7f0804d6;

  public static final int icon_pulse_home_new_warning_index_mask = 0x7f0804db;

  public static final int icon_search_empty = 0x7f0804dc;

  public static final int icon_search_net_error = 0x7f0804dd;

  public static final int icon_sel_all_dis_enable_img = 0x7f0804de;

  public static final int icon_sel_all_img = 0x7f0804df;

  public static final int icon_sel_no_all_img = 0x7f0804e0;

  public static final int icon_share_img = 0x7f0804e1;

  public static final int icon_swipe_lang_img = 0x7f0804e2;

  public static final int icon_train_title_back = 0x7f0804e3;

  /**
   * Entry 0x55f, that is 1375, follows icon_train_title_back at 0x4e3, 1251. The 123 values from
   * 1252 to 1374 match no field, the widest step between neighbouring fields anywhere in the list.
   */
  public static final int pluse_measure_guide_logo = 0x7f08055f;

  public static final int pluse_measure_heart = 0x7f080560;

  public static final int pluse_measure_logo = 0x7f080561;

  public static final int scan_bg_language_edit = 0x7f080566;

  public static final int scan_main_input_cursor_bg = 0x7f080567;

  public static final int sel_all_bg_state = 0x7f080568;

  public static final int sel_choice_state = 0x7f080569;

  /**
   * sel_choice_state holds 0x569 and this field 0x56b, so the single value 0x56a, 1386, matches no
   * field even though the names around it look consecutive.
   */
  public static final int sel_recognition_copy_state = 0x7f08056b;

  public static final int sel_recognition_share_state = 0x7f08056c;

  public static final int sel_selection_state = 0x7f08056d;

  public static final int sel_take_photo_state = 0x7f08056e;

  public static final int shape_330660fc_stroke_0660fc_radius4 = 0x7f08056f;

  public static final int shape_analyzing_progress = 0x7f080570;

  public static final int shape_bg_capture_bottom_sheet_edit_field = 0x7f080571;

  public static final int shape_bg_capture_report_top = 0x7f080572;

  public static final int shape_bg_f6f6f6_12 = 0x7f080573;

  public static final int shape_bg_f6f6f6_9 = 0x7f080574;

  public static final int shape_bg_f9f9f9_8 = 0x7f080575;

  public static final int shape_bg_ff164e_12 = 0x7f080576;

  public static final int shape_bg_ff164e_28 = 0x7f080577;

  public static final int shape_bg_heart_age_attention = 0x7f080578;

  public static final int shape_bg_heart_age_good = 0x7f080579;

  public static final int shape_bg_heart_age_risk = 0x7f08057a;

  public static final int shape_bg_white_12 = 0x7f08057b;

  public static final int shape_bg_white_16 = 0x7f08057c;

  public static final int shape_bg_white_21 = 0x7f08057d;

  public static final int shape_bg_white_24 = 0x7f08057e;

  public static final int shape_blood_ocr_btn_cancel = 0x7f08057f;

  public static final int shape_blood_ocr_picker_selection_bar = 0x7f080580;

  public static final int shape_blood_oxygen_marker_time_bg = 0x7f080581;

  public static final int shape_capture_common_bottom_sheet = 0x7f080582;

  public static final int shape_capture_shutter_btn = 0x7f080583;

  /**
   * shape_circle_1 to shape_circle_6 hold 0x7f080584 to 0x7f080589, entries 1412 to 1417, in step
   * with their digits. The digit is not the entry index, and the run is contiguous only here.
   */
  public static final int shape_circle_1 = 0x7f080584;

  public static final int shape_circle_2 = 0x7f080585;

  public static final int shape_circle_3 = 0x7f080586;

  public static final int shape_circle_4 = 0x7f080587;

  public static final int shape_circle_5 = 0x7f080588;

  public static final int shape_circle_6 = 0x7f080589;

  public static final int shape_circle_ff445f = 0x7f08058a;

  public static final int shape_corner_f4f4f4_24 = 0x7f08058d;

  public static final int shape_corner_white_24 = 0x7f08058e;

  /**
   * shape_f5f5f5_radius10 holds 0x58f and shape_f5f5f5_radius4 holds 0x591. radius10 sorts first
   * because '1' precedes '4' character by character, and the value 0x590 between them matches no
   * field.
   */
  public static final int shape_f5f5f5_radius10 = 0x7f08058f;

  public static final int shape_f5f5f5_radius4 = 0x7f080591;

  public static final int shape_focus_indicator = 0x7f080592;

  public static final int shape_health_archive_advice_card = 0x7f080593;

  public static final int shape_home_blood_pressure_detail_card_bg = 0x7f080594;

  public static final int shape_home_bottom_save_btn = 0x7f080595;

  public static final int shape_home_new_ai_health_index_status_bg = 0x7f080596;

  public static final int shape_home_new_ai_health_index_status_title_exception = 0x7f080597;

  public static final int shape_home_new_ai_health_index_status_title_normal = 0x7f080598;

  public static final int shape_home_new_ai_health_index_status_title_risk = 0x7f080599;

  public static final int shape_measure_type_selection_bar = 0x7f08059a;

  public static final int shape_primary_red_btn_background = 0x7f08059b;

  public static final int shape_pulse_report_common_bg_high_radius_6 = 0x7f08059c;

  public static final int shape_pulse_report_common_bg_low_radius_6 = 0x7f08059d;

  public static final int shape_pulse_report_common_bg_normal_radius_6 = 0x7f08059e;

  public static final int shape_report_level_tag = 0x7f0805a5;

  public static final int shape_report_level_tag_bo_mild = 0x7f0805a6;

  public static final int shape_report_level_tag_bo_moderate = 0x7f0805a7;

  public static final int shape_report_level_tag_bo_normal = 0x7f0805a8;

  public static final int shape_report_level_tag_bo_severe = 0x7f0805a9;

  /**
   * shape_report_level_tag_bp_high_1 to _4 hold 0x7f0805aa to 0x7f0805ad, entries 1450 to 1453.
   * The code that picks one of them by level must name the field itself, since the class offers no
   * lookup from a number to a field.
   */
  public static final int shape_report_level_tag_bp_high_1 = 0x7f0805aa;

  public static final int shape_report_level_tag_bp_high_2 = 0x7f0805ab;

  public static final int shape_report_level_tag_bp_high_3 = 0x7f0805ac;

  public static final int shape_report_level_tag_bp_high_4 = 0x7f0805ad;

  public static final int shape_report_level_tag_bp_low = 0x7f0805ae;

  public static final int shape_report_level_tag_bp_normal = 0x7f0805af;

  public static final int shape_report_level_tag_bs_diabetes = 0x7f0805b0;

  public static final int shape_report_level_tag_bs_low = 0x7f0805b1;

  public static final int shape_report_level_tag_bs_normal = 0x7f0805b2;

  public static final int shape_report_level_tag_bs_prediabetes = 0x7f0805b3;

  /**
   * shape_report_patent_container holds 0x7f0805b4, entry 1460, and
   * ai_measure_shape_report_patent_container holds 0x7f080380, entry 896. The prefix again
   * separates two resources.
   */
  public static final int shape_report_patent_container = 0x7f0805b4;

  public static final int shape_report_time_bg = 0x7f0805b5;

  public static final int shape_scan_bar = 0x7f0805b6;

  public static final int shape_trans_black_radius9 = 0x7f0805ba;

  public static final int sle_recognition_choice_bg = 0x7f0805bc;

  public static final int tab_indicator_selector = 0x7f0805c0;

  /**
   * This is the highest value in the class, entry 1476. Every field lies between 0x7f0800ee and
   * 0x7f0805c4, so a range check on those bounds accepts every field. The same check also accepts
   * the values inside the gaps, so it cannot prove that a value names one of these drawables.
   */
  public static final int ts_language_dialog_bg = 0x7f0805c4;

  /**
   * Declaring this no-argument constructor private replaces the public default one Java would
   * otherwise add, so code outside the class cannot create an instance. Nothing inside the class
   * calls it either.
   */
  private R$drawable() {}
}
