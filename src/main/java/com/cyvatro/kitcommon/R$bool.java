/*
 * Integer resource ID constant for one boolean resource; the private constructor stops the class
 * from being instantiated.
 */
package com.cyvatro.kitcommon;

public final class R$bool {

	public static final int isPhone = 2131034114;

	private R$bool() {
	}
}
