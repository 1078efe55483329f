package com.cyvatro.scanner.presentation.ui.goodrating.ui.bottomsheet

/**
 * Gray-release switches of the good-rating flow.
 */
object GrayUtil {
    /**
     * The v1.8.0 limit on the good-rating prompt: when on, the date the prompt was last opened is
     * kept (SPUtils.KEY_GOOD_RATING_LAST_OPEN_DATE). On in this build.
     */
    const val isOpenHaopingLimitV1_8_0: Boolean = true
}
