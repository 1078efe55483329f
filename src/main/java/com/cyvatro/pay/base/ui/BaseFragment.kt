/*
 * Open, empty Fragment subclass kept as a common base to extend.
 */
package com.cyvatro.pay.base.ui

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment()
