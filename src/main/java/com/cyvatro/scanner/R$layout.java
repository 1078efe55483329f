/*
 * Maps layout names to fixed integer resource identifiers so that Android code can refer to each
 * layout file by a compile-time constant. Each value follows the Android resource ID layout
 * 0xPPTTEEEE: one byte for the package, one for the resource type, and two for the entry index.
 * Every value here shares the 0x7f0c prefix, so only the low 16 bits tell the entries apart. Names
 * and values both run in ascending order, so each name's position in alphabetical order matches
 * its place in the numeric order. The class has no behaviour and no state beyond these constants,
 * and nothing needs to be called in any order before use.
 */
package com.cyvatro.scanner;

/**
 * Holds only static int constants, and the class is final with a private constructor, so code
 * reads the fields through the class name and never creates or subclasses an instance. The fields
 * are primitive constants with constant initializers, so the Java compiler copies their values
 * into any class that reads them. A changed value therefore reaches another class only when that
 * class is compiled again.
 */
public final class R$layout {
    /**
     * Layouts in the activity_ group come first because that prefix sorts before every other
     * prefix in the class. Worked example of the ID format: 0x7f0c001d splits into package byte
     * 0x7f, type byte 0x0c and entry index 0x001d, which is 29 in decimal. Each value can be
     * passed wherever Android expects a layout resource ID, for example to LayoutInflater.inflate
     * or Activity.setContentView.
     */
    public static final int activity_blood_oxygen_detail = 0x7f0c001d;
    public static final int activity_blood_oxygen_measure = 0x7f0c001e;
    public static final int activity_blood_oxygen_report = 0x7f0c001f;
    public static final int activity_blood_pressure_report = 0x7f0c0020;
    public static final int activity_blood_pressure_sugar_scan = 0x7f0c0021;
    public static final int activity_blood_sugar_report = 0x7f0c0022;
    /**
     * The activity_capture_ names sort after activity_blood_ and before activity_health_, and
     * their values rise one step at a time from entry 0x0023 (35) to 0x0028 (40) in the same
     * order.
     */
    public static final int activity_capture_blood_oxygen_history = 0x7f0c0023;
    public static final int activity_capture_blood_pressure_detail = 0x7f0c0024;
    public static final int activity_capture_blood_pressure_history = 0x7f0c0025;
    public static final int activity_capture_blood_sugar_detail = 0x7f0c0026;
    public static final int activity_capture_blood_sugar_history = 0x7f0c0027;
    public static final int activity_capture_heart_rate_history = 0x7f0c0028;
    public static final int activity_health_report = 0x7f0c002a;
    public static final int activity_heart_rate_detail = 0x7f0c002b;
    public static final int activity_measure_pulse = 0x7f0c002c;
    /**
     * Values still increase strictly from one line to the next. Because of this, no two names in
     * the class share an ID, and a lookup by value can match at most one field.
     */
    public static final int activity_recognize_obj_layout = 0x7f0c0033;
    public static final int activity_scan_multi_images = 0x7f0c0035;
    public static final int activity_scan_multi_result = 0x7f0c0036;
    public static final int activity_selections_layout = 0x7f0c0037;
    public static final int activity_translate_layout = 0x7f0c003a;
    /**
     * The ai_clsmw_com_cyvatro_scanner_ entries come in pairs that share the segment before
     * _activity_. Within each pair, one final segment ends in a0 and the other in b1. IDs are
     * assigned by the whole name in alphabetical order, not by that ending. Here ufmepb1 gets
     * 0x7f0c003c (entry 60) and xwgnca0 gets 0x7f0c003d because u sorts before x.
     */
    public static final int ai_clsmw_com_cyvatro_scanner_aibvth7_activity_ufmepb1 = 0x7f0c003c;
    public static final int ai_clsmw_com_cyvatro_scanner_aibvth7_activity_xwgnca0 = 0x7f0c003d;
    public static final int ai_clsmw_com_cyvatro_scanner_amapuw22_activity_rdxrha0 = 0x7f0c003e;
    public static final int ai_clsmw_com_cyvatro_scanner_amapuw22_activity_xmjktb1 = 0x7f0c003f;
    public static final int ai_clsmw_com_cyvatro_scanner_aobkvd3_activity_aeyuua0 = 0x7f0c0040;
    public static final int ai_clsmw_com_cyvatro_scanner_aobkvd3_activity_jxlzsb1 = 0x7f0c0041;
    public static final int ai_clsmw_com_cyvatro_scanner_bujzdob40_activity_tsfsob1 = 0x7f0c0042;
    public static final int ai_clsmw_com_cyvatro_scanner_bujzdob40_activity_xjhmza0 = 0x7f0c0043;
    public static final int ai_clsmw_com_cyvatro_scanner_dfjaelb37_activity_bytfeb1 = 0x7f0c0044;
    public static final int ai_clsmw_com_cyvatro_scanner_dfjaelb37_activity_nwunwa0 = 0x7f0c0045;
    public static final int ai_clsmw_com_cyvatro_scanner_dfydcnb39_activity_mxnldb1 = 0x7f0c0046;
    public static final int ai_clsmw_com_cyvatro_scanner_dfydcnb39_activity_rkjooa0 = 0x7f0c0047;
    public static final int ai_clsmw_com_cyvatro_scanner_dnvfzcb28_activity_ekoivb1 = 0x7f0c0048;
    public static final int ai_clsmw_com_cyvatro_scanner_dnvfzcb28_activity_kgeqja0 = 0x7f0c0049;
    public static final int ai_clsmw_com_cyvatro_scanner_dvvrpib34_activity_fvjutb1 = 0x7f0c004a;
    public static final int ai_clsmw_com_cyvatro_scanner_dvvrpib34_activity_xpncpa0 = 0x7f0c004b;
    public static final int ai_clsmw_com_cyvatro_scanner_edicra0_activity_mmedka0 = 0x7f0c004c;
    public static final int ai_clsmw_com_cyvatro_scanner_edicra0_activity_tzaepb1 = 0x7f0c004d;
    public static final int ai_clsmw_com_cyvatro_scanner_egciix23_activity_gdzeeb1 = 0x7f0c004e;
    public static final int ai_clsmw_com_cyvatro_scanner_egciix23_activity_pdqgoa0 = 0x7f0c004f;
    public static final int ai_clsmw_com_cyvatro_scanner_elnwte4_activity_jibbnb1 = 0x7f0c0050;
    public static final int ai_clsmw_com_cyvatro_scanner_elnwte4_activity_rhlpia0 = 0x7f0c0051;
    /**
     * In this pair the a0 entry comes first: fnotya0 sorts before zszgcb1, so it gets entry 0x0052
     * (82) and the b1 entry gets 0x0053 (83). The ending does not decide which ID a name receives,
     * so code that relies on ordering should not assume the b1 entry follows the a0 one.
     */
    public static final int ai_clsmw_com_cyvatro_scanner_eohxdzb51_activity_fnotya0 = 0x7f0c0052;
    public static final int ai_clsmw_com_cyvatro_scanner_eohxdzb51_activity_zszgcb1 = 0x7f0c0053;
    public static final int ai_clsmw_com_cyvatro_scanner_etbuwc2_activity_enddfb1 = 0x7f0c0054;
    public static final int ai_clsmw_com_cyvatro_scanner_etbuwc2_activity_uybtqa0 = 0x7f0c0055;
    public static final int ai_clsmw_com_cyvatro_scanner_gkoxlr17_activity_ejfvmb1 = 0x7f0c0056;
    public static final int ai_clsmw_com_cyvatro_scanner_gkoxlr17_activity_hvcada0 = 0x7f0c0057;
    public static final int ai_clsmw_com_cyvatro_scanner_guurwxb49_activity_bougtb1 = 0x7f0c0058;
    public static final int ai_clsmw_com_cyvatro_scanner_guurwxb49_activity_njpqla0 = 0x7f0c0059;
    public static final int ai_clsmw_com_cyvatro_scanner_hefvai8_activity_coebia0 = 0x7f0c005a;
    public static final int ai_clsmw_com_cyvatro_scanner_hefvai8_activity_qkdslb1 = 0x7f0c005b;
    public static final int ai_clsmw_com_cyvatro_scanner_hrmmqv21_activity_camiba0 = 0x7f0c005c;
    public static final int ai_clsmw_com_cyvatro_scanner_hrmmqv21_activity_shfiib1 = 0x7f0c005d;
    public static final int ai_clsmw_com_cyvatro_scanner_hxwuswb48_activity_idarib1 = 0x7f0c005e;
    public static final int ai_clsmw_com_cyvatro_scanner_hxwuswb48_activity_tkjjka0 = 0x7f0c005f;
    public static final int ai_clsmw_com_cyvatro_scanner_iwlhbu20_activity_bitpga0 = 0x7f0c0060;
    public static final int ai_clsmw_com_cyvatro_scanner_iwlhbu20_activity_qimblb1 = 0x7f0c0061;
    public static final int ai_clsmw_com_cyvatro_scanner_izcxeyb50_activity_ofssta0 = 0x7f0c0062;
    public static final int ai_clsmw_com_cyvatro_scanner_izcxeyb50_activity_uxvfxb1 = 0x7f0c0063;
    public static final int ai_clsmw_com_cyvatro_scanner_jnislz25_activity_aijjsb1 = 0x7f0c0064;
    public static final int ai_clsmw_com_cyvatro_scanner_jnislz25_activity_ydcyna0 = 0x7f0c0065;
    public static final int ai_clsmw_com_cyvatro_scanner_jwnlhmb38_activity_bbdnkb1 = 0x7f0c0066;
    public static final int ai_clsmw_com_cyvatro_scanner_jwnlhmb38_activity_ebufxa0 = 0x7f0c0067;
    public static final int ai_clsmw_com_cyvatro_scanner_kqofphb33_activity_dclgtb1 = 0x7f0c0068;
    public static final int ai_clsmw_com_cyvatro_scanner_kqofphb33_activity_sthhma0 = 0x7f0c0069;
    public static final int ai_clsmw_com_cyvatro_scanner_kwpbieb30_activity_cnfowa0 = 0x7f0c006a;
    public static final int ai_clsmw_com_cyvatro_scanner_kwpbieb30_activity_emfdeb1 = 0x7f0c006b;
    /**
     * The pairs are ordered by the full segment before _activity_, so lyjmksb44 comes after
     * kwpbieb30 even though its trailing number is larger. The number inside the segment has no
     * effect on the order.
     */
    public static final int ai_clsmw_com_cyvatro_scanner_lyjmksb44_activity_qtbwzb1 = 0x7f0c006c;
    public static final int ai_clsmw_com_cyvatro_scanner_lyjmksb44_activity_rtamva0 = 0x7f0c006d;
    public static final int ai_clsmw_com_cyvatro_scanner_msglql11_activity_gdvigb1 = 0x7f0c006e;
    public static final int ai_clsmw_com_cyvatro_scanner_msglql11_activity_zphfca0 = 0x7f0c006f;
    public static final int ai_clsmw_com_cyvatro_scanner_nhmixdb29_activity_hikzsb1 = 0x7f0c0070;
    public static final int ai_clsmw_com_cyvatro_scanner_nhmixdb29_activity_kvttda0 = 0x7f0c0071;
    public static final int ai_clsmw_com_cyvatro_scanner_niabjo14_activity_tjuyma0 = 0x7f0c0072;
    public static final int ai_clsmw_com_cyvatro_scanner_niabjo14_activity_tnhabb1 = 0x7f0c0073;
    public static final int ai_clsmw_com_cyvatro_scanner_nwuumf5_activity_nfrngb1 = 0x7f0c0074;
    public static final int ai_clsmw_com_cyvatro_scanner_nwuumf5_activity_xudaga0 = 0x7f0c0075;
    public static final int ai_clsmw_com_cyvatro_scanner_ormhofb31_activity_amawcb1 = 0x7f0c0076;
    public static final int ai_clsmw_com_cyvatro_scanner_ormhofb31_activity_fgvsna0 = 0x7f0c0077;
    public static final int ai_clsmw_com_cyvatro_scanner_oysqkqb42_activity_asycba0 = 0x7f0c0078;
    public static final int ai_clsmw_com_cyvatro_scanner_oysqkqb42_activity_thuyhb1 = 0x7f0c0079;
    public static final int ai_clsmw_com_cyvatro_scanner_pmfatm12_activity_egpcqb1 = 0x7f0c007a;
    public static final int ai_clsmw_com_cyvatro_scanner_pmfatm12_activity_segdma0 = 0x7f0c007b;
    public static final int ai_clsmw_com_cyvatro_scanner_pmhydj9_activity_pdthzb1 = 0x7f0c007c;
    public static final int ai_clsmw_com_cyvatro_scanner_pmhydj9_activity_rkelga0 = 0x7f0c007d;
    public static final int ai_clsmw_com_cyvatro_scanner_pnewjub46_activity_goympa0 = 0x7f0c007e;
    public static final int ai_clsmw_com_cyvatro_scanner_pnewjub46_activity_lpnizb1 = 0x7f0c007f;
    public static final int ai_clsmw_com_cyvatro_scanner_pxhkby24_activity_kapdwa0 = 0x7f0c0080;
    public static final int ai_clsmw_com_cyvatro_scanner_pxhkby24_activity_pygatb1 = 0x7f0c0081;
    public static final int ai_clsmw_com_cyvatro_scanner_pybinn13_activity_rdjcua0 = 0x7f0c0082;
    public static final int ai_clsmw_com_cyvatro_scanner_pybinn13_activity_wryvwb1 = 0x7f0c0083;
    /**
     * Ordering stays alphabetical through this block. The qzmipcc54 pair, whose segment ends in
     * c54 rather than b, still sits between pybinn13 and rtqptq16 by its leading letters.
     */
    public static final int ai_clsmw_com_cyvatro_scanner_qzmipcc54_activity_lwpgwa0 = 0x7f0c0084;
    public static final int ai_clsmw_com_cyvatro_scanner_qzmipcc54_activity_uivwgb1 = 0x7f0c0085;
    public static final int ai_clsmw_com_cyvatro_scanner_rtqptq16_activity_ezryza0 = 0x7f0c0086;
    public static final int ai_clsmw_com_cyvatro_scanner_rtqptq16_activity_rzpmpb1 = 0x7f0c0087;
    public static final int ai_clsmw_com_cyvatro_scanner_sugsxk10_activity_gyecub1 = 0x7f0c0088;
    public static final int ai_clsmw_com_cyvatro_scanner_sugsxk10_activity_nsibga0 = 0x7f0c0089;
    public static final int ai_clsmw_com_cyvatro_scanner_tgvijbb27_activity_sounjb1 = 0x7f0c008a;
    public static final int ai_clsmw_com_cyvatro_scanner_tgvijbb27_activity_tpipua0 = 0x7f0c008b;
    public static final int ai_clsmw_com_cyvatro_scanner_ukriyac52_activity_erbtla0 = 0x7f0c008c;
    public static final int ai_clsmw_com_cyvatro_scanner_ukriyac52_activity_wflzyb1 = 0x7f0c008d;
    public static final int ai_clsmw_com_cyvatro_scanner_ulnuqbc53_activity_bdajwb1 = 0x7f0c008e;
    public static final int ai_clsmw_com_cyvatro_scanner_ulnuqbc53_activity_gshgva0 = 0x7f0c008f;
    public static final int ai_clsmw_com_cyvatro_scanner_urygbjb35_activity_dimkmb1 = 0x7f0c0090;
    public static final int ai_clsmw_com_cyvatro_scanner_urygbjb35_activity_tutaka0 = 0x7f0c0091;
    public static final int ai_clsmw_com_cyvatro_scanner_uyhpxg6_activity_fvkria0 = 0x7f0c0092;
    public static final int ai_clsmw_com_cyvatro_scanner_uyhpxg6_activity_oanmqb1 = 0x7f0c0093;
    public static final int ai_clsmw_com_cyvatro_scanner_vmmbagb32_activity_gjraxb1 = 0x7f0c0094;
    public static final int ai_clsmw_com_cyvatro_scanner_vmmbagb32_activity_rarrna0 = 0x7f0c0095;
    public static final int ai_clsmw_com_cyvatro_scanner_wfhxxb1_activity_cqxcua0 = 0x7f0c0096;
    public static final int ai_clsmw_com_cyvatro_scanner_wfhxxb1_activity_ziysqb1 = 0x7f0c0097;
    public static final int ai_clsmw_com_cyvatro_scanner_wvtpxkb36_activity_lxjmda0 = 0x7f0c0098;
    public static final int ai_clsmw_com_cyvatro_scanner_wvtpxkb36_activity_weaxub1 = 0x7f0c0099;
    public static final int ai_clsmw_com_cyvatro_scanner_wxgvkrb43_activity_cknrkb1 = 0x7f0c009a;
    public static final int ai_clsmw_com_cyvatro_scanner_wxgvkrb43_activity_gkskia0 = 0x7f0c009b;
    public static final int ai_clsmw_com_cyvatro_scanner_wzgpus18_activity_iavxwb1 = 0x7f0c009c;
    public static final int ai_clsmw_com_cyvatro_scanner_wzgpus18_activity_mziqua0 = 0x7f0c009d;
    public static final int ai_clsmw_com_cyvatro_scanner_wzxytvb47_activity_fzlsfa0 = 0x7f0c009e;
    public static final int ai_clsmw_com_cyvatro_scanner_wzxytvb47_activity_uuxpsb1 = 0x7f0c009f;
    public static final int ai_clsmw_com_cyvatro_scanner_xabyqab26_activity_jcalgb1 = 0x7f0c00a0;
    public static final int ai_clsmw_com_cyvatro_scanner_xabyqab26_activity_uuhgda0 = 0x7f0c00a1;
    public static final int ai_clsmw_com_cyvatro_scanner_xbwwqpb41_activity_albpia0 = 0x7f0c00a2;
    public static final int ai_clsmw_com_cyvatro_scanner_xbwwqpb41_activity_dvtyob1 = 0x7f0c00a3;
    public static final int ai_clsmw_com_cyvatro_scanner_xjuzit19_activity_eddsga0 = 0x7f0c00a4;
    public static final int ai_clsmw_com_cyvatro_scanner_xjuzit19_activity_xpcehb1 = 0x7f0c00a5;
    public static final int ai_clsmw_com_cyvatro_scanner_xqngpp15_activity_heovra0 = 0x7f0c00a6;
    public static final int ai_clsmw_com_cyvatro_scanner_xqngpp15_activity_qijmtb1 = 0x7f0c00a7;
    public static final int ai_clsmw_com_cyvatro_scanner_yluyntb45_activity_afuesa0 = 0x7f0c00a8;
    /**
     * Last entry of the ai_clsmw block, at entry index 0x00a9 (169). The next entry, 0x00aa,
     * starts the ai_measure_ group because ai_m sorts after ai_c.
     */
    public static final int ai_clsmw_com_cyvatro_scanner_yluyntb45_activity_mmliyb1 = 0x7f0c00a9;
    /**
     * The ai_measure_ group begins here, at entry 0x00aa (170). The spelling of each field name is
     * part of the identifier that other classes compile against. Renaming a field, even to change
     * one letter, means every reference must be changed with it.
     */
    public static final int ai_measure_acitivity_startup = 0x7f0c00aa;
    public static final int ai_measure_activity_about = 0x7f0c00ab;
    public static final int ai_measure_activity_camera_preview_layout = 0x7f0c00ac;
    public static final int ai_measure_activity_card_crop = 0x7f0c00ad;
    public static final int ai_measure_activity_cards = 0x7f0c00ae;
    public static final int ai_measure_activity_classify = 0x7f0c00af;
    public static final int ai_measure_activity_debug = 0x7f0c00b0;
    public static final int ai_measure_activity_documents = 0x7f0c00b1;
    public static final int ai_measure_activity_front_camera_measure = 0x7f0c00b2;
    public static final int ai_measure_activity_home = 0x7f0c00b3;
    public static final int ai_measure_activity_home_pulse_result_report_new = 0x7f0c00b4;
    public static final int ai_measure_activity_id_card = 0x7f0c00b5;
    public static final int ai_measure_activity_ocr_finish = 0x7f0c00b7;
    public static final int ai_measure_activity_opinion_feedback = 0x7f0c00b8;
    public static final int ai_measure_activity_plant = 0x7f0c00ba;
    public static final int ai_measure_activity_pulse_new_history = 0x7f0c00bb;
    public static final int ai_measure_activity_range = 0x7f0c00bc;
    public static final int ai_measure_activity_review_reward = 0x7f0c00bd;
    public static final int ai_measure_activity_scan_image = 0x7f0c00be;
    public static final int ai_measure_activity_scan_result = 0x7f0c00bf;
    public static final int ai_measure_activity_self_test = 0x7f0c00c0;
    public static final int ai_measure_activity_setting_layout = 0x7f0c00c1;
    public static final int ai_measure_activity_settings = 0x7f0c00c2;
    public static final int ai_measure_activity_show_cards = 0x7f0c00c3;
    /**
     * The dialog and alert names in the ai_measure_ group appear between the activity names and
     * the fragment names. This is only because of their alphabetical position after the shared
     * prefix, not because of any grouping in the values.
     */
    public static final int ai_measure_alert_dialog = 0x7f0c00c7;
    public static final int ai_measure_bingron_fragment_document = 0x7f0c00c8;
    public static final int ai_measure_bingron_fragment_home = 0x7f0c00c9;
    public static final int ai_measure_bingron_fragment_setting = 0x7f0c00ca;
    public static final int ai_measure_bottom_sheet_home_scan_menu = 0x7f0c00cb;
    public static final int ai_measure_bottom_sheet_measure_feedback = 0x7f0c00cc;
    public static final int ai_measure_bottom_sheet_patent = 0x7f0c00cd;
    public static final int ai_measure_bottom_sheet_review_reward = 0x7f0c00ce;
    public static final int ai_measure_dialog = 0x7f0c00cf;
    public static final int ai_measure_dialog_add_watermark = 0x7f0c00d0;
    public static final int ai_measure_dialog_app_rating = 0x7f0c00d1;
    public static final int ai_measure_dialog_bottom_item = 0x7f0c00d2;
    public static final int ai_measure_dialog_camera_permission = 0x7f0c00d3;
    public static final int ai_measure_dialog_camera_permission_confirm = 0x7f0c00d4;
    public static final int ai_measure_dialog_confirm_cancel = 0x7f0c00d5;
    public static final int ai_measure_dialog_document_share_layout = 0x7f0c00d6;
    public static final int ai_measure_dialog_feedback = 0x7f0c00d7;
    public static final int ai_measure_dialog_measure_config_loading = 0x7f0c00da;
    public static final int ai_measure_dialog_online_custom_layout = 0x7f0c00db;
    public static final int ai_measure_dialog_permission_custom_layout = 0x7f0c00de;
    public static final int ai_measure_dialog_permission_dec_layout = 0x7f0c00df;
    public static final int ai_measure_dialog_permission_exp = 0x7f0c00e0;
    public static final int ai_measure_dialog_rename = 0x7f0c00e1;
    public static final int ai_measure_dialog_scanner_guide_layout = 0x7f0c00e3;
    public static final int ai_measure_dialog_ua_privacy = 0x7f0c00e9;
    public static final int ai_measure_document_empty_layout = 0x7f0c00ea;
    /**
     * Fragment and frag_ layouts under ai_measure_. frag_home sorts before fragment_ because the
     * character after frag is an underscore, which comes before the letter m in fragment.
     */
    public static final int ai_measure_frag_home = 0x7f0c00eb;
    public static final int ai_measure_fragment_camera_preview_layout = 0x7f0c00ec;
    public static final int ai_measure_fragment_crop = 0x7f0c00ed;
    public static final int ai_measure_fragment_face_analysis = 0x7f0c00ee;
    public static final int ai_measure_fragment_fake_front_camera_measure = 0x7f0c00ef;
    public static final int ai_measure_fragment_front_camera_measure = 0x7f0c00f0;
    public static final int ai_measure_fragment_home_empty = 0x7f0c00f1;
    public static final int ai_measure_fragment_home_menu = 0x7f0c00f2;
    public static final int ai_measure_fragment_home_new = 0x7f0c00f3;
    public static final int ai_measure_fragment_loading = 0x7f0c00f4;
    public static final int ai_measure_fragment_msg_detail = 0x7f0c00f5;
    /**
     * The field name is used exactly as written. Code that inflates this layout must reference
     * this identifier, and the value 0x7f0c00f7 lies between the values of its alphabetical
     * neighbours.
     */
    public static final int ai_measure_fragment_palnt_help = 0x7f0c00f7;
    public static final int ai_measure_fragment_picture_range = 0x7f0c00f8;
    public static final int ai_measure_fragment_picture_take = 0x7f0c00f9;
    public static final int ai_measure_fragment_plant_detail = 0x7f0c00fa;
    public static final int ai_measure_fragment_pulse_new_history = 0x7f0c00fb;
    public static final int ai_measure_fragment_pulse_primary_index_list = 0x7f0c00fc;
    public static final int ai_measure_fragment_pulse_result_report_new = 0x7f0c00fd;
    public static final int ai_measure_fragment_ranging_result = 0x7f0c00fe;
    public static final int ai_measure_fragment_real_front_camera_measure = 0x7f0c00ff;
    public static final int ai_measure_fragment_result = 0x7f0c0100;
    public static final int ai_measure_fragment_rppg_front_camera_measure = 0x7f0c0101;
    public static final int ai_measure_fragment_self_test = 0x7f0c0102;
    public static final int ai_measure_fragment_self_test_intro = 0x7f0c0103;
    public static final int ai_measure_fragment_self_test_question = 0x7f0c0104;
    public static final int ai_measure_fragment_self_test_result = 0x7f0c0105;
    public static final int ai_measure_home_menu = 0x7f0c0108;
    public static final int ai_measure_home_toolbar_right_buttons = 0x7f0c0109;
    public static final int ai_measure_include_measure_inline_feedback = 0x7f0c010a;
    /**
     * The ai_measure_item_ layouts run in alphabetical order from card_image to sort. Their values
     * fall between 0x7f0c010b and 0x7f0c0120 in that same order.
     */
    public static final int ai_measure_item_card_image = 0x7f0c010b;
    public static final int ai_measure_item_cards = 0x7f0c010c;
    public static final int ai_measure_item_crop_cards = 0x7f0c010d;
    public static final int ai_measure_item_dialog_item = 0x7f0c010e;
    public static final int ai_measure_item_document_binder_layout = 0x7f0c010f;
    public static final int ai_measure_item_document_grid_binder_layout = 0x7f0c0110;
    public static final int ai_measure_item_document_share_layout = 0x7f0c0111;
    public static final int ai_measure_item_home_feature_layout = 0x7f0c0112;
    public static final int ai_measure_item_illness_risk_container = 0x7f0c0113;
    public static final int ai_measure_item_plant_detail_image = 0x7f0c0116;
    public static final int ai_measure_item_plant_detail_subtitle = 0x7f0c0117;
    public static final int ai_measure_item_plant_detail_text = 0x7f0c0118;
    public static final int ai_measure_item_plant_detail_title = 0x7f0c0119;
    public static final int ai_measure_item_plant_help = 0x7f0c011a;
    public static final int ai_measure_item_pulse_index_container = 0x7f0c011b;
    public static final int ai_measure_item_pulse_new_history = 0x7f0c011c;
    public static final int ai_measure_item_result = 0x7f0c011d;
    public static final int ai_measure_item_self_test_option = 0x7f0c011e;
    public static final int ai_measure_item_self_test_question_page = 0x7f0c011f;
    public static final int ai_measure_item_sort = 0x7f0c0120;
    public static final int ai_measure_layout_document_sort_dialog = 0x7f0c0125;
    public static final int ai_measure_layout_empty = 0x7f0c0126;
    public static final int ai_measure_layout_height_set_dialog = 0x7f0c0128;
    public static final int ai_measure_layout_home_banner_item = 0x7f0c0129;
    public static final int ai_measure_layout_upgrade_vip = 0x7f0c012f;
    /**
     * The media_picker names sort after layout_ and before permission_ within the ai_measure_
     * group. Their three values increase one step at a time.
     */
    public static final int ai_measure_media_picker_activity = 0x7f0c0130;
    public static final int ai_measure_media_picker_item = 0x7f0c0131;
    public static final int ai_measure_media_picker_item_directory = 0x7f0c0132;
    public static final int ai_measure_permission_description_popup = 0x7f0c0138;
    public static final int ai_measure_permissionx_default_dialog_layout = 0x7f0c0139;
    public static final int ai_measure_settings_item_radio = 0x7f0c013a;
    public static final int ai_measure_settings_item_txt = 0x7f0c013b;
    public static final int ai_measure_toast_view = 0x7f0c013c;
    public static final int ai_measure_toolbar_layout = 0x7f0c013d;
    public static final int ai_measure_view_for_id_card = 0x7f0c013e;
    public static final int ai_measure_view_for_pdf = 0x7f0c013f;
    public static final int ai_measure_view_page_number = 0x7f0c0140;
    /**
     * Last ai_measure_ entry, with entry index 0x0141 (321). Every ai_ name in the class has a
     * lower ID than any name in the dialog_ group below.
     */
    public static final int ai_measure_webview_activity = 0x7f0c0141;
    /**
     * Names without the ai_ prefix start again here with dialog_. They get higher IDs than every
     * ai_ entry because d sorts after a. Entry 0x0157 is 343 in decimal.
     */
    public static final int dialog_blood_ocr_picker = 0x7f0c0157;
    public static final int dialog_capture_help = 0x7f0c0159;
    public static final int dialog_language_layout = 0x7f0c015b;
    public static final int dialog_recent_history = 0x7f0c015f;
    /**
     * The fragment_ layouts without a prefix are separate fields from the ai_measure_fragment_
     * ones above. Similar wording in two names does not link their values, and each keeps its own
     * ID.
     */
    public static final int fragment_blood_oxygen_analyzing = 0x7f0c0164;
    public static final int fragment_blood_oxygen_history = 0x7f0c0165;
    public static final int fragment_blood_oxygen_measure = 0x7f0c0166;
    public static final int fragment_blood_pressure_sugar_scan = 0x7f0c0167;
    public static final int fragment_bottom_sheet_pulse_measure_instruction = 0x7f0c0168;
    public static final int fragment_bottom_sheet_pulse_measure_introduce = 0x7f0c0169;
    public static final int fragment_capture_blood_oxygen_detail = 0x7f0c016a;
    public static final int fragment_capture_blood_pressure_detail = 0x7f0c016b;
    public static final int fragment_capture_blood_pressure_history = 0x7f0c016c;
    public static final int fragment_capture_blood_sugar_detail = 0x7f0c016d;
    public static final int fragment_capture_blood_sugar_history = 0x7f0c016e;
    public static final int fragment_health_analyzing = 0x7f0c016f;
    public static final int fragment_health_report = 0x7f0c0170;
    public static final int fragment_heart_rate_detail = 0x7f0c0171;
    public static final int fragment_heart_rate_history = 0x7f0c0172;
    public static final int fragment_measure_finish = 0x7f0c0174;
    public static final int fragment_measure_pulse = 0x7f0c0175;
    public static final int fragment_measure_pulse_guide = 0x7f0c0176;
    /**
     * The item_ names appear exactly as spelled, including the two that begin item_recofnition.
     * Those two sit next to each other with values 0x7f0c018a and 0x7f0c018b, in alphabetical
     * order of the rest of their names.
     */
    public static final int item_blood_pressure_history_content = 0x7f0c0181;
    public static final int item_blood_pressure_history_title = 0x7f0c0182;
    public static final int item_capture_blood_oxygen_content = 0x7f0c0183;
    public static final int item_capture_blood_sugar_content = 0x7f0c0184;
    public static final int item_heart_rate_history = 0x7f0c0185;
    public static final int item_home_new_ai_health_index_status = 0x7f0c0186;
    public static final int item_layout_dialog_language = 0x7f0c0187;
    public static final int item_multi_scanner = 0x7f0c0188;
    public static final int item_recofnition_lines_text_tag = 0x7f0c018a;
    public static final int item_recofnition_text_tag = 0x7f0c018b;
    public static final int item_scan_multi_result = 0x7f0c018c;
    public static final int item_tab_indicator = 0x7f0c018d;
    /**
     * The layout_ names run from layout_blood_ocr_analyzing_bottom_sheet at 0x7f0c018e to
     * layout_sub_home_health_manage at 0x7f0c01a2. The values increase in the same order as the
     * names.
     */
    public static final int layout_blood_ocr_analyzing_bottom_sheet = 0x7f0c018e;
    public static final int layout_blood_oxygen_manual_bottom_sheet = 0x7f0c018f;
    public static final int layout_blood_oxygen_measure_failed_bottom_sheet = 0x7f0c0190;
    public static final int layout_blood_pressure_ocr_data_edit_bottom_sheet = 0x7f0c0191;
    public static final int layout_blood_sugar_ocr_data_edit_bottom_sheet = 0x7f0c0192;
    public static final int layout_camera_card_page = 0x7f0c0193;
    public static final int layout_camera_lottie_page = 0x7f0c0194;
    public static final int layout_header_view_recent_list_container = 0x7f0c0197;
    public static final int layout_sub_home_health_manage = 0x7f0c01a2;
    /**
     * The two marker_ entries sit between layout_ and page_ in both name order and value order.
     * Their values are 0x7f0c01aa and 0x7f0c01ab.
     */
    public static final int marker_blood_oxygen_trend = 0x7f0c01aa;
    public static final int marker_blood_pressure_trend = 0x7f0c01ab;
    public static final int page_multi_scan_change = 0x7f0c01e2;
    public static final int popwindow_export_page = 0x7f0c01f5;
    /**
     * Highest value in the class. Entry index 0x020b works out to 2 × 256 + 11 = 523. Like every
     * other field, it keeps the 0x7f0c high half, so a check on the top 16 bits accepts every ID
     * declared here.
     */
    public static final int view_for_cards = 0x7f0c020b;

    /**
     * The constructor is private and empty, so no instance can be created from outside the class.
     * With the final modifier, this leaves the class as a plain holder of static constants.
     */
    private R$layout() {
    }
}
