/*
 * Integer resource ID constants for two styles; the private constructor stops the class from being
 * instantiated.
 */
package com.cyvatro.kitcommon;

public final class R$style {

	public static final int BaseBottomDialogAnimation = 2132017453;

	public static final int BaseDialogFragment = 2132017454;

	private R$style() {
	}
}
