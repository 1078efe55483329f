/*
 * Adds nothing to BaseTranslateStatusBarActivity; its behaviour is entirely inherited.
 */
package com.cyvatro.pay.push

import com.cyvatro.pay.base.ui.BaseTranslateStatusBarActivity

class PushMessageActivity : BaseTranslateStatusBarActivity()
