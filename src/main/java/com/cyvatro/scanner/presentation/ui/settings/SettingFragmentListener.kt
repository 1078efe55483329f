/*
 * Dispatches a single callback argument by its fixed action code: it sets the subscription flag,
 * closes the activity, starts the unsubscribe flow, or toggles the badge view.
 */
package com.cyvatro.scanner.presentation.ui.settings

import android.view.View

class SettingFragmentListener(
    private val view: SettingFragmentView,
    private val action: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (action) {
            0 -> view.isOnSubscribe = arg as Boolean
            1 -> {
                // The cast only checks that the argument is a View; an argument of another type
                // throws ClassCastException.
                arg as View
                view.fragment.requireActivity().finish()
            }
            2 -> {
                arg as View
                SettingsServiceShortcutActions.openUnsubscribe(view.fragment)
            }
            else -> {
                // Any other action code expects an Int count: 3 shows the badge, while 0 or a
                // negative count hides it.
                val count = arg as Int
                view.binding?.badgeView?.visibility = if (count > 0) View.VISIBLE else View.GONE
            }
        }
    }
}
