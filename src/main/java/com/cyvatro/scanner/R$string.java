/*
 * Maps string names to fixed integer ids. Each public static final int field pairs one name with
 * one hexadecimal value, and the holder has no methods, no instances and no mutable state. Callers
 * read a field by name and pass the number on; nothing here resolves, checks or looks up an id.
 * The fields are laid out in ASCII order of their names, and that order decides where each value
 * falls. Each field is a compile-time constant, so javac copies its value into every class that
 * reads it, and an edited value reaches only callers that are recompiled.
 */
package com.cyvatro.scanner;

/**
 * The class is final and its only constructor is private, so it can be neither extended nor
 * instantiated from outside, and its fields are read statically as R$string.name. The dollar sign
 * is a legal character in a Java identifier, so the name is used exactly as written. Reading one
 * of these constant fields does not trigger initialisation of the class, because the compiler has
 * already put the value in at the reading site.
 */
public final class R$string {
      /**
       * This is the lowest value in the class: 0x7f130106, or 2131951878 in decimal, which is how
       * a log or debugger prints an int. Every field shares the upper sixteen bits 0x7f13, so the
       * lower sixteen bits alone tell them apart. Those run from 0x0106 here to 0x0cd3 at
       * week_wednesday, a span of 3021.
       */
      public static final int ai_measure_ERR_CONSTRAINT_TOO_FAR=0x7f130106;

      /**
       * Names that go on in capitals after ai_measure_ come first because every capital letter,
       * such as 'E' at 0x45, sorts before a lower-case letter such as 'a' at 0x61 in ASCII. That
       * is why the ERR_, FACE_, MEASUR and WARNING_ names take 0x7f130106 to 0x7f13011c, ahead of
       * ai_measure_about_us.
       */
      public static final int ai_measure_ERR_MSG_ANALYZER_FAILED=0x7f130107;

      public static final int ai_measure_ERR_MSG_MEASUREMENT_FAILED=0x7f130108;

      public static final int ai_measure_ERR_MSG_SNR_SHORT=0x7f130109;

      public static final int ai_measure_ERR_SERVER_CONNECTION=0x7f13010a;

      public static final int ai_measure_FACE_TRACKER_ERROR=0x7f13010b;

      /**
       * MEASUREMENT_CANCELED (0x7f13010c) sorts before MEASURING_COUNTDOWN (0x7f13010d) because
       * the two names first differ at 'E' against 'I'. Here the id order follows spelling alone.
       */
      public static final int ai_measure_MEASUREMENT_CANCELED=0x7f13010c;

      public static final int ai_measure_MEASURING_COUNTDOWN=0x7f13010d;

      public static final int ai_measure_MEASURING_MSG_DEFAULT=0x7f13010e;

      public static final int ai_measure_MEASURING_PERFECT=0x7f13010f;

      /**
       * The eleven WARNING_CONSTRAINT_ fields run from 0x7f130110 for BACKLIGHT to 0x7f13011a for
       * TOO_FAR, each one above the last, in alphabetical order of the suffix: BACKLIGHT,
       * BRIGHTNESS, DARKNESS, DISTANCE, EXPOSURE, FPS, GAZE, MOVEMENT, POSITION, TOO_CLOSE,
       * TOO_FAR.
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

      /**
       * WARNING_CONSTRAINT_TOO_FAR (0x7f13011a) and ERR_CONSTRAINT_TOO_FAR (0x7f130106) end in the
       * same words but are separate fields. 0x11a minus 0x106 is 0x14, or 20, so reading one in
       * place of the other selects a different entry.
       */
      public static final int ai_measure_WARNING_CONSTRAINT_TOO_FAR=0x7f13011a;

      public static final int ai_measure_WARNING_LOW_POWER_MODE=0x7f13011b;

      public static final int ai_measure_WARNING_SERVER_CONNECTION=0x7f13011c;

      /**
       * The previous field, WARNING_SERVER_CONNECTION, is 0x7f13011c and this one is 0x7f13011e,
       * so 0x7f13011d is taken by no field here. It is the first step of two in a run that had
       * gone up one by one.
       */
      public static final int ai_measure_about_us=0x7f13011e;

      public static final int ai_measure_about_us_title=0x7f13011f;

      /**
       * agree (0x7f130120) and disagree (0x7f130151) are 0x31, or 49, apart, because every name
       * that sorts between "agree" and "disagree" sits between them. A pair of choice labels does
       * not end up side by side.
       */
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
       * Each sort option has a _1 and a _2 field, with _2 exactly one above _1. create_time is
       * 0x7f130129 and 0x7f13012a, modif_time is 0x7f13012b and 0x7f13012c, and name is 0x7f13012d
       * and 0x7f13012e. The plain document_sort field at 0x7f130128 sits just before them because
       * a name that is a prefix of another sorts first.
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
       * The four app_url_ fields, 0x7f130131 to 0x7f130134, are ints like every other field. No
       * link or other text is stored in this class, only the number for an entry.
       */
      public static final int ai_measure_app_url_auto_renew=0x7f130131;

      public static final int ai_measure_app_url_person_info=0x7f130132;

      public static final int ai_measure_app_url_third_party=0x7f130133;

      public static final int ai_measure_app_url_vip_service=0x7f130134;

      public static final int ai_measure_article=0x7f130135;

      /**
       * 0x7f13013a follows ai_measure_article's 0x7f130135, so no field here takes 0x7f130136 to
       * 0x7f130139. The c_ names sort before the camera_ names because '_' (0x5f) is lower than
       * 'a' (0x61).
       */
      public static final int ai_measure_c_p=0x7f13013a;

      public static final int ai_measure_c_s_a_i=0x7f13013b;

      /**
       * Each camera_ feature has a main field and a _desc field one above it. counting is
       * 0x7f13013c and 0x7f13013d, and measures_distance is 0x7f13013e and 0x7f13013f. The
       * recognise_ fields for animal, dish, fruit, obj and plant follow in pairs from 0x7f130140
       * to 0x7f130149. The pairing comes from "x" sorting just before "x_desc" in this list.
       */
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

      /**
       * camera_start_failed at 0x7f13014a ends the camera_ run. cancel follows at 0x7f13014b
       * because "cam" sorts before "can".
       */
      public static final int ai_measure_camera_start_failed=0x7f13014a;

      public static final int ai_measure_cancel=0x7f13014b;

      public static final int ai_measure_cnllgx_app_str_permission_denied=0x7f13014c;

      public static final int ai_measure_confirm=0x7f13014d;

      public static final int ai_measure_contact_customer_service=0x7f13014e;

      public static final int ai_measure_disagree=0x7f130151;

      public static final int ai_measure_e_a=0x7f130152;

      /**
       * The three face_analysis titles sort as one, three, two: title_one is 0x7f130157,
       * title_three is 0x7f130158 and title_two is 0x7f130159. Stepping up by one from title_one
       * reaches title_three first.
       */
      public static final int ai_measure_face_analysis_title_one=0x7f130157;

      public static final int ai_measure_face_analysis_title_three=0x7f130158;

      public static final int ai_measure_face_analysis_title_two=0x7f130159;

