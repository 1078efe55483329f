/*
 * Holds int identifiers for dimension resources, one public static final constant per named size,
 * so code can refer to a dimension through a field instead of a string name. Each value is an
 * identifier and not a length. Callers pass it to the Android Resources or Context APIs, which
 * return the real size for the current screen density and configuration. The constants are grouped
 * only by name prefix. The class holds no state and cannot be instantiated, so every use is a
 * plain static field read.
 */
package com.cyvatro.scanner;

/**
 * Final and made up only of static members, so it works purely as a namespace for the identifiers
 * and nothing can extend it.
 */
public final class R$dimen {
  /**
   * Values rise in the order the names sort, so this first constant has the smallest identifier in
   * the class. Code should refer to the field and not copy the number, because a literal written
   * elsewhere would not follow the field if the resource set changes.
   */
  public static final int activity_horizontal_margin = 2131165265;
  
  public static final int activity_vertical_margin = 2131165266;
  
  /**
   * Identifiers jump from 2131165266 on the line above to 2131165270 here, so the numbering is not
   * contiguous across the class and no identifier should be computed from another by adding an
   * offset. The number inside a name such as 0_5 is only part of the name. The actual size comes
   * from the resource lookup, so check the resource definition rather than trusting the suffix.
   */
  public static final int ai_measure_app_dp_0_5 = 2131165270;
  
  public static final int ai_measure_app_dp_1 = 2131165271;
  
  public static final int ai_measure_app_dp_10 = 2131165272;
  
  public static final int ai_measure_app_dp_113 = 2131165273;
  
  public static final int ai_measure_app_dp_116 = 2131165274;
  
  /**
   * The order follows characters, not the number in the name. Comparing 1168 with 11_5, the third
   * characters are '6' and '_', and '6' sorts first, so this constant gets 2131165275 and
   * ai_measure_app_dp_11_5 gets the next value, 2131165276.
   */
  public static final int ai_measure_app_dp_1168 = 2131165275;
  
  public static final int ai_measure_app_dp_11_5 = 2131165276;
  
  public static final int ai_measure_app_dp_12 = 2131165277;
  
  public static final int ai_measure_app_dp_13 = 2131165278;
  
  public static final int ai_measure_app_dp_135 = 2131165279;
  
  public static final int ai_measure_app_dp_13_5 = 2131165280;
  
  public static final int ai_measure_app_dp_14 = 2131165281;
  
  public static final int ai_measure_app_dp_140 = 2131165282;
  
  public static final int ai_measure_app_dp_144 = 2131165283;
  
  public static final int ai_measure_app_dp_147 = 2131165284;
  
  public static final int ai_measure_app_dp_15 = 2131165285;
  
  public static final int ai_measure_app_dp_152 = 2131165286;
  
  public static final int ai_measure_app_dp_156 = 2131165287;
  
  public static final int ai_measure_app_dp_159 = 2131165288;
  
  public static final int ai_measure_app_dp_160 = 2131165289;
  
  public static final int ai_measure_app_dp_17 = 2131165290;
  
  public static final int ai_measure_app_dp_170 = 2131165291;
  
  public static final int ai_measure_app_dp_171 = 2131165292;
  
  public static final int ai_measure_app_dp_172 = 2131165293;
  
  public static final int ai_measure_app_dp_19 = 2131165294;
  
  public static final int ai_measure_app_dp_1_5 = 2131165295;
  
  public static final int ai_measure_app_dp_2 = 2131165296;
  
  public static final int ai_measure_app_dp_22 = 2131165297;
  
  public static final int ai_measure_app_dp_220 = 2131165298;
  
  public static final int ai_measure_app_dp_256 = 2131165299;
  
  public static final int ai_measure_app_dp_260 = 2131165300;
  
  public static final int ai_measure_app_dp_268 = 2131165301;
  
  public static final int ai_measure_app_dp_270 = 2131165302;
  
  public static final int ai_measure_app_dp_28 = 2131165303;
  
  public static final int ai_measure_app_dp_280 = 2131165304;
  
  public static final int ai_measure_app_dp_296 = 2131165305;
  
  public static final int ai_measure_app_dp_3 = 2131165306;
  
  public static final int ai_measure_app_dp_300 = 2131165307;
  
  public static final int ai_measure_app_dp_31 = 2131165308;
  
  public static final int ai_measure_app_dp_36 = 2131165309;
  
  public static final int ai_measure_app_dp_40 = 2131165310;
  
  public static final int ai_measure_app_dp_400 = 2131165311;
  
  public static final int ai_measure_app_dp_427 = 2131165312;
  
  public static final int ai_measure_app_dp_45 = 2131165313;
  
  public static final int ai_measure_app_dp_56 = 2131165314;
  
