package com.cyvatro.scanner;

/**
 * Each field is an Android resource identifier to pass to calls such as Context.getString or
 * Resources.getString, not text. The ids follow the standard 0xPPTTEEEE layout: package byte, type
 * byte, then a 16-bit entry index. For 0x7f130106 that is package 0x7f, type 0x13 and entry
 * 0x0106, which is 262. The 0x7f package byte marks the application's own resources rather than
 * the platform's 0x01 ones. Every field here carries type byte 0x13. The fields are static final
 * int constants, so Java copies their values into every class that reads them. Changing a value
 * here does nothing for callers until they are recompiled against it.
 */
public final class R$string {
      /**
       * The entry indices rise with the names in sorted order, but they do not run without gaps.
       * This block ends at 0x11c and the next field starts at 0x11e. Never derive one id from
       * another by adding an offset; always name the constant.
       */
      public static final int ai_measure_ERR_CONSTRAINT_TOO_FAR=0x7f130106;

      public static final int ai_measure_ERR_MSG_ANALYZER_FAILED=0x7f130107;

      public static final int ai_measure_ERR_MSG_MEASUREMENT_FAILED=0x7f130108;

      public static final int ai_measure_ERR_MSG_SNR_SHORT=0x7f130109;

      public static final int ai_measure_ERR_SERVER_CONNECTION=0x7f13010a;

      public static final int ai_measure_FACE_TRACKER_ERROR=0x7f13010b;

      public static final int ai_measure_MEASUREMENT_CANCELED=0x7f13010c;

      public static final int ai_measure_MEASURING_COUNTDOWN=0x7f13010d;

      public static final int ai_measure_MEASURING_MSG_DEFAULT=0x7f13010e;

      public static final int ai_measure_MEASURING_PERFECT=0x7f13010f;

      /**
       * The WARNING_CONSTRAINT_* ids sit next to the ERR_* ids with the same suffixes, such as
       * TOO_FAR. Both ERR_CONSTRAINT_TOO_FAR and WARNING_CONSTRAINT_TOO_FAR exist and are
       * different ids. Pick the one matching the severity being reported.
       */
      public static final int ai_measure_WARNING_CONSTRAINT_BACKLIGHT=0x7f130110;

      public static final int ai_measure_WARNING_CONSTRAINT_BRIGHTNESS=0x7f130111;

      public static final int ai_measure_WARNING_CONSTRAINT_DARKNESS=0x7f130112;

      public static final int ai_measure_WARNING_CONSTRAINT_DISTANCE=0x7f130113;

      public static final int ai_measure_WARNING_CONSTRAINT_EXPOSURE=0x7f130114;

      public static final int ai_measure_WARNING_CONSTRAINT_FPS=0x7f130115;

      public static final int ai_measure_WARNING_CONSTRAINT_GAZE=0x7f130116;

      public static final int ai_measure_WARNING_CONSTRAINT_MOVEMENT=0x7f130117;

      public static final int ai_measure_WARNING_CONSTRAINT_POSITION=0x7f130118;

      public static final int ai_measure_WARNING_CONSTRAINT_TOO_CLOSE=0x7f130119;

      public static final int ai_measure_WARNING_CONSTRAINT_TOO_FAR=0x7f13011a;

      public static final int ai_measure_WARNING_LOW_POWER_MODE=0x7f13011b;

      public static final int ai_measure_WARNING_SERVER_CONNECTION=0x7f13011c;

      /**
       * The lower-case names begin a new alphabetical run. Upper-case names sort first, so the
       * ordering is by character code and not by meaning.
       */
      public static final int ai_measure_about_us=0x7f13011e;

      public static final int ai_measure_about_us_title=0x7f13011f;

      public static final int ai_measure_agree=0x7f130120;

      public static final int ai_measure_all_images=0x7f130121;

      public static final int ai_measure_app_rating_content=0x7f130122;

      public static final int ai_measure_app_rating_go=0x7f130123;

      public static final int ai_measure_app_rating_later=0x7f130124;

