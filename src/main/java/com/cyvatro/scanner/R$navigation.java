/*
 * Holds identifiers for navigation graph resources. Each constant is passed to the navigation or
 * resource APIs to load the matching graph, and the class has no state or instances.
 */
package com.cyvatro.scanner;

public final class R$navigation {
  public static final int blood_oxygen_measure_navigation = 2131755008;
  
  public static final int measure_pulse_navigation = 2131755009;
  
  public static final int nav_classify = 2131755010;
  
  public static final int nav_graph = 2131755011;
  
  public static final int nav_plant = 2131755012;
  
  public static final int nav_range = 2131755013;
  
  public static final int nav_recognize_result = 2131755014;
  
  private R$navigation() {}
}