  public static final int ai_measure_app_dp_58 = 2131165315;
  
  public static final int ai_measure_app_dp_59 = 2131165316;
  
  public static final int ai_measure_app_dp_6 = 2131165317;
  
  public static final int ai_measure_app_dp_64 = 2131165318;
  
  public static final int ai_measure_app_dp_72 = 2131165319;
  
  public static final int ai_measure_app_dp_77 = 2131165320;
  
  public static final int ai_measure_app_dp_826 = 2131165321;
  
  public static final int ai_measure_app_dp_9 = 2131165322;
  
  /**
   * A second prefix group starts here and continues the same ascending run without a break, from
   * 2131165323 up to ai_measure_dimen_96 at 2131165388.
   */
  public static final int ai_measure_dimen_0 = 2131165323;
  
  public static final int ai_measure_dimen_0_33 = 2131165324;
  
  public static final int ai_measure_dimen_1 = 2131165325;
  
  public static final int ai_measure_dimen_10 = 2131165326;
  
  public static final int ai_measure_dimen_102 = 2131165327;
  
  public static final int ai_measure_dimen_11 = 2131165328;
  
  public static final int ai_measure_dimen_116 = 2131165329;
  
  public static final int ai_measure_dimen_12 = 2131165330;
  
  public static final int ai_measure_dimen_12_5 = 2131165331;
  
  public static final int ai_measure_dimen_13 = 2131165332;
  
  public static final int ai_measure_dimen_134 = 2131165333;
  
  public static final int ai_measure_dimen_13_3 = 2131165334;
  
  public static final int ai_measure_dimen_14 = 2131165335;
  
  public static final int ai_measure_dimen_15 = 2131165336;
  
  public static final int ai_measure_dimen_150 = 2131165337;
  
  public static final int ai_measure_dimen_156 = 2131165338;
  
  public static final int ai_measure_dimen_16 = 2131165339;
  
  public static final int ai_measure_dimen_17 = 2131165340;
  
  public static final int ai_measure_dimen_18 = 2131165341;
  
  public static final int ai_measure_dimen_19 = 2131165342;
  
  public static final int ai_measure_dimen_194 = 2131165343;
  
  public static final int ai_measure_dimen_2 = 2131165344;
  
  public static final int ai_measure_dimen_20 = 2131165345;
  
  public static final int ai_measure_dimen_200 = 2131165346;
  
  public static final int ai_measure_dimen_21 = 2131165347;
  
  public static final int ai_measure_dimen_210 = 2131165348;
  
  public static final int ai_measure_dimen_224 = 2131165349;
  
  public static final int ai_measure_dimen_23 = 2131165350;
  
  public static final int ai_measure_dimen_24 = 2131165351;
  
  public static final int ai_measure_dimen_25 = 2131165352;
  
  public static final int ai_measure_dimen_256 = 2131165353;
  
  public static final int ai_measure_dimen_26 = 2131165354;
  
  public static final int ai_measure_dimen_266_7 = 2131165355;
  
  public static final int ai_measure_dimen_280 = 2131165356;
  
  public static final int ai_measure_dimen_29 = 2131165357;
  
  public static final int ai_measure_dimen_3 = 2131165358;
  
  public static final int ai_measure_dimen_30 = 2131165359;
  
  public static final int ai_measure_dimen_300 = 2131165360;
  
  public static final int ai_measure_dimen_32 = 2131165361;
  
  public static final int ai_measure_dimen_33_3 = 2131165362;
  
  public static final int ai_measure_dimen_34 = 2131165363;
  
  public static final int ai_measure_dimen_36 = 2131165364;
  
  public static final int ai_measure_dimen_4 = 2131165365;
  
  public static final int ai_measure_dimen_42 = 2131165366;
  
  public static final int ai_measure_dimen_44 = 2131165367;
  
  public static final int ai_measure_dimen_46 = 2131165368;
  
  public static final int ai_measure_dimen_48 = 2131165369;
  
  public static final int ai_measure_dimen_49 = 2131165370;
  
  /**
   * The name 4_67 comes after 49 because '_' sorts after '9'. That is why this constant sits
   * between ai_measure_dimen_49 and ai_measure_dimen_5 and not next to ai_measure_dimen_4.
   */
  public static final int ai_measure_dimen_4_67 = 2131165371;
  
  public static final int ai_measure_dimen_5 = 2131165372;
  
  public static final int ai_measure_dimen_50 = 2131165373;
  
  public static final int ai_measure_dimen_52 = 2131165374;
  
  public static final int ai_measure_dimen_55 = 2131165375;
  
  public static final int ai_measure_dimen_56 = 2131165376;
  