      public static final int ai_measure_app_rating_title=0x7f130125;

      public static final int ai_measure_app_str_clear_vip=0x7f130126;

      public static final int ai_measure_app_str_clear_vip_success=0x7f130127;

      public static final int ai_measure_app_str_document_sort=0x7f130128;

      /**
       * The sort labels come in _1 and _2 pairs for create time, modification time and name. Code
       * that shows one pair member has to use the matching member for the same key.
       */
      public static final int ai_measure_app_str_document_sort_create_time_1=0x7f130129;

      public static final int ai_measure_app_str_document_sort_create_time_2=0x7f13012a;

      public static final int ai_measure_app_str_document_sort_modif_time_1=0x7f13012b;

      public static final int ai_measure_app_str_document_sort_modif_time_2=0x7f13012c;

      public static final int ai_measure_app_str_document_sort_name_1=0x7f13012d;

      public static final int ai_measure_app_str_document_sort_name_2=0x7f13012e;

      public static final int ai_measure_app_str_person_info=0x7f13012f;

      public static final int ai_measure_app_str_third_party_information=0x7f130130;

      /**
       * The names say url, but these are still string resource ids. Read the value through the
       * resources before using it as an address.
       */
      public static final int ai_measure_app_url_auto_renew=0x7f130131;

      public static final int ai_measure_app_url_person_info=0x7f130132;

      public static final int ai_measure_app_url_third_party=0x7f130133;

      public static final int ai_measure_app_url_vip_service=0x7f130134;

      public static final int ai_measure_article=0x7f130135;

      /**
       * Short names such as c_p, c_s_a_i and e_a are ordinary entries like the rest. The id is all
       * the code relies on.
       */
      public static final int ai_measure_c_p=0x7f13013a;

      public static final int ai_measure_c_s_a_i=0x7f13013b;

      public static final int ai_measure_camera_counting=0x7f13013c;

      public static final int ai_measure_camera_counting_desc=0x7f13013d;

      public static final int ai_measure_camera_measures_distance=0x7f13013e;

      public static final int ai_measure_camera_measures_distance_desc=0x7f13013f;

      public static final int ai_measure_camera_recognise_animal=0x7f130140;

      public static final int ai_measure_camera_recognise_animal_desc=0x7f130141;

      public static final int ai_measure_camera_recognise_dish=0x7f130142;

      public static final int ai_measure_camera_recognise_dish_desc=0x7f130143;

      public static final int ai_measure_camera_recognise_fruit=0x7f130144;

      public static final int ai_measure_camera_recognise_fruit_desc=0x7f130145;

      public static final int ai_measure_camera_recognise_obj=0x7f130146;

      public static final int ai_measure_camera_recognise_obj_desc=0x7f130147;

      public static final int ai_measure_camera_recognise_plant=0x7f130148;

      public static final int ai_measure_camera_recognise_plant_desc=0x7f130149;

      public static final int ai_measure_camera_start_failed=0x7f13014a;

      public static final int ai_measure_cancel=0x7f13014b;

      public static final int ai_measure_cnllgx_app_str_permission_denied=0x7f13014c;

      public static final int ai_measure_confirm=0x7f13014d;

      public static final int ai_measure_contact_customer_service=0x7f13014e;

      /**
       * The index jumps from 0x14e to 0x151 here, and again from 0x152 to 0x157 two fields later.
       * Neighbouring names are not neighbouring ids.
       */
      public static final int ai_measure_disagree=0x7f130151;

      public static final int ai_measure_e_a=0x7f130152;

      public static final int ai_measure_face_analysis_title_one=0x7f130157;

      public static final int ai_measure_face_analysis_title_three=0x7f130158;

      public static final int ai_measure_face_analysis_title_two=0x7f130159;

      /**
       * The fake_measure_* entries form their own family with their own face prompts, such as
       * too_close, too_far and multiple_faces. They do not share ids with the WARNING_CONSTRAINT_*
       * entries above, even where the wording of the names overlaps.
       */
      public static final int ai_measure_fake_measure_analysis_blood_pressure=0x7f13015a;

