/*
 * Holds identifiers for style and theme resources, which callers pass wherever the Android APIs
 * accept a style, such as an activity theme or a dialog built with a theme. As with the other
 * resource classes, each value is only an identifier. The class is final with a private
 * constructor, and the identifiers ascend in name order.
 */
package com.cyvatro.scanner;

public final class R$style {
  public static final int AppDialog = 2132017163;
  
  public static final int AppRatingIconShape = 2132017164;
  
  public static final int AppTheme = 2132017165;
  
  public static final int Base_Theme_BingronScanner = 2132017246;
  
  public static final int BottomSheetDialogTheme = 2132017457;
  
  public static final int ChoiceMeasureBottomSheetStyle = 2132017462;
  
  public static final int ChoiceMeasureBottomSheetTheme = 2132017463;
  
  public static final int CustomDialog = 2132017466;
  
  public static final int CustomLoginWarnDialogStyle = 2132017467;
  
  public static final int DialogBottomAnim = 2132017470;
  
  public static final int EdgeToEdgeFullScreenDialog = 2132017473;
  
  public static final int EthnicTabTextAppearance = 2132017474;
  
  public static final int LanguageDialogStyle = 2132017477;
  
  public static final int LanguageDialogStyleWrapper = 2132017478;
  
  public static final int MeasureFeedbackChip = 2132017502;
  
  public static final int PermissionDecDialogStyle = 2132017509;
  
  public static final int PermissionXDefaultDialog = 2132017510;
  
  public static final int PostSplashScreenTheme = 2132017527;
  
  public static final int SplashAppTheme = 2132017608;
  
  public static final int TapPopupAnimation = 2132017615;
  
  /**
   * Underscores in names such as this one stand for the dots of a dotted style name, because Java
   * field names cannot contain dots.
   */
  public static final int Theme_AppCompat_Translucent_Splash = 2132017758;
  
  public static final int Theme_CustomDialog = 2132017759;
  
  /**
   * Lower-case names sort after upper-case ones. So this group, from circleImgStyle to
   * topRoundedCorner4, comes last and has the largest identifiers.
   */
  public static final int circleImgStyle = 2132018357;
  
  public static final int dialog_style = 2132018360;
  
  public static final int roundedCorner4 = 2132018366;
  
  public static final int roundedCorner6 = 2132018367;
  
  public static final int topRoundedCorner4 = 2132018371;
  
  private R$style() {}
}
