/*
 * Holds a single raw resource identifier, which is read through the Android resource APIs, in an
 * uninstantiable class.
 */
package com.cyvatro.scanner;

public final class R$raw {
  public static final int android_junk_code_keep = 2131886080;
  
  private R$raw() {}
}