      public static final int ai_measure_fake_measure_analysis_bmi=0x7f13015b;

      public static final int ai_measure_fake_measure_analysis_body=0x7f13015c;

      public static final int ai_measure_fake_measure_analysis_body_age=0x7f13015d;

      public static final int ai_measure_fake_measure_analysis_heart_rate=0x7f13015e;

      public static final int ai_measure_fake_measure_countdown_label=0x7f13015f;

      public static final int ai_measure_fake_measure_countdown_time=0x7f130160;

      public static final int ai_measure_fake_measure_face_not_forward=0x7f130161;

      public static final int ai_measure_fake_measure_face_not_inside=0x7f130162;

      public static final int ai_measure_fake_measure_face_sharking=0x7f130163;

      public static final int ai_measure_fake_measure_face_too_close=0x7f130164;

      public static final int ai_measure_fake_measure_face_too_far=0x7f130165;

      public static final int ai_measure_fake_measure_multiple_faces=0x7f130166;

      public static final int ai_measure_fake_measure_ready_keep_still=0x7f130167;

      public static final int ai_measure_fake_measure_title_one=0x7f130168;

      public static final int ai_measure_fake_measure_title_two=0x7f130169;

      public static final int ai_measure_feedback=0x7f13016a;

      public static final int ai_measure_feedback_mobile_content=0x7f13016b;

      public static final int ai_measure_go_authorize=0x7f13016c;

      /**
       * The index jumps from 0x16c to 0x16e before this group. The health_bo_* levels run normal,
       * mild, moderate and severe by name, but the ids are in alphabetical order. Code mapping a
       * level to text must use an explicit table, not an id offset.
       */
      public static final int ai_measure_health_bo_mild=0x7f13016e;

      public static final int ai_measure_health_bo_moderate=0x7f13016f;

      public static final int ai_measure_health_bo_normal=0x7f130170;

      public static final int ai_measure_health_bo_severe=0x7f130171;

      /**
       * The blood pressure ids are high_1 to high_4, then low and normal. The numbered steps are
       * consecutive ids, but low and normal come after them alphabetically. A range check on
       * high_1..high_4 ids does not cover the other two.
       */
      public static final int ai_measure_health_bp_high_1=0x7f130172;

      public static final int ai_measure_health_bp_high_2=0x7f130173;

      public static final int ai_measure_health_bp_high_3=0x7f130174;

      public static final int ai_measure_health_bp_high_4=0x7f130175;

      public static final int ai_measure_health_bp_low=0x7f130176;

      public static final int ai_measure_health_bp_normal=0x7f130177;

      /**
       * The bp_value entry sits among the level labels but has a different name pattern. Check how
       * its text is formatted before passing it arguments.
       */
      public static final int ai_measure_health_bp_value=0x7f130178;

      /**
       * The health_level_* ids cover high, low, normal and unknown. Any mapping from a measured
       * level should fall back to the unknown entry rather than to a raw id.
       */
      public static final int ai_measure_health_level_high=0x7f130179;

      public static final int ai_measure_health_level_low=0x7f13017a;

      public static final int ai_measure_health_level_normal=0x7f13017b;

      public static final int ai_measure_health_level_unknown=0x7f13017c;

      public static final int ai_measure_health_save_failed=0x7f13017d;

      public static final int ai_measure_health_sugar_diabetes=0x7f13017e;

      public static final int ai_measure_health_sugar_low=0x7f13017f;

      public static final int ai_measure_health_sugar_normal=0x7f130180;

      public static final int ai_measure_health_sugar_pre=0x7f130181;

      /**
       * The unit ids bpm, mmhg, mmol and percent are separate entries from the values they label.
       * Keep each unit paired with the metric it belongs to when adding new metrics.
       */
      public static final int ai_measure_health_unit_bpm=0x7f130182;

      public static final int ai_measure_health_unit_mmhg=0x7f130183;

      public static final int ai_measure_health_unit_mmol=0x7f130184;

