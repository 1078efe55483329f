/*
 * Holds one mipmap image resource identifier as a static constant, and the class can't be
 * instantiated.
 */
package com.cyvatro.scanner;

public final class R$mipmap {
  public static final int ai_measure_ic_app_launcher = 2131689472;
  
  private R$mipmap() {}
}