      /**
       * The fake_measure_analysis_ group runs blood_pressure 0x7f13015a, bmi 0x7f13015b, body
       * 0x7f13015c, body_age 0x7f13015d and heart_rate 0x7f13015e. body comes before body_age
       * because a name sorts ahead of any longer name it prefixes.
       */
      public static final int ai_measure_fake_measure_analysis_blood_pressure=0x7f13015a;

      public static final int ai_measure_fake_measure_analysis_bmi=0x7f13015b;

      public static final int ai_measure_fake_measure_analysis_body=0x7f13015c;

      public static final int ai_measure_fake_measure_analysis_body_age=0x7f13015d;

      public static final int ai_measure_fake_measure_analysis_heart_rate=0x7f13015e;

      public static final int ai_measure_fake_measure_countdown_label=0x7f13015f;

      public static final int ai_measure_fake_measure_countdown_time=0x7f130160;

      /**
       * The five fake_measure_face_ fields take 0x7f130161 to 0x7f130165: not_forward, not_inside,
       * sharking, too_close and too_far. multiple_faces follows at 0x7f130166 because "face_"
       * sorts before "multiple".
       */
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
       * The four bo_ fields are in alphabetical order: mild 0x7f13016e, moderate 0x7f13016f,
       * normal 0x7f130170, severe 0x7f130171. That puts normal between moderate and severe, so the
       * numeric order of these ids is not a ranking.
       */
      public static final int ai_measure_health_bo_mild=0x7f13016e;

      public static final int ai_measure_health_bo_moderate=0x7f13016f;

      public static final int ai_measure_health_bo_normal=0x7f130170;

      public static final int ai_measure_health_bo_severe=0x7f130171;

      /**
       * The bp_ fields take 0x7f130172 to 0x7f130177: high_1 to high_4 first, then low and normal.
       * Adding 4 to high_1 gives 0x7f130176, which is bp_low, not a fifth high field.
       */
      public static final int ai_measure_health_bp_high_1=0x7f130172;

      public static final int ai_measure_health_bp_high_2=0x7f130173;

      public static final int ai_measure_health_bp_high_3=0x7f130174;

      public static final int ai_measure_health_bp_high_4=0x7f130175;

      public static final int ai_measure_health_bp_low=0x7f130176;

      public static final int ai_measure_health_bp_normal=0x7f130177;

      public static final int ai_measure_health_bp_value=0x7f130178;

      /**
       * The level_ group reads high 0x7f130179, low 0x7f13017a, normal 0x7f13017b and unknown
       * 0x7f13017c. Adding 1 to level_high gives level_low, because the order is spelling and not
       * magnitude.
       */
      public static final int ai_measure_health_level_high=0x7f130179;

      public static final int ai_measure_health_level_low=0x7f13017a;

      public static final int ai_measure_health_level_normal=0x7f13017b;

      public static final int ai_measure_health_level_unknown=0x7f13017c;

      public static final int ai_measure_health_save_failed=0x7f13017d;

      /**
       * The sugar_ group runs diabetes 0x7f13017e, low 0x7f13017f, normal 0x7f130180 and pre
       * 0x7f130181, in alphabetical order of the suffix. save_failed at 0x7f13017d sits just
       * before it because "save" sorts between "level" and "sugar".
       */
      public static final int ai_measure_health_sugar_diabetes=0x7f13017e;

      public static final int ai_measure_health_sugar_low=0x7f13017f;

      public static final int ai_measure_health_sugar_normal=0x7f130180;

      public static final int ai_measure_health_sugar_pre=0x7f130181;

      /**
       * The four unit_ fields take consecutive values: bpm 0x7f130182, mmhg 0x7f130183, mmol
       * 0x7f130184 and percent 0x7f130185. mmhg precedes mmol because 'h' sorts before 'o'.
       */
      public static final int ai_measure_health_unit_bpm=0x7f130182;

      public static final int ai_measure_health_unit_mmhg=0x7f130183;

      public static final int ai_measure_health_unit_mmol=0x7f130184;

      public static final int ai_measure_health_unit_percent=0x7f130185;

      /**
       * Each of these home_ cards has its _content field one below its _title field, since
       * "content" sorts before "title". count is 0x7f130186 and 0x7f130187, distance is 0x7f130189
       * and 0x7f13018a, file is 0x7f13018b and 0x7f13018c, and object is 0x7f13019c and
       * 0x7f13019d. home_data_title at 0x7f130188 falls between the count and distance pairs.
       */
      public static final int ai_measure_home_count_content=0x7f130186;

      public static final int ai_measure_home_count_title=0x7f130187;

      public static final int ai_measure_home_data_title=0x7f130188;

      public static final int ai_measure_home_distance_content=0x7f130189;

      public static final int ai_measure_home_distance_title=0x7f13018a;

      public static final int ai_measure_home_file_content=0x7f13018b;

      public static final int ai_measure_home_file_title=0x7f13018c;

      /**
       * home_health_manage at 0x7f13018d is followed by blood_oxygen 0x7f13018e, blood_pressure
       * 0x7f13018f, blood_sugar 0x7f130190, empty 0x7f130191 and heart_rate 0x7f130192. A range
       * from blood_oxygen to heart_rate therefore also takes in empty.
       */
      public static final int ai_measure_home_health_manage=0x7f13018d;

      public static final int ai_measure_home_health_manage_blood_oxygen=0x7f13018e;

      public static final int ai_measure_home_health_manage_blood_pressure=0x7f13018f;

      public static final int ai_measure_home_health_manage_blood_sugar=0x7f130190;

      public static final int ai_measure_home_health_manage_empty=0x7f130191;

      public static final int ai_measure_home_health_manage_heart_rate=0x7f130192;

      public static final int ai_measure_home_health_scan=0x7f130193;

      /**
       * The score_status_ fields read healthy 0x7f130194, risk 0x7f130195 and sub_healthy
       * 0x7f130196, so risk falls between the two healthy names by spelling alone.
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

      /**
       * Each popular_features_ topic has a _subtitle field one above it: diabetes is 0x7f1301a0
       * and 0x7f1301a1, heart_disease is 0x7f1301a2 and 0x7f1301a3, and stroke is 0x7f1301a4 and
       * 0x7f1301a5.
       */
      public static final int ai_measure_home_popular_features_diabetes=0x7f1301a0;

      public static final int ai_measure_home_popular_features_diabetes_subtitle=0x7f1301a1;

      public static final int ai_measure_home_popular_features_heart_disease=0x7f1301a2;

      public static final int ai_measure_home_popular_features_heart_disease_subtitle=0x7f1301a3;

      public static final int ai_measure_home_popular_features_stroke=0x7f1301a4;

      public static final int ai_measure_home_popular_features_stroke_subtitle=0x7f1301a5;

      /**
       * home_pulse at 0x7f1301a6 is a prefix of every home_pulse_new_ name, so it sorts just ahead
       * of them. The home_pulse_new_ fields that follow take 0x7f1301a7 to 0x7f130218.
       */
      public static final int ai_measure_home_pulse=0x7f1301a6;

      public static final int ai_measure_home_pulse_new_ai_detail=0x7f1301a7;