      public static final int ai_measure_health_unit_percent=0x7f130185;

      public static final int ai_measure_home_count_content=0x7f130186;

      public static final int ai_measure_home_count_title=0x7f130187;

      public static final int ai_measure_home_data_title=0x7f130188;

      public static final int ai_measure_home_distance_content=0x7f130189;

      public static final int ai_measure_home_distance_title=0x7f13018a;

      public static final int ai_measure_home_file_content=0x7f13018b;

      public static final int ai_measure_home_file_title=0x7f13018c;

      public static final int ai_measure_home_health_manage=0x7f13018d;

      public static final int ai_measure_home_health_manage_blood_oxygen=0x7f13018e;

      public static final int ai_measure_home_health_manage_blood_pressure=0x7f13018f;

      public static final int ai_measure_home_health_manage_blood_sugar=0x7f130190;

      public static final int ai_measure_home_health_manage_empty=0x7f130191;

      public static final int ai_measure_home_health_manage_heart_rate=0x7f130192;

      public static final int ai_measure_home_health_scan=0x7f130193;

      /**
       * The three score status ids sort as healthy, risk and sub_healthy, which is not their order
       * of severity.
       */
      public static final int ai_measure_home_health_score_status_healthy=0x7f130194;

      public static final int ai_measure_home_health_score_status_risk=0x7f130195;

      public static final int ai_measure_home_health_score_status_sub_healthy=0x7f130196;

      public static final int ai_measure_home_high_risk_test=0x7f130197;

      public static final int ai_measure_home_manage_documents=0x7f130198;

      public static final int ai_measure_home_measure_time_none=0x7f130199;

      public static final int ai_measure_home_my=0x7f13019a;

      public static final int ai_measure_home_my_documents=0x7f13019b;

      public static final int ai_measure_home_object_content=0x7f13019c;

      public static final int ai_measure_home_object_title=0x7f13019d;

      public static final int ai_measure_home_other_tools=0x7f13019e;

      public static final int ai_measure_home_patent_text=0x7f13019f;

      public static final int ai_measure_home_popular_features_diabetes=0x7f1301a0;

      public static final int ai_measure_home_popular_features_diabetes_subtitle=0x7f1301a1;

      public static final int ai_measure_home_popular_features_heart_disease=0x7f1301a2;

      public static final int ai_measure_home_popular_features_heart_disease_subtitle=0x7f1301a3;

      public static final int ai_measure_home_popular_features_stroke=0x7f1301a4;

      public static final int ai_measure_home_popular_features_stroke_subtitle=0x7f1301a5;

      public static final int ai_measure_home_pulse=0x7f1301a6;

      public static final int ai_measure_home_pulse_new_ai_detail=0x7f1301a7;

      public static final int ai_measure_home_pulse_new_ai_title=0x7f1301a8;

      public static final int ai_measure_home_pulse_new_health_blood_pressure=0x7f1301a9;

      public static final int ai_measure_home_pulse_new_health_breath=0x7f1301aa;

      public static final int ai_measure_home_pulse_new_health_dia=0x7f1301ab;

      public static final int ai_measure_home_pulse_new_health_exception=0x7f1301ac;

      public static final int ai_measure_home_pulse_new_health_heart_bmi=0x7f1301ad;

      public static final int ai_measure_home_pulse_new_health_heart_body_type=0x7f1301ae;

      public static final int ai_measure_home_pulse_new_health_heart_brain=0x7f1301af;

      public static final int ai_measure_home_pulse_new_health_heart_brain_simple=0x7f1301b0;

      public static final int ai_measure_home_pulse_new_health_heart_load=0x7f1301b1;

      public static final int ai_measure_home_pulse_new_health_heart_waist_to_height_ratio=0x7f1301b2;

      public static final int ai_measure_home_pulse_new_health_index_title_cardiovascular_disease=0x7f1301b3;

      public static final int ai_measure_home_pulse_new_health_index_title_fatty_liver=0x7f1301b4;

