package com.cyvatro.scanner;

/**
 * Holds the string resource ids as int constants, one field per resource name, sorted by name with
 * values rising in that same order. Every field is a compile-time constant, so javac copies each
 * value into the classes that read it. A changed value only takes effect in callers that are
 * compiled again with it.
 */
public final class R$string {
    /**
     * The class is final and has only this private constructor, so it has no instances and no
     * subclasses. The fields are meant to be read statically.
     */
    private R$string() {
    }

    /**
     * Names sort one character at a time, not by question number. "q14" comes before "q1_a1"
     * because '4' sorts before '_'. That is why q14 and q15 come first here and q1's answers
     * follow them.
     */
    public static final int self_test_diabetes_q14 = 2131954326;
    public static final int self_test_diabetes_q14_a1 = 2131954327;
    public static final int self_test_diabetes_q14_a2 = 2131954328;
    public static final int self_test_diabetes_q14_a3 = 2131954329;
    public static final int self_test_diabetes_q15 = 2131954330;
    public static final int self_test_diabetes_q15_a1 = 2131954331;
    public static final int self_test_diabetes_q15_a2 = 2131954332;
    public static final int self_test_diabetes_q15_a3 = 2131954333;
    public static final int self_test_diabetes_q15_a4 = 2131954334;
    /**
     * Values step by exactly 1 inside a run, for example 2131954334 for q15_a4 and then 2131954335
     * here. Two ids being next to each other only reflects the name sort. It does not mean the
     * strings are related.
     */
    public static final int self_test_diabetes_q1_a1 = 2131954335;
    public static final int self_test_diabetes_q1_a2 = 2131954336;
    public static final int self_test_diabetes_q1_a3 = 2131954337;
    public static final int self_test_diabetes_q1_a4 = 2131954338;
    /**
     * The number of answers differs from question to question. q2 has only a1 and a2, while q1
     * runs up to a4. Code that builds answer lists has to name each id itself rather than assume a
     * fixed count.
     */
    public static final int self_test_diabetes_q2 = 2131954339;
    /**
     * Answer suffixes start at a1 and each question's answers are numbered without a break. Their
     * ids are consecutive too, but adding arithmetic to a question id to reach an answer id would
     * break as soon as the list is sorted again.
     */
    public static final int self_test_diabetes_q2_a1 = 2131954340;
    public static final int self_test_diabetes_q2_a2 = 2131954341;
    public static final int self_test_diabetes_q3 = 2131954342;
    public static final int self_test_diabetes_q3_a1 = 2131954343;
    public static final int self_test_diabetes_q3_a2 = 2131954344;
    public static final int self_test_diabetes_q3_a3 = 2131954345;
    public static final int self_test_diabetes_q4 = 2131954346;
    public static final int self_test_diabetes_q4_a1 = 2131954347;
    public static final int self_test_diabetes_q4_a2 = 2131954348;
    public static final int self_test_diabetes_q4_a3 = 2131954349;
    public static final int self_test_diabetes_q5 = 2131954350;
    public static final int self_test_diabetes_q5_a1 = 2131954351;
    public static final int self_test_diabetes_q5_a2 = 2131954352;
    public static final int self_test_diabetes_q5_a3 = 2131954353;
    public static final int self_test_diabetes_q6 = 2131954354;
    public static final int self_test_diabetes_q6_a1 = 2131954355;
    public static final int self_test_diabetes_q6_a2 = 2131954356;
    public static final int self_test_diabetes_q6_a3 = 2131954357;
    public static final int self_test_diabetes_q7 = 2131954358;
    public static final int self_test_diabetes_q7_a1 = 2131954359;
    public static final int self_test_diabetes_q7_a2 = 2131954360;
    public static final int self_test_diabetes_q7_a3 = 2131954361;
    public static final int self_test_diabetes_q8 = 2131954362;
    public static final int self_test_diabetes_q8_a1 = 2131954363;
    public static final int self_test_diabetes_q8_a2 = 2131954364;
    public static final int self_test_diabetes_q8_a3 = 2131954365;
    public static final int self_test_diabetes_q9 = 2131954366;
    public static final int self_test_diabetes_q9_a1 = 2131954367;
    public static final int self_test_diabetes_q9_a2 = 2131954368;
    public static final int self_test_diabetes_q9_a3 = 2131954369;
    /**
     * These four suggestion keys appear in name order: high, low, medium, very_high. That is not
     * an order of severity. Neither their position nor their numeric values say which level is
     * higher.
     */
    public static final int self_test_diabetes_suggestion_high = 2131954370;
    public static final int self_test_diabetes_suggestion_low = 2131954371;
    public static final int self_test_diabetes_suggestion_medium = 2131954372;
    public static final int self_test_diabetes_suggestion_very_high = 2131954373;
    public static final int self_test_diabetes_title = 2131954374;
    public static final int self_test_done = 2131954375;
    public static final int self_test_go_measure = 2131954376;
    /**
     * The heart set has keys that the diabetes lines above do not, such as content and desc. Code
     * that handles the sets in the same way cannot count on each set having the same keys.
     */
    public static final int self_test_heart_content = 2131954377;
    public static final int self_test_heart_desc = 2131954378;
    public static final int self_test_heart_q1 = 2131954379;
    /**
     * Same sort rule as for the diabetes set: q10 to q15 come before q1_a1, and q1 itself comes
     * just above them.
     */
    public static final int self_test_heart_q10 = 2131954380;
    public static final int self_test_heart_q10_a1 = 2131954381;
    public static final int self_test_heart_q10_a2 = 2131954382;
    public static final int self_test_heart_q10_a3 = 2131954383;
    public static final int self_test_heart_q10_a4 = 2131954384;
    public static final int self_test_heart_q11 = 2131954385;
    public static final int self_test_heart_q11_a1 = 2131954386;
    public static final int self_test_heart_q11_a2 = 2131954387;
    public static final int self_test_heart_q11_a3 = 2131954388;
    public static final int self_test_heart_q12 = 2131954389;
    public static final int self_test_heart_q12_a1 = 2131954390;
    public static final int self_test_heart_q12_a2 = 2131954391;
    public static final int self_test_heart_q12_a3 = 2131954392;
    public static final int self_test_heart_q13 = 2131954393;
    public static final int self_test_heart_q13_a1 = 2131954394;
    public static final int self_test_heart_q13_a2 = 2131954395;
    public static final int self_test_heart_q13_a3 = 2131954396;
    public static final int self_test_heart_q13_a4 = 2131954397;
    public static final int self_test_heart_q14 = 2131954398;
    public static final int self_test_heart_q14_a1 = 2131954399;
    public static final int self_test_heart_q14_a2 = 2131954400;
    public static final int self_test_heart_q14_a3 = 2131954401;
    public static final int self_test_heart_q15 = 2131954402;
    public static final int self_test_heart_q15_a1 = 2131954403;
    public static final int self_test_heart_q15_a2 = 2131954404;
    public static final int self_test_heart_q15_a3 = 2131954405;
    public static final int self_test_heart_q1_a1 = 2131954406;
    public static final int self_test_heart_q1_a2 = 2131954407;
    public static final int self_test_heart_q1_a3 = 2131954408;
    public static final int self_test_heart_q1_a4 = 2131954409;
    public static final int self_test_heart_q2 = 2131954410;
    public static final int self_test_heart_q2_a1 = 2131954411;
    public static final int self_test_heart_q2_a2 = 2131954412;
    public static final int self_test_heart_q2_a3 = 2131954413;
    public static final int self_test_heart_q3 = 2131954414;
    public static final int self_test_heart_q3_a1 = 2131954415;
    public static final int self_test_heart_q3_a2 = 2131954416;
    public static final int self_test_heart_q3_a3 = 2131954417;
    public static final int self_test_heart_q4 = 2131954418;
    public static final int self_test_heart_q4_a1 = 2131954419;
    public static final int self_test_heart_q4_a2 = 2131954420;
    public static final int self_test_heart_q4_a3 = 2131954421;
    public static final int self_test_heart_q4_a4 = 2131954422;
    public static final int self_test_heart_q5 = 2131954423;
    public static final int self_test_heart_q5_a1 = 2131954424;
    public static final int self_test_heart_q5_a2 = 2131954425;
    public static final int self_test_heart_q5_a3 = 2131954426;
    public static final int self_test_heart_q5_a4 = 2131954427;
    public static final int self_test_heart_q6 = 2131954428;
    public static final int self_test_heart_q6_a1 = 2131954429;
    public static final int self_test_heart_q6_a2 = 2131954430;
    public static final int self_test_heart_q6_a3 = 2131954431;
    public static final int self_test_heart_q6_a4 = 2131954432;
    public static final int self_test_heart_q7 = 2131954433;
    public static final int self_test_heart_q7_a1 = 2131954434;
    public static final int self_test_heart_q7_a2 = 2131954435;
    public static final int self_test_heart_q7_a3 = 2131954436;
    public static final int self_test_heart_q8 = 2131954437;
    public static final int self_test_heart_q8_a1 = 2131954438;
    public static final int self_test_heart_q8_a2 = 2131954439;
    public static final int self_test_heart_q8_a3 = 2131954440;
    public static final int self_test_heart_q8_a4 = 2131954441;
    public static final int self_test_heart_q9 = 2131954442;
    public static final int self_test_heart_q9_a1 = 2131954443;
    public static final int self_test_heart_q9_a2 = 2131954444;
    public static final int self_test_heart_q9_a3 = 2131954445;
    public static final int self_test_heart_q9_a4 = 2131954446;
    /**
     * Same four suffixes in name order as for the diabetes suggestions. Severity has to come from
     * the suffix the caller picks, not from comparing ids.
     */
    public static final int self_test_heart_suggestion_high = 2131954447;
    public static final int self_test_heart_suggestion_low = 2131954448;
    public static final int self_test_heart_suggestion_medium = 2131954449;
    public static final int self_test_heart_suggestion_very_high = 2131954450;
    public static final int self_test_heart_title = 2131954451;
    public static final int self_test_prev = 2131954452;
    public static final int self_test_qa_time = 2131954453;
    public static final int self_test_result_level = 2131954454;
    public static final int self_test_result_title = 2131954455;
    /**
     * The risk level keys use the suffixes low, medium, high and very_high, as the suggestion keys
     * do, but they sit in their own block. The shown code does not tie the two blocks together.
     */
    public static final int self_test_risk_high = 2131954456;
    public static final int self_test_risk_low = 2131954457;
    public static final int self_test_risk_medium = 2131954458;
    public static final int self_test_risk_very_high = 2131954459;
    public static final int self_test_score_label = 2131954460;
    public static final int self_test_strat_test = 2131954461;
    public static final int self_test_stroke_desc = 2131954462;
    /**
     * The stroke set follows the same layout: a question key with no suffix, then its _aN answer
     * keys, then the four suggestion keys and the title.
     */
    public static final int self_test_stroke_q1 = 2131954463;
    public static final int self_test_stroke_q10 = 2131954464;
    public static final int self_test_stroke_q10_a1 = 2131954465;
    public static final int self_test_stroke_q10_a2 = 2131954466;
    public static final int self_test_stroke_q10_a3 = 2131954467;
    public static final int self_test_stroke_q10_a4 = 2131954468;
    public static final int self_test_stroke_q11 = 2131954469;
    public static final int self_test_stroke_q11_a1 = 2131954470;
    public static final int self_test_stroke_q11_a2 = 2131954471;
    public static final int self_test_stroke_q11_a3 = 2131954472;
    public static final int self_test_stroke_q12 = 2131954473;
    public static final int self_test_stroke_q12_a1 = 2131954474;
    public static final int self_test_stroke_q12_a2 = 2131954475;
    public static final int self_test_stroke_q12_a3 = 2131954476;
    public static final int self_test_stroke_q13 = 2131954477;
    public static final int self_test_stroke_q13_a1 = 2131954478;
    public static final int self_test_stroke_q13_a2 = 2131954479;
    public static final int self_test_stroke_q13_a3 = 2131954480;
    public static final int self_test_stroke_q14 = 2131954481;
    public static final int self_test_stroke_q14_a1 = 2131954482;
    public static final int self_test_stroke_q14_a2 = 2131954483;
    public static final int self_test_stroke_q14_a3 = 2131954484;
    public static final int self_test_stroke_q15 = 2131954485;
    public static final int self_test_stroke_q15_a1 = 2131954486;
    public static final int self_test_stroke_q15_a2 = 2131954487;
    public static final int self_test_stroke_q15_a3 = 2131954488;
    public static final int self_test_stroke_q1_a1 = 2131954489;
    public static final int self_test_stroke_q1_a2 = 2131954490;
    public static final int self_test_stroke_q1_a3 = 2131954491;
    public static final int self_test_stroke_q1_a4 = 2131954492;
    /**
     * Like the diabetes q2, this question has only two answers.
     */
    public static final int self_test_stroke_q2 = 2131954493;
    public static final int self_test_stroke_q2_a1 = 2131954494;
    public static final int self_test_stroke_q2_a2 = 2131954495;
    public static final int self_test_stroke_q3 = 2131954496;
    public static final int self_test_stroke_q3_a1 = 2131954497;
    public static final int self_test_stroke_q3_a2 = 2131954498;
    public static final int self_test_stroke_q3_a3 = 2131954499;
    public static final int self_test_stroke_q4 = 2131954500;
    public static final int self_test_stroke_q4_a1 = 2131954501;
    public static final int self_test_stroke_q4_a2 = 2131954502;
    public static final int self_test_stroke_q4_a3 = 2131954503;
    public static final int self_test_stroke_q4_a4 = 2131954504;
    public static final int self_test_stroke_q5 = 2131954505;
    public static final int self_test_stroke_q5_a1 = 2131954506;
    public static final int self_test_stroke_q5_a2 = 2131954507;
    public static final int self_test_stroke_q5_a3 = 2131954508;
    public static final int self_test_stroke_q5_a4 = 2131954509;
    public static final int self_test_stroke_q6 = 2131954510;
    public static final int self_test_stroke_q6_a1 = 2131954511;
    public static final int self_test_stroke_q6_a2 = 2131954512;
    public static final int self_test_stroke_q6_a3 = 2131954513;
    public static final int self_test_stroke_q7 = 2131954514;
    public static final int self_test_stroke_q7_a1 = 2131954515;
    public static final int self_test_stroke_q7_a2 = 2131954516;
    public static final int self_test_stroke_q7_a3 = 2131954517;
    public static final int self_test_stroke_q8 = 2131954518;
    public static final int self_test_stroke_q8_a1 = 2131954519;
    public static final int self_test_stroke_q8_a2 = 2131954520;
    public static final int self_test_stroke_q8_a3 = 2131954521;
    public static final int self_test_stroke_q8_a4 = 2131954522;
    public static final int self_test_stroke_q9 = 2131954523;
    public static final int self_test_stroke_q9_a1 = 2131954524;
    public static final int self_test_stroke_q9_a2 = 2131954525;
    public static final int self_test_stroke_q9_a3 = 2131954526;
    public static final int self_test_stroke_q9_a4 = 2131954527;
    public static final int self_test_stroke_suggestion_high = 2131954528;
    public static final int self_test_stroke_suggestion_low = 2131954529;
    public static final int self_test_stroke_suggestion_medium = 2131954530;
    public static final int self_test_stroke_suggestion_very_high = 2131954531;
    public static final int self_test_stroke_title = 2131954532;
    public static final int self_test_title = 2131954533;
    /**
     * This key sorts after every self_test_ key because 'x' comes after 's' at the sixth
     * character. It is a separate name, not one of the self_test keys.
     */
    public static final int self_text_next = 2131954534;
    /**
     * Each field name is the identifier that callers compile against. Renaming one breaks every
     * reference to it, while the string content can change freely under the same id.
     */
    public static final int setting_about_us_clear_test_vip_cancel = 2131954535;
    public static final int setting_about_us_clear_test_vip_confirm = 2131954536;
    public static final int setting_about_us_clear_test_vip_message = 2131954537;
    public static final int setting_about_us_clear_test_vip_success = 2131954538;
    public static final int setting_about_us_experience_plan = 2131954539;
    public static final int setting_about_us_experience_plan_info = 2131954540;
    public static final int setting_about_us_open_vip = 2131954541;
    public static final int setting_cant_delete_account_toast = 2131954542;
    public static final int setting_cant_manage_renewal_toast = 2131954543;
    public static final int setting_delete_account = 2131954544;
    public static final int setting_manage_renewal = 2131954545;
    public static final int setting_notify_dialog_content = 2131954546;
    public static final int setting_notify_switch = 2131954547;
    public static final int settings = 2131954548;
    public static final int settings_about_us_disclaimers = 2131954549;
    public static final int settings_about_us_icp = 2131954550;
    public static final int settings_about_us_personal_info = 2131954551;
    public static final int settings_about_us_third_part_info = 2131954552;
    public static final int settings_about_us_title = 2131954553;
    public static final int settings_auto_renewal_protocol = 2131954554;
    public static final int settings_connect_devices = 2131954555;
    public static final int settings_diet = 2131954556;
    public static final int settings_disclaimers_content = 2131954557;
    public static final int settings_give_us_a_rating = 2131954558;
    public static final int settings_health_tips = 2131954559;
    public static final int settings_login_failed = 2131954560;
    public static final int settings_privacy_agreement = 2131954561;
    public static final int settings_pulse_and_blood_pressure = 2131954562;
    public static final int settings_terms_of_use = 2131954563;
    public static final int settings_user_agreement = 2131954564;
    public static final int settings_vip_service_protocol = 2131954565;
    /**
     * The values jump from 2131954565 to 2131954568 here, skipping two. Ids in this class are
     * increasing but not dense, so no code may work out one id from another.
     */
    public static final int sport_name = 2131954568;
    public static final int str_abadon_pic_change = 2131954570;
    public static final int str_abadon_pic_change_des = 2131954571;
    /**
     * There are larger jumps through this block, for example 2131954571 to 2131954581. Each id is
     * still unique, and nothing depends on the size of the spaces between them.
     */
    public static final int str_box_choose = 2131954581;
    public static final int str_cancel_box_choose = 2131954589;
    public static final int str_export_word = 2131954597;
    public static final int str_recognize_table_empty = 2131954651;
    public static final int str_sel_paragraph_info = 2131954654;
    public static final int str_sel_word_info = 2131954655;
    public static final int str_src_info_text = 2131954656;
    public static final int str_take_photo_multi = 2131954665;
    public static final int str_take_photo_single = 2131954666;
    public static final int str_translate_info_text = 2131954668;
    /**
     * string_ keys sort after str_ keys because '_' comes before 'i' at the fourth character.
     */
    public static final int string_auto_box_choose = 2131954690;
    public static final int string_change = 2131954693;
    public static final int string_choose_word_or_p = 2131954694;
    public static final int string_continue_add = 2131954696;
    public static final int string_delete_this = 2131954698;
    public static final int string_page_scan_error = 2131954724;
    public static final int string_page_scan_table_empty = 2131954725;
    public static final int string_page_scan_table_fail = 2131954726;
    public static final int string_replace_this = 2131954734;
    public static final int string_save_word = 2131954736;
    public static final int string_save_word_false = 2131954737;
    public static final int string_save_word_success = 2131954738;
    public static final int string_text_share = 2131954745;
    public static final int string_to_word = 2131954746;
    public static final int string_translate = 2131954747;
    public static final int string_try_cannt_use = 2131954748;
    /**
     * Subscription keys start here. Related keys with the same prefix, such as
     * sub_exit_detainment_, stay grouped only because they share that prefix.
     */
    public static final int sub_discount_title = 2131954762;
    public static final int sub_exit_detainment_down = 2131954764;
    public static final int sub_exit_detainment_origin_price = 2131954765;
    public static final int sub_exit_detainment_pay_btn = 2131954766;
    public static final int sub_exit_detainment_pay_way_zfb = 2131954767;
    public static final int sub_exit_detainment_price_discounted_tag = 2131954768;
    public static final int sub_exit_detainment_price_format = 2131954769;
    public static final int sub_exit_detainment_usual_price = 2131954770;
    public static final int sub_exit_detainment_vip_benefit_blood_pressure = 2131954771;
    public static final int sub_exit_detainment_vip_benefit_blood_sugar = 2131954772;
    public static final int sub_exit_detainment_vip_benefit_breath = 2131954773;
    public static final int sub_exit_detainment_vip_benefit_pulse = 2131954774;
    public static final int sub_exit_detainment_vip_benefits_title = 2131954775;
    public static final int sub_guide_login_content = 2131954776;
    public static final int sub_guide_login_countdown = 2131954777;
    public static final int sub_guide_login_title = 2131954778;
    public static final int sub_home_retain_desc = 2131954779;
    public static final int sub_home_retain_discount_desc = 2131954780;
    public static final int sub_home_retain_discount_unit = 2131954781;
    public static final int sub_home_retain_pay_btn = 2131954782;
    public static final int sub_renewal_notice_new = 2131954794;
    public static final int sub_renewal_notice_with_sdk_prefix = 2131954795;
    /**
     * These keys are numbered 1 to 7 with consecutive ids. A caller that picks one by number still
     * has to list each field, because the sort would split them apart once a tenth entry exists
     * ("_10" sorts before "_2").
     */
    public static final int sub_top_comment_1 = 2131954798;
    public static final int sub_top_comment_2 = 2131954799;
    public static final int sub_top_comment_3 = 2131954800;
    public static final int sub_top_comment_4 = 2131954801;
    public static final int sub_top_comment_5 = 2131954802;
    public static final int sub_top_comment_6 = 2131954803;
    public static final int sub_top_comment_7 = 2131954804;
    /**
     * The two sub_ pay keys come last in their prefix group because 'w' and 'z' sort after the
     * other letters used there.
     */
    public static final int sub_wechat_pay = 2131954816;
    public static final int sub_zfb_pay = 2131954817;
    public static final int subscribe_benefit_ad = 2131954819;
    public static final int subscribe_benefit_blood_pressure = 2131954820;
    public static final int subscribe_benefit_heart = 2131954821;
    public static final int subscribe_benefit_report = 2131954822;
    public static final int subscribe_dialog_bind = 2131954823;
    public static final int subscribe_dialog_go_open = 2131954824;
    public static final int subscribe_dialog_know = 2131954825;
    public static final int subscribe_dialog_pay_success_already_login_content = 2131954826;
    public static final int subscribe_dialog_pay_success_login_content = 2131954827;
    public static final int subscribe_dialog_protocol_dialog_confirm = 2131954828;
    public static final int subscribe_dialog_protocol_dialog_title = 2131954829;
    public static final int subscribe_dialog_renewal_content_renewal_manage = 2131954830;
    public static final int subscribe_dialog_renewal_content_renewal_protocol = 2131954831;
    public static final int subscribe_dialog_renewal_content_vip_service_protocol = 2131954832;
    public static final int subscribe_dialog_renewal_protocol_content = 2131954833;
    public static final int subscribe_dialog_renewal_protocol_once_content = 2131954834;
    public static final int subscribe_dialog_renewal_protocol_once_title_content = 2131954835;
    public static final int subscribe_dialog_renewal_protocol_renewal_content = 2131954836;
    public static final int subscribe_pay_app_store_channel_protocol_1 = 2131954837;
    public static final int subscribe_pay_app_store_channel_protocol_2 = 2131954838;
    public static final int subscribe_pay_protocol = 2131954839;
    public static final int subscribe_pay_protocol_flavor = 2131954840;
    public static final int subscribe_pay_protocol_forever = 2131954841;
    public static final int subscribe_pay_protocol_forever_flavor = 2131954842;
    public static final int subscribe_title = 2131954843;
    /**
     * The value must fit a Java int. The highest value here, 2131954899, is below
     * Integer.MAX_VALUE (2147483647), so every id is a positive int.
     */
    public static final int time_format_minutes = 2131954845;
    public static final int title_diet = 2131954846;
    public static final int title_exercise = 2131954847;
    public static final int title_health_archive = 2131954848;
    public static final int title_home = 2131954849;
    public static final int title_pulse = 2131954850;
    public static final int title_pulse_data = 2131954851;
    public static final int title_report = 2131954852;
    public static final int title_settings = 2131954853;
    public static final int train_finish_content = 2131954854;
    public static final int train_finish_title = 2131954855;
    public static final int unlock = 2131954865;
    public static final int user_agreement_content = 2131954866;
    public static final int user_agreement_title = 2131954867;
    public static final int user_face_trial_limit = 2131954868;
    public static final int user_measure_limit = 2131954869;
    /**
     * The profile unit keys cm, ft, kg and lbs are separate strings. Which one is shown is chosen
     * by callers.
     */
    public static final int user_profile_age = 2131954870;
    public static final int user_profile_age_unit = 2131954871;
    public static final int user_profile_analyze = 2131954872;
    public static final int user_profile_bmi_desc = 2131954873;
    public static final int user_profile_continue = 2131954874;
    public static final int user_profile_gender = 2131954875;
    public static final int user_profile_gender_female = 2131954876;
    public static final int user_profile_gender_male = 2131954877;
    public static final int user_profile_height = 2131954878;
    public static final int user_profile_select_gender_hint = 2131954879;
    public static final int user_profile_step1_hint = 2131954880;
    public static final int user_profile_step1_title = 2131954881;
    public static final int user_profile_step2_title = 2131954882;
    public static final int user_profile_unit_cm = 2131954883;
    public static final int user_profile_unit_ft = 2131954884;
    public static final int user_profile_unit_kg = 2131954885;
    public static final int user_profile_unit_lbs = 2131954886;
    public static final int user_profile_weight = 2131954887;
    public static final int user_profile_your_bmi = 2131954888;
    /**
     * The weekday keys are in name order (friday, monday, saturday, ...), not calendar order, and
     * week_today sits among them. Code that builds a week has to order these ids itself.
     */
    public static final int week_friday = 2131954892;
    public static final int week_monday = 2131954893;
    public static final int week_saturday = 2131954894;
    public static final int week_sunday = 2131954895;
    public static final int week_thursday = 2131954896;
    public static final int week_today = 2131954897;
    public static final int week_tuesday = 2131954898;
    public static final int week_wednesday = 2131954899;
}