      public static final int ai_measure_home_pulse_new_ai_title=0x7f1301a8;

      public static final int ai_measure_home_pulse_new_health_blood_pressure=0x7f1301a9;

      public static final int ai_measure_home_pulse_new_health_breath=0x7f1301aa;

      public static final int ai_measure_home_pulse_new_health_dia=0x7f1301ab;

      public static final int ai_measure_home_pulse_new_health_exception=0x7f1301ac;

      public static final int ai_measure_home_pulse_new_health_heart_bmi=0x7f1301ad;

      public static final int ai_measure_home_pulse_new_health_heart_body_type=0x7f1301ae;

      /**
       * heart_brain (0x7f1301af) comes before heart_brain_simple (0x7f1301b0) because a name sorts
       * ahead of any longer name it prefixes. The same rule puts health_pulse (0x7f1301ba) before
       * health_pulse_var (0x7f1301bb).
       */
      public static final int ai_measure_home_pulse_new_health_heart_brain=0x7f1301af;

      public static final int ai_measure_home_pulse_new_health_heart_brain_simple=0x7f1301b0;

      public static final int ai_measure_home_pulse_new_health_heart_load=0x7f1301b1;

      public static final int ai_measure_home_pulse_new_health_heart_waist_to_height_ratio=0x7f1301b2;

      /**
       * Six index_title_ fields fill 0x7f1301b3 to 0x7f1301b8 in alphabetical order:
       * cardiovascular_disease, fatty_liver, heart_disease, high_blood_pressure, stroke and
       * type_2_diabetes.
       */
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
       * The three health_status_ fields read healthy 0x7f1301bd, not_healthy 0x7f1301be and
       * sub_healthy 0x7f1301bf. not_healthy lands in the middle because 'n' sorts before 's'.
       */
      public static final int ai_measure_home_pulse_new_health_status_healthy=0x7f1301bd;

      public static final int ai_measure_home_pulse_new_health_status_not_healthy=0x7f1301be;

      public static final int ai_measure_home_pulse_new_health_status_sub_healthy=0x7f1301bf;

      public static final int ai_measure_home_pulse_new_health_sys=0x7f1301c0;

      public static final int ai_measure_home_pulse_new_index_blood_pressure=0x7f1301c1;

      /**
       * The ten index_cause_ fields take 0x7f1301c2 to 0x7f1301cb, from bmi to
       * waist_to_height_ratio, one per step. 0x1cb minus 0x1c2 is 9, and counting both ends gives
       * ten.
       */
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

      /**
       * index_progress_text at 0x7f1301cc comes between the cause_ and tips_ runs because
       * "progress" sorts between "cause" and "tips".
       */
      public static final int ai_measure_home_pulse_new_index_progress_text=0x7f1301cc;

      /**
       * bmi has five tips_ fields: high_1 to high_3 at 0x7f1301cd to 0x7f1301cf, low at 0x7f1301d0
       * and normal at 0x7f1301d1. Other topics arrange their five differently, for example dia and
       * heart_rate_var, so an offset that is correct for one topic can be wrong for another.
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

      /**
       * breath has three fields with no number suffix: high 0x7f1301d7, low 0x7f1301d8 and normal
       * 0x7f1301d9. The topics on either side of it have five fields each.
       */
      public static final int ai_measure_home_pulse_new_index_tips_breath_high=0x7f1301d7;

      public static final int ai_measure_home_pulse_new_index_tips_breath_low=0x7f1301d8;

      public static final int ai_measure_home_pulse_new_index_tips_breath_normal=0x7f1301d9;

      public static final int ai_measure_home_pulse_new_index_tips_cardiac_workload_high_1=0x7f1301da;

      public static final int ai_measure_home_pulse_new_index_tips_cardiac_workload_high_2=0x7f1301db;

      public static final int ai_measure_home_pulse_new_index_tips_cardiac_workload_high_3=0x7f1301dc;

      public static final int ai_measure_home_pulse_new_index_tips_cardiac_workload_normal_1=0x7f1301dd;

      public static final int ai_measure_home_pulse_new_index_tips_cardiac_workload_normal_2=0x7f1301de;

      /**
       * cardiovascular_disease_risk follows the high_1, high_2, high_3, normal_1, normal_2 layout
       * at 0x7f1301df to 0x7f1301e3. It comes after cardiac_workload because "cardiac" sorts
       * before "cardio", 'a' against 'o'.
       */
      public static final int ai_measure_home_pulse_new_index_tips_cardiovascular_disease_risk_high_1=0x7f1301df;

      public static final int ai_measure_home_pulse_new_index_tips_cardiovascular_disease_risk_high_2=0x7f1301e0;

      public static final int ai_measure_home_pulse_new_index_tips_cardiovascular_disease_risk_high_3=0x7f1301e1;

      public static final int ai_measure_home_pulse_new_index_tips_cardiovascular_disease_risk_normal_1=0x7f1301e2;

      public static final int ai_measure_home_pulse_new_index_tips_cardiovascular_disease_risk_normal_2=0x7f1301e3;

      /**
       * dia has only two high fields before its low: high_1 0x7f1301e4, high_2 0x7f1301e5, low
       * 0x7f1301e6, normal_1 0x7f1301e7 and normal_2 0x7f1301e8. So the third dia field is low,
       * where the third bmi field is high_3.
       */
      public static final int ai_measure_home_pulse_new_index_tips_dia_high_1=0x7f1301e4;

      public static final int ai_measure_home_pulse_new_index_tips_dia_high_2=0x7f1301e5;

      public static final int ai_measure_home_pulse_new_index_tips_dia_low=0x7f1301e6;

      public static final int ai_measure_home_pulse_new_index_tips_dia_normal_1=0x7f1301e7;

      public static final int ai_measure_home_pulse_new_index_tips_dia_normal_2=0x7f1301e8;

      /**
       * fasting_blood_glucose_risk (0x7f1301e9 to 0x7f1301ed) comes before
       * fatty_liver_disease_risk (0x7f1301ee to 0x7f1301f2) because "fas" sorts before "fat".
       */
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

      /**
       * heart_rate_var uses low_1 to low_3 (0x7f1301f8 to 0x7f1301fa) where the neighbouring
       * topics use high_1 to high_3. Its normal_1 and normal_2 follow at 0x7f1301fb and
       * 0x7f1301fc.
       */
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

      /**
       * hypercholesterolemia, hypertension and hypertriglyceridemia are ordered by their first
       * differing letter: "hyperc" sorts before "hypert", then "hyperte" before "hypertr". Their
       * fields run from 0x7f130202 to 0x7f130210 in three blocks of five.
       */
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

      /**
       * mental_stress_index follows the five-field layout at 0x7f130211 to 0x7f130215: high_1 to
       * high_3, then normal_1 and normal_2.
       */
      public static final int ai_measure_home_pulse_new_index_tips_mental_stress_index_high_1=0x7f130211;

      public static final int ai_measure_home_pulse_new_index_tips_mental_stress_index_high_2=0x7f130212;

      public static final int ai_measure_home_pulse_new_index_tips_mental_stress_index_high_3=0x7f130213;