      public static final int ai_measure_home_pulse_new_health_index_title_heart_disease=0x7f1301b5;

      public static final int ai_measure_home_pulse_new_health_index_title_high_blood_pressure=0x7f1301b6;

      public static final int ai_measure_home_pulse_new_health_index_title_stroke=0x7f1301b7;

      public static final int ai_measure_home_pulse_new_health_index_title_type_2_diabetes=0x7f1301b8;

      public static final int ai_measure_home_pulse_new_health_normal=0x7f1301b9;

      public static final int ai_measure_home_pulse_new_health_pulse=0x7f1301ba;

      public static final int ai_measure_home_pulse_new_health_pulse_var=0x7f1301bb;

      public static final int ai_measure_home_pulse_new_health_risk=0x7f1301bc;

      /**
       * The same three statuses exist again under the pulse_new prefix with different ids. Use the
       * set that matches the screen.
       */
      public static final int ai_measure_home_pulse_new_health_status_healthy=0x7f1301bd;

      public static final int ai_measure_home_pulse_new_health_status_not_healthy=0x7f1301be;

      public static final int ai_measure_home_pulse_new_health_status_sub_healthy=0x7f1301bf;

      public static final int ai_measure_home_pulse_new_health_sys=0x7f1301c0;

      public static final int ai_measure_home_pulse_new_index_blood_pressure=0x7f1301c1;

      public static final int ai_measure_home_pulse_new_index_cause_bmi=0x7f1301c2;

      public static final int ai_measure_home_pulse_new_index_cause_body_shape=0x7f1301c3;

      public static final int ai_measure_home_pulse_new_index_cause_breath=0x7f1301c4;

      public static final int ai_measure_home_pulse_new_index_cause_cardiac_workload=0x7f1301c5;

      public static final int ai_measure_home_pulse_new_index_cause_dia=0x7f1301c6;

      public static final int ai_measure_home_pulse_new_index_cause_heart_rate_var=0x7f1301c7;

      public static final int ai_measure_home_pulse_new_index_cause_mental_stress_index=0x7f1301c8;

      public static final int ai_measure_home_pulse_new_index_cause_pulse=0x7f1301c9;

      public static final int ai_measure_home_pulse_new_index_cause_sys=0x7f1301ca;

      public static final int ai_measure_home_pulse_new_index_cause_waist_to_height_ratio=0x7f1301cb;

      public static final int ai_measure_home_pulse_new_index_progress_text=0x7f1301cc;

      /**
       * The tips series do not all have the same length. Most risk series have high_1..high_3 and
       * normal_1..normal_2. Blood pressure has dia_high_1..dia_high_2, a single dia_low and
       * dia_normal_1..dia_normal_2. BMI has a single low and normal, and breath has single high,
       * low and normal. The heart rate variability series uses low_1..low_3 in place of high. Code
       * picking a tip by series and number has to bound the number per series. It must not assume
       * three or two everywhere.
       */
      public static final int ai_measure_home_pulse_new_index_tips_bmi_high_1=0x7f1301cd;

      public static final int ai_measure_home_pulse_new_index_tips_bmi_high_2=0x7f1301ce;

      public static final int ai_measure_home_pulse_new_index_tips_bmi_high_3=0x7f1301cf;

      public static final int ai_measure_home_pulse_new_index_tips_bmi_low=0x7f1301d0;

      public static final int ai_measure_home_pulse_new_index_tips_bmi_normal=0x7f1301d1;

      public static final int ai_measure_home_pulse_new_index_tips_body_shape_high_1=0x7f1301d2;

      public static final int ai_measure_home_pulse_new_index_tips_body_shape_high_2=0x7f1301d3;

      public static final int ai_measure_home_pulse_new_index_tips_body_shape_high_3=0x7f1301d4;

      public static final int ai_measure_home_pulse_new_index_tips_body_shape_normal_1=0x7f1301d5;

      public static final int ai_measure_home_pulse_new_index_tips_body_shape_normal_2=0x7f1301d6;

