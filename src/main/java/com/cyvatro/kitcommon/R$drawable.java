/*
 * Integer resource ID constant for one drawable resource; the private constructor stops the class
 * from being instantiated.
 */
package com.cyvatro.kitcommon;

public final class R$drawable {

	public static final int window_background = 2131232227;

	private R$drawable() {
	}
}