  public static final int ai_measure_dimen_6 = 2131165377;
  
  public static final int ai_measure_dimen_60 = 2131165378;
  
  public static final int ai_measure_dimen_64 = 2131165379;
  
  public static final int ai_measure_dimen_65 = 2131165380;
  
  public static final int ai_measure_dimen_7 = 2131165381;
  
  public static final int ai_measure_dimen_70 = 2131165382;
  
  public static final int ai_measure_dimen_78 = 2131165383;
  
  public static final int ai_measure_dimen_8 = 2131165384;
  
  public static final int ai_measure_dimen_80 = 2131165385;
  
  public static final int ai_measure_dimen_82 = 2131165386;
  
  public static final int ai_measure_dimen_9 = 2131165387;
  
  public static final int ai_measure_dimen_96 = 2131165388;
  
  /**
   * Another gap: the identifier jumps from 2131165388 to 2131165452, so these picker and preview
   * dimensions do not follow directly on the previous group even though they are declared next to
   * it.
   */
  public static final int blood_ocr_picker_column_gap = 2131165452;
  
  public static final int blood_ocr_picker_selection_bar_height = 2131165453;
  
  public static final int blood_ocr_picker_wheel_area_height = 2131165454;
  
  public static final int blood_ocr_picker_wheel_unit_width = 2131165455;
  
  public static final int blood_ocr_picker_wheel_value_width = 2131165456;
  
  public static final int blood_ocr_preview_arc_gap = 2131165457;
  
  public static final int blood_ocr_preview_photo_inset = 2131165458;
  
  /**
   * A lone entry between two groups, with a gap from 2131165458 to 2131165481 before it and
   * another up to 2131165523 after it.
   */
  public static final int design_bottom_navigation_margin = 2131165481;
  
  /**
   * The same character ordering holds in this group. dp_104 comes after dp_10 and before dp_11
   * because its third character '0' sorts below '1', and dp_80 falls between dp_8 and dp_9 near
   * the end.
   */
  public static final int dp_1 = 2131165523;
  
  public static final int dp_10 = 2131165524;
  
  public static final int dp_104 = 2131165525;
  
  public static final int dp_11 = 2131165526;
  
  public static final int dp_12 = 2131165527;
  
  public static final int dp_13 = 2131165528;
  
  public static final int dp_14 = 2131165529;
  
  public static final int dp_15 = 2131165530;
  
  public static final int dp_16 = 2131165531;
  
  public static final int dp_17 = 2131165532;
  
  public static final int dp_18 = 2131165533;
  
  public static final int dp_19 = 2131165534;
  
  public static final int dp_2 = 2131165535;
  
  public static final int dp_20 = 2131165536;
  
  public static final int dp_21 = 2131165537;
  
  public static final int dp_22 = 2131165538;
  
  public static final int dp_23 = 2131165539;
  
  public static final int dp_24 = 2131165540;
  
  public static final int dp_25 = 2131165541;
  
  public static final int dp_26 = 2131165542;
  
  public static final int dp_27 = 2131165543;
  
  public static final int dp_28 = 2131165544;
  
  public static final int dp_29 = 2131165545;
  
  public static final int dp_3 = 2131165546;
  
  public static final int dp_30 = 2131165547;
  
  public static final int dp_31 = 2131165548;
  
  public static final int dp_32 = 2131165549;
  
  public static final int dp_33 = 2131165550;
  
  public static final int dp_34 = 2131165551;
  
  public static final int dp_35 = 2131165552;
  
  public static final int dp_36 = 2131165553;
  
  public static final int dp_37 = 2131165554;
  
  public static final int dp_38 = 2131165555;
  
  public static final int dp_39 = 2131165556;
  
  public static final int dp_4 = 2131165557;
  
  public static final int dp_40 = 2131165558;
  
  public static final int dp_41 = 2131165559;
  
  public static final int dp_42 = 2131165560;
  
  public static final int dp_43 = 2131165561;
  
  public static final int dp_44 = 2131165562;
  
  public static final int dp_45 = 2131165563;
  
  public static final int dp_46 = 2131165564;
  
  public static final int dp_47 = 2131165565;
  
  public static final int dp_48 = 2131165566;
  
  public static final int dp_49 = 2131165567;
  
  public static final int dp_5 = 2131165568;
  
  public static final int dp_50 = 2131165569;
  
  public static final int dp_6 = 2131165570;
  
  public static final int dp_7 = 2131165571;
  
  public static final int dp_8 = 2131165572;
  
  public static final int dp_80 = 2131165573;
  
  public static final int dp_9 = 2131165574;
  
  /**
   * The private constructor stops any code from creating an instance, so all access goes through
   * the static fields.
   */
  private R$dimen() {}
}
