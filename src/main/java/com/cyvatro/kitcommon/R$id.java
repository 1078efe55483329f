/*
 * Integer resource ID constants for three view IDs, usable as view IDs or tag keys; the private
 * constructor stops the class from being instantiated.
 */
package com.cyvatro.kitcommon;

public final class R$id {

	public static final int ts_click_debounce_action = 2131298298;

	public static final int ts_click_timestamp = 2131298299;

	public static final int ts_window_inset_keyboard_area_consumer = 2131298300;

	private R$id() {
	}
}
