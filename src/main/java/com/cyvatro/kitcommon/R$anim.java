/*
 * Integer resource ID constants for two animations; the private constructor stops the class from
 * being instantiated.
 */
package com.cyvatro.kitcommon;

public final class R$anim {

	public static final int bottom_sheet_slide_in = 2130771992;

	public static final int bottom_sheet_slide_out = 2130771993;

	private R$anim() {
	}
}