      public static final int ai_measure_home_pulse_new_index_tips_mental_stress_index_normal_1=0x7f130214;

      public static final int ai_measure_home_pulse_new_index_tips_mental_stress_index_normal_2=0x7f130215;

      /**
       * overall_metabolic_health_risk high_1 and high_2 are 0x7f130216 and 0x7f130217. The field
       * after them takes 0x7f130218, the highest value of any ai_measure_ name.
       */
      public static final int ai_measure_home_pulse_new_index_tips_overall_metabolic_health_risk_high_1=0x7f130216;

      public static final int ai_measure_home_pulse_new_index_tips_overall_metabolic_health_risk_high_2=0x7f130217;

      /**
       * The overall_metabolic_health_risk series ends at high_3 here.
       */
      public static final int ai_measure_home_pulse_new_index_tips_overall_metabolic_health_risk_high_3=0x7f130218;

      /**
       * The ai_measure_ block ends at 0x7f130218 and this field takes 0x7f130a96. 0xa96 minus
       * 0x218 is 0x87e, so no field here holds any of the 2173 values between them. The
       * self_test_diabetes_ run opens with q14 because "q14" sorts ahead of "q15" and of "q1_",
       * since '4' (0x34) is below '_' (0x5f).
       */
      public static final int self_test_diabetes_q14=0x7f130a96;

      public static final int self_test_diabetes_q14_a1=0x7f130a97;

      public static final int self_test_diabetes_q14_a2=0x7f130a98;

      public static final int self_test_diabetes_q14_a3=0x7f130a99;

      /**
       * q15 has four answer fields, a1 to a4 at 0x7f130a9b to 0x7f130a9e. q14 has three, at
       * 0x7f130a97 to 0x7f130a99.
       */
      public static final int self_test_diabetes_q15=0x7f130a9a;

      public static final int self_test_diabetes_q15_a1=0x7f130a9b;

      public static final int self_test_diabetes_q15_a2=0x7f130a9c;

      public static final int self_test_diabetes_q15_a3=0x7f130a9d;

      public static final int self_test_diabetes_q15_a4=0x7f130a9e;

      /**
       * Values step by exactly 1 inside a run, for example 0x7f130a9e for q15_a4 and then 0x7f130a9f
       * here. Two ids being next to each other only reflects the name sort. It does not mean the
       * strings are related.
       */
      public static final int self_test_diabetes_q1_a1=0x7f130a9f;

      public static final int self_test_diabetes_q1_a2=0x7f130aa0;

      public static final int self_test_diabetes_q1_a3=0x7f130aa1;

      public static final int self_test_diabetes_q1_a4=0x7f130aa2;

      /**
       * q2 is followed by only two answer fields, a1 at 0x7f130aa4 and a2 at 0x7f130aa5, before q3
       * at 0x7f130aa6. The number of fields after a question varies from question to question.
       */
      public static final int self_test_diabetes_q2=0x7f130aa3;

      public static final int self_test_diabetes_q2_a1=0x7f130aa4;

      public static final int self_test_diabetes_q2_a2=0x7f130aa5;

      public static final int self_test_diabetes_q3=0x7f130aa6;

      public static final int self_test_diabetes_q3_a1=0x7f130aa7;

      public static final int self_test_diabetes_q3_a2=0x7f130aa8;

      public static final int self_test_diabetes_q3_a3=0x7f130aa9;

      /**
       * From q3 to q9, each diabetes question field is followed by exactly three answer fields, so
       * consecutive questions are four apart: q4 is 0x7f130aaa, q5 is 0x7f130aae and q6 is
       * 0x7f130ab2.
       */
      public static final int self_test_diabetes_q4=0x7f130aaa;

      public static final int self_test_diabetes_q4_a1=0x7f130aab;

      public static final int self_test_diabetes_q4_a2=0x7f130aac;

      public static final int self_test_diabetes_q4_a3=0x7f130aad;

      public static final int self_test_diabetes_q5=0x7f130aae;

      public static final int self_test_diabetes_q5_a1=0x7f130aaf;

      public static final int self_test_diabetes_q5_a2=0x7f130ab0;

      public static final int self_test_diabetes_q5_a3=0x7f130ab1;

      public static final int self_test_diabetes_q6=0x7f130ab2;

      public static final int self_test_diabetes_q6_a1=0x7f130ab3;

      public static final int self_test_diabetes_q6_a2=0x7f130ab4;

      public static final int self_test_diabetes_q6_a3=0x7f130ab5;

      public static final int self_test_diabetes_q7=0x7f130ab6;

      public static final int self_test_diabetes_q7_a1=0x7f130ab7;

      public static final int self_test_diabetes_q7_a2=0x7f130ab8;

      public static final int self_test_diabetes_q7_a3=0x7f130ab9;

      public static final int self_test_diabetes_q8=0x7f130aba;

      public static final int self_test_diabetes_q8_a1=0x7f130abb;

      public static final int self_test_diabetes_q8_a2=0x7f130abc;

      public static final int self_test_diabetes_q8_a3=0x7f130abd;

      public static final int self_test_diabetes_q9=0x7f130abe;

      public static final int self_test_diabetes_q9_a1=0x7f130abf;

      public static final int self_test_diabetes_q9_a2=0x7f130ac0;

      public static final int self_test_diabetes_q9_a3=0x7f130ac1;

      /**
       * The four suggestion_ fields sort as high 0x7f130ac2, low 0x7f130ac3, medium 0x7f130ac4 and
       * very_high 0x7f130ac5, which is not the order low, medium, high. The heart_ and stroke_
       * suggestion fields repeat the same spelling order.
       */
      public static final int self_test_diabetes_suggestion_high=0x7f130ac2;

      public static final int self_test_diabetes_suggestion_low=0x7f130ac3;

      public static final int self_test_diabetes_suggestion_medium=0x7f130ac4;

      public static final int self_test_diabetes_suggestion_very_high=0x7f130ac5;

      /**
       * diabetes_title at 0x7f130ac6 ends the diabetes_ run. self_test_done and
       * self_test_go_measure come next, at 0x7f130ac7 and 0x7f130ac8, because "done" and "go" sort
       * after "diabetes" and before "heart".
       */
      public static final int self_test_diabetes_title=0x7f130ac6;

      public static final int self_test_done=0x7f130ac7;

      public static final int self_test_go_measure=0x7f130ac8;

      public static final int self_test_heart_content=0x7f130ac9;

      public static final int self_test_heart_desc=0x7f130aca;

      /**
       * heart_q1 at 0x7f130acb is followed at once by q10, since "q1" is a prefix of "q10". q10 to
       * q15 then take 0x7f130acc to 0x7f130ae5. The q1 answers start only at 0x7f130ae6, 27 (0x1b)
       * after the q1 field, because every digit sorts before '_'.
       */
      public static final int self_test_heart_q1=0x7f130acb;

      /**
       * heart_q10 has four answer fields, a1 to a4 at 0x7f130acd to 0x7f130ad0. q11 and q12 have
       * three each, and q13 has four again.
       */
      public static final int self_test_heart_q10=0x7f130acc;

      public static final int self_test_heart_q10_a1=0x7f130acd;