      public static final int ai_measure_home_pulse_new_index_tips_breath_high=0x7f1301d7;

      public static final int ai_measure_home_pulse_new_index_tips_breath_low=0x7f1301d8;

      public static final int ai_measure_home_pulse_new_index_tips_breath_normal=0x7f1301d9;

      public static final int ai_measure_home_pulse_new_index_tips_cardiac_workload_high_1=0x7f1301da;

      public static final int ai_measure_home_pulse_new_index_tips_cardiac_workload_high_2=0x7f1301db;

      public static final int ai_measure_home_pulse_new_index_tips_cardiac_workload_high_3=0x7f1301dc;

      public static final int ai_measure_home_pulse_new_index_tips_cardiac_workload_normal_1=0x7f1301dd;

      public static final int ai_measure_home_pulse_new_index_tips_cardiac_workload_normal_2=0x7f1301de;

      public static final int ai_measure_home_pulse_new_index_tips_cardiovascular_disease_risk_high_1=0x7f1301df;

      public static final int ai_measure_home_pulse_new_index_tips_cardiovascular_disease_risk_high_2=0x7f1301e0;

      public static final int ai_measure_home_pulse_new_index_tips_cardiovascular_disease_risk_high_3=0x7f1301e1;

      public static final int ai_measure_home_pulse_new_index_tips_cardiovascular_disease_risk_normal_1=0x7f1301e2;

      public static final int ai_measure_home_pulse_new_index_tips_cardiovascular_disease_risk_normal_2=0x7f1301e3;

      public static final int ai_measure_home_pulse_new_index_tips_dia_high_1=0x7f1301e4;

      public static final int ai_measure_home_pulse_new_index_tips_dia_high_2=0x7f1301e5;

      public static final int ai_measure_home_pulse_new_index_tips_dia_low=0x7f1301e6;

      public static final int ai_measure_home_pulse_new_index_tips_dia_normal_1=0x7f1301e7;

      public static final int ai_measure_home_pulse_new_index_tips_dia_normal_2=0x7f1301e8;

      public static final int ai_measure_home_pulse_new_index_tips_fasting_blood_glucose_risk_high_1=0x7f1301e9;

      public static final int ai_measure_home_pulse_new_index_tips_fasting_blood_glucose_risk_high_2=0x7f1301ea;

      public static final int ai_measure_home_pulse_new_index_tips_fasting_blood_glucose_risk_high_3=0x7f1301eb;

      public static final int ai_measure_home_pulse_new_index_tips_fasting_blood_glucose_risk_normal_1=0x7f1301ec;

      public static final int ai_measure_home_pulse_new_index_tips_fasting_blood_glucose_risk_normal_2=0x7f1301ed;

      public static final int ai_measure_home_pulse_new_index_tips_fatty_liver_disease_risk_high_1=0x7f1301ee;

      public static final int ai_measure_home_pulse_new_index_tips_fatty_liver_disease_risk_high_2=0x7f1301ef;

      public static final int ai_measure_home_pulse_new_index_tips_fatty_liver_disease_risk_high_3=0x7f1301f0;

      public static final int ai_measure_home_pulse_new_index_tips_fatty_liver_disease_risk_normal_1=0x7f1301f1;

      public static final int ai_measure_home_pulse_new_index_tips_fatty_liver_disease_risk_normal_2=0x7f1301f2;

      public static final int ai_measure_home_pulse_new_index_tips_heart_attack_risk_high_1=0x7f1301f3;

      public static final int ai_measure_home_pulse_new_index_tips_heart_attack_risk_high_2=0x7f1301f4;

      public static final int ai_measure_home_pulse_new_index_tips_heart_attack_risk_high_3=0x7f1301f5;

      public static final int ai_measure_home_pulse_new_index_tips_heart_attack_risk_normal_1=0x7f1301f6;

      public static final int ai_measure_home_pulse_new_index_tips_heart_attack_risk_normal_2=0x7f1301f7;

      public static final int ai_measure_home_pulse_new_index_tips_heart_rate_var_low_1=0x7f1301f8;

