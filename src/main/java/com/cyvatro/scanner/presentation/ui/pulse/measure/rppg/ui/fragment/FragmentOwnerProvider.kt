/*
 * Wraps one fragment as a no-argument function that returns that same instance on every call.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.fragment

import androidx.fragment.app.Fragment

private class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment = fragment
    }