      public static final int self_test_heart_q10_a2=0x7f130ace;

      public static final int self_test_heart_q10_a3=0x7f130acf;

      public static final int self_test_heart_q10_a4=0x7f130ad0;

      public static final int self_test_heart_q11=0x7f130ad1;

      public static final int self_test_heart_q11_a1=0x7f130ad2;

      public static final int self_test_heart_q11_a2=0x7f130ad3;

      public static final int self_test_heart_q11_a3=0x7f130ad4;

      public static final int self_test_heart_q12=0x7f130ad5;

      public static final int self_test_heart_q12_a1=0x7f130ad6;

      public static final int self_test_heart_q12_a2=0x7f130ad7;

      public static final int self_test_heart_q12_a3=0x7f130ad8;

      public static final int self_test_heart_q13=0x7f130ad9;

      public static final int self_test_heart_q13_a1=0x7f130ada;

      public static final int self_test_heart_q13_a2=0x7f130adb;

      public static final int self_test_heart_q13_a3=0x7f130adc;

      public static final int self_test_heart_q13_a4=0x7f130add;

      public static final int self_test_heart_q14=0x7f130ade;

      public static final int self_test_heart_q14_a1=0x7f130adf;

      public static final int self_test_heart_q14_a2=0x7f130ae0;

      public static final int self_test_heart_q14_a3=0x7f130ae1;

      public static final int self_test_heart_q15=0x7f130ae2;

      public static final int self_test_heart_q15_a1=0x7f130ae3;

      public static final int self_test_heart_q15_a2=0x7f130ae4;

      public static final int self_test_heart_q15_a3=0x7f130ae5;

      public static final int self_test_heart_q1_a1=0x7f130ae6;

      public static final int self_test_heart_q1_a2=0x7f130ae7;

      public static final int self_test_heart_q1_a3=0x7f130ae8;

      public static final int self_test_heart_q1_a4=0x7f130ae9;

      /**
       * heart_q2 to q9 mix three-answer and four-answer questions. q2, q3 and q7 have three, while
       * q4, q5, q6, q8 and q9 have four. So the distance from one question field to the next is 4
       * or 5, for example q3 0x7f130aee to q4 0x7f130af2, then q4 to q5 0x7f130af7.
       */
      public static final int self_test_heart_q2=0x7f130aea;

      public static final int self_test_heart_q2_a1=0x7f130aeb;

      public static final int self_test_heart_q2_a2=0x7f130aec;

      public static final int self_test_heart_q2_a3=0x7f130aed;

      public static final int self_test_heart_q3=0x7f130aee;

      public static final int self_test_heart_q3_a1=0x7f130aef;

      public static final int self_test_heart_q3_a2=0x7f130af0;

      public static final int self_test_heart_q3_a3=0x7f130af1;

      public static final int self_test_heart_q4=0x7f130af2;

      public static final int self_test_heart_q4_a1=0x7f130af3;

      public static final int self_test_heart_q4_a2=0x7f130af4;

      public static final int self_test_heart_q4_a3=0x7f130af5;

      public static final int self_test_heart_q4_a4=0x7f130af6;

      public static final int self_test_heart_q5=0x7f130af7;

      public static final int self_test_heart_q5_a1=0x7f130af8;

      public static final int self_test_heart_q5_a2=0x7f130af9;

      public static final int self_test_heart_q5_a3=0x7f130afa;

      public static final int self_test_heart_q5_a4=0x7f130afb;

      public static final int self_test_heart_q6=0x7f130afc;

      public static final int self_test_heart_q6_a1=0x7f130afd;

      public static final int self_test_heart_q6_a2=0x7f130afe;

      public static final int self_test_heart_q6_a3=0x7f130aff;

      public static final int self_test_heart_q6_a4=0x7f130b00;

      public static final int self_test_heart_q7=0x7f130b01;

      public static final int self_test_heart_q7_a1=0x7f130b02;

      public static final int self_test_heart_q7_a2=0x7f130b03;

      public static final int self_test_heart_q7_a3=0x7f130b04;

      public static final int self_test_heart_q8=0x7f130b05;

      public static final int self_test_heart_q8_a1=0x7f130b06;

      public static final int self_test_heart_q8_a2=0x7f130b07;

      public static final int self_test_heart_q8_a3=0x7f130b08;

      public static final int self_test_heart_q8_a4=0x7f130b09;

      public static final int self_test_heart_q9=0x7f130b0a;

      public static final int self_test_heart_q9_a1=0x7f130b0b;

      public static final int self_test_heart_q9_a2=0x7f130b0c;

      public static final int self_test_heart_q9_a3=0x7f130b0d;

      public static final int self_test_heart_q9_a4=0x7f130b0e;

      public static final int self_test_heart_suggestion_high=0x7f130b0f;

      public static final int self_test_heart_suggestion_low=0x7f130b10;

      public static final int self_test_heart_suggestion_medium=0x7f130b11;

      public static final int self_test_heart_suggestion_very_high=0x7f130b12;

      public static final int self_test_heart_title=0x7f130b13;

      /**
       * self_test_prev (0x7f130b14) and self_text_next (0x7f130b66) are 0x52, or 82, apart.
       * "self_test_" and "self_text_" differ at the eighth character, 's' against 'x', so every
       * self_test_ name after prev sorts between them.
       */
      public static final int self_test_prev=0x7f130b14;

      public static final int self_test_qa_time=0x7f130b15;

      public static final int self_test_result_level=0x7f130b16;

      public static final int self_test_result_title=0x7f130b17;

      /**
       * The risk_ fields take high 0x7f130b18, low 0x7f130b19, medium 0x7f130b1a and very_high
       * 0x7f130b1b. risk_medium minus risk_low is 1, but risk_high sits below both.
       */
      public static final int self_test_risk_high=0x7f130b18;

      public static final int self_test_risk_low=0x7f130b19;

      public static final int self_test_risk_medium=0x7f130b1a;

      public static final int self_test_risk_very_high=0x7f130b1b;

      public static final int self_test_score_label=0x7f130b1c;

      public static final int self_test_strat_test=0x7f130b1d;

      /**
       * stroke_desc at 0x7f130b1e is the first stroke_ field, and stroke_q1 follows at 0x7f130b1f.
       * As with the heart_ questions, the q1 answers a1 to a4 come only at 0x7f130b39 to
       * 0x7f130b3c, after q10 to q15, 26 values past the q1 field.
       */
      public static final int self_test_stroke_desc=0x7f130b1e;

      public static final int self_test_stroke_q1=0x7f130b1f;

      public static final int self_test_stroke_q10=0x7f130b20;

      public static final int self_test_stroke_q10_a1=0x7f130b21;

      public static final int self_test_stroke_q10_a2=0x7f130b22;

      public static final int self_test_stroke_q10_a3=0x7f130b23;

      public static final int self_test_stroke_q10_a4=0x7f130b24;

      public static final int self_test_stroke_q11=0x7f130b25;

      public static final int self_test_stroke_q11_a1=0x7f130b26;

      public static final int self_test_stroke_q11_a2=0x7f130b27;

      public static final int self_test_stroke_q11_a3=0x7f130b28;