      public static final int ai_measure_home_pulse_new_index_tips_heart_rate_var_low_2=0x7f1301f9;

      public static final int ai_measure_home_pulse_new_index_tips_heart_rate_var_low_3=0x7f1301fa;

      public static final int ai_measure_home_pulse_new_index_tips_heart_rate_var_normal_1=0x7f1301fb;

      public static final int ai_measure_home_pulse_new_index_tips_heart_rate_var_normal_2=0x7f1301fc;

      public static final int ai_measure_home_pulse_new_index_tips_hemoglobin_a1c_risk_high_1=0x7f1301fd;

      public static final int ai_measure_home_pulse_new_index_tips_hemoglobin_a1c_risk_high_2=0x7f1301fe;

      public static final int ai_measure_home_pulse_new_index_tips_hemoglobin_a1c_risk_high_3=0x7f1301ff;

      public static final int ai_measure_home_pulse_new_index_tips_hemoglobin_a1c_risk_normal_1=0x7f130200;

      public static final int ai_measure_home_pulse_new_index_tips_hemoglobin_a1c_risk_normal_2=0x7f130201;

      public static final int ai_measure_home_pulse_new_index_tips_hypercholesterolemia_risk_high_1=0x7f130202;

      public static final int ai_measure_home_pulse_new_index_tips_hypercholesterolemia_risk_high_2=0x7f130203;

      public static final int ai_measure_home_pulse_new_index_tips_hypercholesterolemia_risk_high_3=0x7f130204;

      public static final int ai_measure_home_pulse_new_index_tips_hypercholesterolemia_risk_normal_1=0x7f130205;

      public static final int ai_measure_home_pulse_new_index_tips_hypercholesterolemia_risk_normal_2=0x7f130206;

      public static final int ai_measure_home_pulse_new_index_tips_hypertension_risk_high_1=0x7f130207;

      public static final int ai_measure_home_pulse_new_index_tips_hypertension_risk_high_2=0x7f130208;

      public static final int ai_measure_home_pulse_new_index_tips_hypertension_risk_high_3=0x7f130209;

      public static final int ai_measure_home_pulse_new_index_tips_hypertension_risk_normal_1=0x7f13020a;

      public static final int ai_measure_home_pulse_new_index_tips_hypertension_risk_normal_2=0x7f13020b;

      public static final int ai_measure_home_pulse_new_index_tips_hypertriglyceridemia_risk_high_1=0x7f13020c;

      public static final int ai_measure_home_pulse_new_index_tips_hypertriglyceridemia_risk_high_2=0x7f13020d;

      public static final int ai_measure_home_pulse_new_index_tips_hypertriglyceridemia_risk_high_3=0x7f13020e;

      public static final int ai_measure_home_pulse_new_index_tips_hypertriglyceridemia_risk_normal_1=0x7f13020f;

      public static final int ai_measure_home_pulse_new_index_tips_hypertriglyceridemia_risk_normal_2=0x7f130210;

      public static final int ai_measure_home_pulse_new_index_tips_mental_stress_index_high_1=0x7f130211;

      public static final int ai_measure_home_pulse_new_index_tips_mental_stress_index_high_2=0x7f130212;

      public static final int ai_measure_home_pulse_new_index_tips_mental_stress_index_high_3=0x7f130213;

      public static final int ai_measure_home_pulse_new_index_tips_mental_stress_index_normal_1=0x7f130214;

      public static final int ai_measure_home_pulse_new_index_tips_mental_stress_index_normal_2=0x7f130215;

      public static final int ai_measure_home_pulse_new_index_tips_overall_metabolic_health_risk_high_1=0x7f130216;

      public static final int ai_measure_home_pulse_new_index_tips_overall_metabolic_health_risk_high_2=0x7f130217;

      /**
       * This is the last field in the class. The overall_metabolic_health_risk series ends at
       * high_3 here.
       */
      public static final int ai_measure_home_pulse_new_index_tips_overall_metabolic_health_risk_high_3=0x7f130218;
}
