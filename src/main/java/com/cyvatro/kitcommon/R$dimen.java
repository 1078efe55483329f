/*
 * Integer resource ID constant for one dimension resource; the private constructor stops the class
 * from being instantiated.
 */
package com.cyvatro.kitcommon;

public final class R$dimen {

	public static final int navigation_bar_default_height = 2131166242;

	private R$dimen() {
	}
}