      public static final int self_test_stroke_q12=0x7f130b29;

      public static final int self_test_stroke_q12_a1=0x7f130b2a;

      public static final int self_test_stroke_q12_a2=0x7f130b2b;

      public static final int self_test_stroke_q12_a3=0x7f130b2c;

      public static final int self_test_stroke_q13=0x7f130b2d;

      public static final int self_test_stroke_q13_a1=0x7f130b2e;

      public static final int self_test_stroke_q13_a2=0x7f130b2f;

      public static final int self_test_stroke_q13_a3=0x7f130b30;

      public static final int self_test_stroke_q14=0x7f130b31;

      public static final int self_test_stroke_q14_a1=0x7f130b32;

      public static final int self_test_stroke_q14_a2=0x7f130b33;

      public static final int self_test_stroke_q14_a3=0x7f130b34;

      public static final int self_test_stroke_q15=0x7f130b35;

      public static final int self_test_stroke_q15_a1=0x7f130b36;

      public static final int self_test_stroke_q15_a2=0x7f130b37;

      public static final int self_test_stroke_q15_a3=0x7f130b38;

      public static final int self_test_stroke_q1_a1=0x7f130b39;

      public static final int self_test_stroke_q1_a2=0x7f130b3a;

      public static final int self_test_stroke_q1_a3=0x7f130b3b;

      public static final int self_test_stroke_q1_a4=0x7f130b3c;

      /**
       * stroke_q2 has two answer fields, at 0x7f130b3e and 0x7f130b3f, the fewest of any stroke_
       * question. q3 follows at 0x7f130b40.
       */
      public static final int self_test_stroke_q2=0x7f130b3d;

      public static final int self_test_stroke_q2_a1=0x7f130b3e;

      public static final int self_test_stroke_q2_a2=0x7f130b3f;

      public static final int self_test_stroke_q3=0x7f130b40;

      public static final int self_test_stroke_q3_a1=0x7f130b41;

      public static final int self_test_stroke_q3_a2=0x7f130b42;

      public static final int self_test_stroke_q3_a3=0x7f130b43;

      public static final int self_test_stroke_q4=0x7f130b44;

      public static final int self_test_stroke_q4_a1=0x7f130b45;

      public static final int self_test_stroke_q4_a2=0x7f130b46;

      public static final int self_test_stroke_q4_a3=0x7f130b47;

      public static final int self_test_stroke_q4_a4=0x7f130b48;

      public static final int self_test_stroke_q5=0x7f130b49;

      public static final int self_test_stroke_q5_a1=0x7f130b4a;

      public static final int self_test_stroke_q5_a2=0x7f130b4b;

      public static final int self_test_stroke_q5_a3=0x7f130b4c;

      public static final int self_test_stroke_q5_a4=0x7f130b4d;

      public static final int self_test_stroke_q6=0x7f130b4e;

      public static final int self_test_stroke_q6_a1=0x7f130b4f;

      public static final int self_test_stroke_q6_a2=0x7f130b50;

      public static final int self_test_stroke_q6_a3=0x7f130b51;

      public static final int self_test_stroke_q7=0x7f130b52;

      public static final int self_test_stroke_q7_a1=0x7f130b53;

      public static final int self_test_stroke_q7_a2=0x7f130b54;

      public static final int self_test_stroke_q7_a3=0x7f130b55;

      public static final int self_test_stroke_q8=0x7f130b56;

      public static final int self_test_stroke_q8_a1=0x7f130b57;

      public static final int self_test_stroke_q8_a2=0x7f130b58;

      public static final int self_test_stroke_q8_a3=0x7f130b59;

      public static final int self_test_stroke_q8_a4=0x7f130b5a;

      public static final int self_test_stroke_q9=0x7f130b5b;

      public static final int self_test_stroke_q9_a1=0x7f130b5c;

      public static final int self_test_stroke_q9_a2=0x7f130b5d;

      public static final int self_test_stroke_q9_a3=0x7f130b5e;

      public static final int self_test_stroke_q9_a4=0x7f130b5f;

      /**
       * The stroke suggestion fields (0x7f130b60 to 0x7f130b63) and stroke_title (0x7f130b64)
       * close the stroke_ run. self_test_title follows at 0x7f130b65 because "stroke" sorts before
       * "title".
       */
      public static final int self_test_stroke_suggestion_high=0x7f130b60;

      public static final int self_test_stroke_suggestion_low=0x7f130b61;

      public static final int self_test_stroke_suggestion_medium=0x7f130b62;

      public static final int self_test_stroke_suggestion_very_high=0x7f130b63;

      public static final int self_test_stroke_title=0x7f130b64;

      public static final int self_test_title=0x7f130b65;

      public static final int self_text_next=0x7f130b66;

      /**
       * The setting_ fields (0x7f130b67 to 0x7f130b73) all come before the bare settings field at
       * 0x7f130b74, because '_' (0x5f) sorts below 's' (0x73). The two prefixes differ by one
       * letter and name separate groups of ids.
       */
      public static final int setting_about_us_clear_test_vip_cancel=0x7f130b67;

      public static final int setting_about_us_clear_test_vip_confirm=0x7f130b68;

      public static final int setting_about_us_clear_test_vip_message=0x7f130b69;

      public static final int setting_about_us_clear_test_vip_success=0x7f130b6a;

      public static final int setting_about_us_experience_plan=0x7f130b6b;

      public static final int setting_about_us_experience_plan_info=0x7f130b6c;

      public static final int setting_about_us_open_vip=0x7f130b6d;

      public static final int setting_cant_delete_account_toast=0x7f130b6e;

      public static final int setting_cant_manage_renewal_toast=0x7f130b6f;

      public static final int setting_delete_account=0x7f130b70;

      public static final int setting_manage_renewal=0x7f130b71;

      public static final int setting_notify_dialog_content=0x7f130b72;

      public static final int setting_notify_switch=0x7f130b73;

      /**
       * settings at 0x7f130b74 is a prefix of every settings_ name, so it comes first, and
       * settings_about_us_disclaimers to settings_vip_service_protocol follow at 0x7f130b75 to
       * 0x7f130b85. title_settings, at 0x7f130ca5, is a separate field with a different value.
       */
      public static final int settings=0x7f130b74;

      public static final int settings_about_us_disclaimers=0x7f130b75;

      public static final int settings_about_us_icp=0x7f130b76;

      public static final int settings_about_us_personal_info=0x7f130b77;

      public static final int settings_about_us_third_part_info=0x7f130b78;

      public static final int settings_about_us_title=0x7f130b79;

      public static final int settings_auto_renewal_protocol=0x7f130b7a;

      public static final int settings_connect_devices=0x7f130b7b;

      public static final int settings_diet=0x7f130b7c;

      public static final int settings_disclaimers_content=0x7f130b7d;

      public static final int settings_give_us_a_rating=0x7f130b7e;

      public static final int settings_health_tips=0x7f130b7f;

      public static final int settings_login_failed=0x7f130b80;

      public static final int settings_privacy_agreement=0x7f130b81;

      public static final int settings_pulse_and_blood_pressure=0x7f130b82;

      public static final int settings_terms_of_use=0x7f130b83;

