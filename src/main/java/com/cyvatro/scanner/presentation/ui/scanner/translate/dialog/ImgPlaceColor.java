/*
 * Holds a fixed table of seven color resource ids, read by index from 0 to 6.
 */
package com.cyvatro.scanner.presentation.ui.scanner.translate.dialog;

public abstract class ImgPlaceColor {

    // color resource ids
    public static final int[] colorResIds = {
            2131101079,
            2131101080,
            2131101081,
            2131101082,
            2131101083,
            2131101084,
            2131101085
    };
}
