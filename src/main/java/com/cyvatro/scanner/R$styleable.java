/*
 * Holds attribute tables for custom views. Each int array lists the attribute identifiers a view
 * declares, and each int constant beside it is an index into that array. A view passes the array
 * to obtainStyledAttributes and gets a TypedArray whose entries follow the array's order, then
 * reads each value with the matching index constant. The arrays and indexes form pairs that must
 * stay in step. The class holds no other state and cannot be instantiated.
 */
package com.cyvatro.scanner;

public final class R$styleable {
  /**
   * A one-element table, so its only index, AIToolBar_toolbar_bg, can only be 0.
   */
  public static final int[] AIToolBar = new int[] { 2130970115 };
  
  public static final int AIToolBar_toolbar_bg = 0;
  
  /**
   * Worked example: ArcProgressBar_strokeWidth is 2, so index 2 of the TypedArray holds the value
   * for the third identifier here, 2130969937. If this array were reordered without updating the
   * indexes, strokeWidth would read another attribute's value.
   */
  public static final int[] ArcProgressBar = new int[] { 2130969538, 2130969781, 2130969937 };
  
  public static final int ArcProgressBar_max_progress = 0;
  
  public static final int ArcProgressBar_progress = 1;
  
  public static final int ArcProgressBar_strokeWidth = 2;
  
  public static final int[] BloodOcrCornerArcsView = new int[] { 2130969620, 2130969621, 2130969622 };
  
  public static final int BloodOcrCornerArcsView_ocrArcGap = 0;
  
  public static final int BloodOcrCornerArcsView_ocrArcRadius = 1;
  
  public static final int BloodOcrCornerArcsView_ocrPhotoInset = 2;
  
  public static final int[] FaceMeasureProgress = new int[] { 2130969138, 2130969139, 2130969140 };
  
  public static final int FaceMeasureProgress_face_measure_progressColor = 0;
  
  public static final int FaceMeasureProgress_face_measure_textColor = 1;
  
  public static final int FaceMeasureProgress_face_measure_trackColor = 2;
  
  public static final int[] FontTextView = new int[] { 2130970183 };
  
  public static final int FontTextView_useFontName = 0;
  
  public static final int[] HealthAnalysisScoreView = new int[] { 2130969292, 2130969934, 2130970126 };
  
  public static final int HealthAnalysisScoreView_isScoreBold = 0;
  
  public static final int HealthAnalysisScoreView_statusBgColor = 1;
  
  public static final int HealthAnalysisScoreView_trackColor = 2;
  
  public static final int[] HomeHealthScoreView = new int[] { 2130969246, 2130969247, 2130969248 };
  
  public static final int HomeHealthScoreView_homeHealthScore = 0;
  
  public static final int HomeHealthScoreView_homeHealthStatusMode = 1;
  
  public static final int HomeHealthScoreView_homeHealthTrackColor = 2;
  
  /**
   * The indexes here follow the attribute names' sort order, not the order a layout writes them
   * in. bg_end_color is 0 and bg_start_color is 1 because "end" sorts before "start", and a
   * TypedArray read does not depend on the order in the layout.
   */
  public static final int[] HomeMenuLayout = new int[] { 2130968734, 2130968735, 2130969250, 2130969251, 2130969252 };
  
  public static final int HomeMenuLayout_bg_end_color = 0;
  
  public static final int HomeMenuLayout_bg_start_color = 1;
  
  public static final int HomeMenuLayout_home_menu_icon = 2;
  
  public static final int HomeMenuLayout_home_menu_info = 3;
  
  public static final int HomeMenuLayout_home_menu_title = 4;
  
  public static final int[] HomePulseNewIndexProgress = new int[] { 2130969086, 2130969912 };
  
  public static final int HomePulseNewIndexProgress_endColor = 0;
  
  public static final int HomePulseNewIndexProgress_startColor = 1;
  
  /**
   * Fourteen identifiers, so valid indexes run from 0 to 13, and
   * LetterIndicatorView_trans_indicatorUnselectedTextColor takes the last one.
   */
  public static final int[] LetterIndicatorView = new int[] { 
      2130970139, 2130970140, 2130970141, 2130970142, 2130970143, 2130970144, 2130970145, 2130970146, 2130970147, 2130970148, 
      2130970149, 2130970150, 2130970151, 2130970152 };
  
  public static final int LetterIndicatorView_trans_indicatorBgColor = 0;
  
  public static final int LetterIndicatorView_trans_indicatorBubbleBgColor = 1;
  
  public static final int LetterIndicatorView_trans_indicatorBubbleBgRadius = 2;
  
  public static final int LetterIndicatorView_trans_indicatorBubbleDrawable = 3;
  
  public static final int LetterIndicatorView_trans_indicatorBubbleMargin = 4;
  
  public static final int LetterIndicatorView_trans_indicatorBubbleTextColor = 5;
  
  public static final int LetterIndicatorView_trans_indicatorBubbleTextSize = 6;
  
  public static final int LetterIndicatorView_trans_indicatorItemHeight = 7;
  
  public static final int LetterIndicatorView_trans_indicatorItemWidth = 8;
  
  public static final int LetterIndicatorView_trans_indicatorSelectedBgColor = 9;
  
  public static final int LetterIndicatorView_trans_indicatorSelectedBgRadius = 10;
  
  public static final int LetterIndicatorView_trans_indicatorSelectedTextColor = 11;
  
  public static final int LetterIndicatorView_trans_indicatorTextSize = 12;
  
  public static final int LetterIndicatorView_trans_indicatorUnselectedTextColor = 13;
  
  /**
   * Each index constant is named after this lower-case table, as in pickerview_wheelview_textSize.
   * The seven entries take indexes 0 through 6.
   */
  public static final int[] pickerview = new int[] { 
      2130970206, 2130970207, 2130970208, 2130970209, 2130970210, 2130970211, 2130970212 };
  
  public static final int pickerview_wheelview_dividerColor = 0;
  
  public static final int pickerview_wheelview_dividerWidth = 1;
  
  public static final int pickerview_wheelview_gravity = 2;
  
  public static final int pickerview_wheelview_lineSpacingMultiplier = 3;
  
  public static final int pickerview_wheelview_textColorCenter = 4;
  
  public static final int pickerview_wheelview_textColorOut = 5;
  
  public static final int pickerview_wheelview_textSize = 6;
  
  /**
   * The private constructor keeps the class a pure holder of static tables and indexes.
   */
  private R$styleable() {}
}