      public static final int settings_user_agreement=0x7f130b84;

      public static final int settings_vip_service_protocol=0x7f130b85;

      /**
       * The values jump from 0x7f130b85 to 0x7f130b88 here, skipping two. Ids in this class are
       * increasing but not dense, so no code may work out one id from another.
       */
      public static final int sport_name=0x7f130b88;

      /**
       * str_abadon_pic_change (0x7f130b8a) and its _des field (0x7f130b8b) are one apart by the
       * prefix rule. Both come after sport_name because "sp" sorts before "st".
       */
      public static final int str_abadon_pic_change=0x7f130b8a;

      public static final int str_abadon_pic_change_des=0x7f130b8b;

      /**
       * There are larger jumps through this block, for example 0x7f130b8b to 0x7f130b95. Each id is
       * still unique, and nothing depends on the size of the spaces between them.
       */
      public static final int str_box_choose=0x7f130b95;

      /**
       * str_box_choose (0x7f130b95) and str_cancel_box_choose (0x7f130b9d) are eight apart even
       * though one name contains the other. Sorting starts from the front of the name, so "box"
       * and "cancel" decide.
       */
      public static final int str_cancel_box_choose=0x7f130b9d;

      public static final int str_export_word=0x7f130ba5;

      public static final int str_recognize_table_empty=0x7f130bdb;

      public static final int str_sel_paragraph_info=0x7f130bde;

      public static final int str_sel_word_info=0x7f130bdf;

      public static final int str_src_info_text=0x7f130be0;

      public static final int str_take_photo_multi=0x7f130be9;

      public static final int str_take_photo_single=0x7f130bea;

      public static final int str_translate_info_text=0x7f130bec;

      /**
       * The string_ fields begin at 0x7f130c02, after every str_ field, because "str_" and "stri"
       * first differ at '_' (0x5f) against 'i' (0x69). The last str_ field is
       * str_translate_info_text at 0x7f130bec.
       */
      public static final int string_auto_box_choose=0x7f130c02;

      public static final int string_change=0x7f130c05;

      public static final int string_choose_word_or_p=0x7f130c06;

      public static final int string_continue_add=0x7f130c08;

      public static final int string_delete_this=0x7f130c0a;

      /**
       * The three page_scan_ fields are consecutive: error 0x7f130c24, table_empty 0x7f130c25 and
       * table_fail 0x7f130c26. str_recognize_table_empty, at 0x7f130bdb, is a different field
       * whose name also ends in table_empty.
       */
      public static final int string_page_scan_error=0x7f130c24;

      public static final int string_page_scan_table_empty=0x7f130c25;

      public static final int string_page_scan_table_fail=0x7f130c26;

      public static final int string_replace_this=0x7f130c2e;

      /**
       * save_word, save_word_false and save_word_success are 0x7f130c30, 0x7f130c31 and
       * 0x7f130c32. The base name comes first, then its suffixes in alphabetical order, 'f' before
       * 's'.
       */
      public static final int string_save_word=0x7f130c30;

      public static final int string_save_word_false=0x7f130c31;

      public static final int string_save_word_success=0x7f130c32;

      public static final int string_text_share=0x7f130c39;

      public static final int string_to_word=0x7f130c3a;

      public static final int string_translate=0x7f130c3b;

      public static final int string_try_cannt_use=0x7f130c3c;

      /**
       * The sub_ fields (0x7f130c4a to 0x7f130c81) come before the subscribe_ fields (0x7f130c83
       * to 0x7f130c9b) because "sub_" sorts ahead of "subs", '_' before 's'.
       */
      public static final int sub_discount_title=0x7f130c4a;

      /**
       * The sub_exit_detainment_ group fills 0x7f130c4c to 0x7f130c57 with twelve fields in one
       * unbroken run. vip_benefits_title comes last, after the four vip_benefit_ fields, because
       * "benefit_" sorts before "benefits".
       */
      public static final int sub_exit_detainment_down=0x7f130c4c;

      public static final int sub_exit_detainment_origin_price=0x7f130c4d;

      public static final int sub_exit_detainment_pay_btn=0x7f130c4e;

      public static final int sub_exit_detainment_pay_way_zfb=0x7f130c4f;

      public static final int sub_exit_detainment_price_discounted_tag=0x7f130c50;

      public static final int sub_exit_detainment_price_format=0x7f130c51;

      public static final int sub_exit_detainment_usual_price=0x7f130c52;

      public static final int sub_exit_detainment_vip_benefit_blood_pressure=0x7f130c53;

      public static final int sub_exit_detainment_vip_benefit_blood_sugar=0x7f130c54;

      public static final int sub_exit_detainment_vip_benefit_breath=0x7f130c55;

      public static final int sub_exit_detainment_vip_benefit_pulse=0x7f130c56;

      public static final int sub_exit_detainment_vip_benefits_title=0x7f130c57;

      public static final int sub_guide_login_content=0x7f130c58;

      public static final int sub_guide_login_countdown=0x7f130c59;

      public static final int sub_guide_login_title=0x7f130c5a;

      public static final int sub_home_retain_desc=0x7f130c5b;

      public static final int sub_home_retain_discount_desc=0x7f130c5c;

      public static final int sub_home_retain_discount_unit=0x7f130c5d;

      public static final int sub_home_retain_pay_btn=0x7f130c5e;

      public static final int sub_renewal_notice_new=0x7f130c6a;

      public static final int sub_renewal_notice_with_sdk_prefix=0x7f130c6b;

      /**
       * sub_top_comment_1 to sub_top_comment_7 take 0x7f130c6e to 0x7f130c74, in step with the
       * suffix digit. With single-digit suffixes, alphabetical and numeric order agree. Past 9
       * they would not, because _10 would sort between _1 and _2.
       */
      public static final int sub_top_comment_1=0x7f130c6e;

      public static final int sub_top_comment_2=0x7f130c6f;

      public static final int sub_top_comment_3=0x7f130c70;

      public static final int sub_top_comment_4=0x7f130c71;

      public static final int sub_top_comment_5=0x7f130c72;

      public static final int sub_top_comment_6=0x7f130c73;

      public static final int sub_top_comment_7=0x7f130c74;

      /**
       * These two _pay fields, 0x7f130c80 and 0x7f130c81, close the sub_ run. The next field,
       * subscribe_benefit_ad, takes 0x7f130c83.
       */
      public static final int sub_wechat_pay=0x7f130c80;

      public static final int sub_zfb_pay=0x7f130c81;

      public static final int subscribe_benefit_ad=0x7f130c83;

      /**
       * The subscribe_benefit_ fields ad, blood_pressure, heart and report take 0x7f130c83 to
       * 0x7f130c86. The sub_exit_detainment_vip_benefit_ fields are different ids even where the
       * suffix matches: blood_pressure is 0x7f130c53 there and 0x7f130c84 here.
       */
      public static final int subscribe_benefit_blood_pressure=0x7f130c84;

      public static final int subscribe_benefit_heart=0x7f130c85;

      public static final int subscribe_benefit_report=0x7f130c86;

      public static final int subscribe_dialog_bind=0x7f130c87;

      public static final int subscribe_dialog_go_open=0x7f130c88;

