/*
 * Holds identifiers for three XML resources, read through the Android resource APIs by these
 * constant names. The class is never instantiated.
 */
package com.cyvatro.scanner;

public final class R$xml {
  public static final int ai_measure_backup_rules = 2132148224;
  
  public static final int ai_measure_data_extraction_rules = 2132148225;
  
  public static final int ai_measure_file_paths = 2132148226;
  
  private R$xml() {}
}