      public static final int subscribe_dialog_know=0x7f130c89;

      /**
       * pay_success_already_login_content (0x7f130c8a) and pay_success_login_content (0x7f130c8b)
       * differ only by "already_", which puts that field first.
       */
      public static final int subscribe_dialog_pay_success_already_login_content=0x7f130c8a;

      public static final int subscribe_dialog_pay_success_login_content=0x7f130c8b;

      public static final int subscribe_dialog_protocol_dialog_confirm=0x7f130c8c;

      public static final int subscribe_dialog_protocol_dialog_title=0x7f130c8d;

      public static final int subscribe_dialog_renewal_content_renewal_manage=0x7f130c8e;

      public static final int subscribe_dialog_renewal_content_renewal_protocol=0x7f130c8f;

      public static final int subscribe_dialog_renewal_content_vip_service_protocol=0x7f130c90;

      /**
       * The renewal_protocol_ fields run content 0x7f130c91, once_content 0x7f130c92,
       * once_title_content 0x7f130c93 and renewal_content 0x7f130c94, so both once_ fields sit
       * between content and renewal.
       */
      public static final int subscribe_dialog_renewal_protocol_content=0x7f130c91;

      public static final int subscribe_dialog_renewal_protocol_once_content=0x7f130c92;

      public static final int subscribe_dialog_renewal_protocol_once_title_content=0x7f130c93;

      public static final int subscribe_dialog_renewal_protocol_renewal_content=0x7f130c94;

      public static final int subscribe_pay_app_store_channel_protocol_1=0x7f130c95;

      public static final int subscribe_pay_app_store_channel_protocol_2=0x7f130c96;

      public static final int subscribe_pay_protocol=0x7f130c97;

      /**
       * subscribe_pay_protocol (0x7f130c97) is followed by _flavor, _forever and _forever_flavor
       * at 0x7f130c98 to 0x7f130c9a. "flavor" sorts before "forever" ('l' before 'o'), and each
       * base name comes ahead of its _flavor form.
       */
      public static final int subscribe_pay_protocol_flavor=0x7f130c98;

      public static final int subscribe_pay_protocol_forever=0x7f130c99;

      public static final int subscribe_pay_protocol_forever_flavor=0x7f130c9a;

      /**
       * subscribe_title is 0x7f130c9b and the next field takes 0x7f130c9d, so 0x7f130c9c belongs
       * to no field here.
       */
      public static final int subscribe_title=0x7f130c9b;

      /**
       * The value must fit a Java int. The highest value here, 0x7f130cd3, is below
       * Integer.MAX_VALUE (2147483647), so every id is a positive int.
       */
      public static final int time_format_minutes=0x7f130c9d;

      /**
       * The title_ fields fill 0x7f130c9e to 0x7f130ca5 with no break, eight in all, in
       * alphabetical order: diet, exercise, health_archive, home, pulse, pulse_data, report and
       * settings.
       */
      public static final int title_diet=0x7f130c9e;

      public static final int title_exercise=0x7f130c9f;

      public static final int title_health_archive=0x7f130ca0;

      public static final int title_home=0x7f130ca1;

      public static final int title_pulse=0x7f130ca2;

      public static final int title_pulse_data=0x7f130ca3;

      public static final int title_report=0x7f130ca4;

      public static final int title_settings=0x7f130ca5;

      /**
       * train_finish_content (0x7f130ca6) and train_finish_title (0x7f130ca7) are followed by
       * unlock at 0x7f130cb1. 0xcb1 minus 0xca7 is 10, which leaves nine values that no field
       * takes.
       */
      public static final int train_finish_content=0x7f130ca6;

      public static final int train_finish_title=0x7f130ca7;

      public static final int unlock=0x7f130cb1;

      public static final int user_agreement_content=0x7f130cb2;

      public static final int user_agreement_title=0x7f130cb3;

      /**
       * user_face_trial_limit (0x7f130cb4) and user_measure_limit (0x7f130cb5) are consecutive
       * only because "face" and "measure" are neighbours in spelling among the user_ names.
       */
      public static final int user_face_trial_limit=0x7f130cb4;

      public static final int user_measure_limit=0x7f130cb5;

      /**
       * The nineteen user_profile_ fields run from 0x7f130cb6 to 0x7f130cc8 without a break. 0xcc8
       * minus 0xcb6 is 0x12, or 18, and one more for the first field gives nineteen.
       */
      public static final int user_profile_age=0x7f130cb6;

      public static final int user_profile_age_unit=0x7f130cb7;

      public static final int user_profile_analyze=0x7f130cb8;

      public static final int user_profile_bmi_desc=0x7f130cb9;

      public static final int user_profile_continue=0x7f130cba;

      public static final int user_profile_gender=0x7f130cbb;

      public static final int user_profile_gender_female=0x7f130cbc;

      public static final int user_profile_gender_male=0x7f130cbd;

      public static final int user_profile_height=0x7f130cbe;

      public static final int user_profile_select_gender_hint=0x7f130cbf;

      public static final int user_profile_step1_hint=0x7f130cc0;

      public static final int user_profile_step1_title=0x7f130cc1;

      public static final int user_profile_step2_title=0x7f130cc2;

      /**
       * The unit_ fields are ordered by spelling: cm 0x7f130cc3, ft 0x7f130cc4, kg 0x7f130cc5, lbs
       * 0x7f130cc6. So cm and kg are two apart, as are ft and lbs.
       */
      public static final int user_profile_unit_cm=0x7f130cc3;

      public static final int user_profile_unit_ft=0x7f130cc4;

      public static final int user_profile_unit_kg=0x7f130cc5;

      public static final int user_profile_unit_lbs=0x7f130cc6;

      public static final int user_profile_weight=0x7f130cc7;

      public static final int user_profile_your_bmi=0x7f130cc8;

      /**
       * The week_ fields follow alphabetical order: friday 0x7f130ccc, monday 0x7f130ccd, saturday
       * 0x7f130cce, sunday 0x7f130ccf, thursday 0x7f130cd0, today 0x7f130cd1, tuesday 0x7f130cd2,
       * wednesday 0x7f130cd3. Adding 1 to week_monday gives week_saturday, not week_tuesday.
       */
      public static final int week_friday=0x7f130ccc;

      public static final int week_monday=0x7f130ccd;

      public static final int week_saturday=0x7f130cce;

      public static final int week_sunday=0x7f130ccf;

      public static final int week_thursday=0x7f130cd0;

      /**
       * week_today (0x7f130cd1) sits between thursday and tuesday because "th" sorts before "to",
       * which sorts before "tu". A run of ids from week_friday to week_wednesday covers eight
       * fields, not seven.
       */
      public static final int week_today=0x7f130cd1;

      public static final int week_tuesday=0x7f130cd2;

      /**
       * This is the largest value and the last field. 0x7f130cd3 is 2131954899 in decimal, 3021
       * above the first field's 2131951878.
       */
      public static final int week_wednesday=0x7f130cd3;

      /**
       * The constructor is private and empty. With the class final and every member static, code
       * outside the class cannot create an instance with a constructor call.
       */
      private R$string() {
      }
}
