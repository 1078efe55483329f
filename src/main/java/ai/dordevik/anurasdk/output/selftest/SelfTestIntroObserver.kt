/*
 * Observer callback for the self-test intro screen, chosen by kind: 0 sizes the introStatusBar
 * spacer to an incoming height in pixels, and any other kind fills the title, description, action
 * text and image from the state's test info.
 */
package ai.dordevik.anurasdk.output.selftest

import com.bumptech.glide.Glide
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.fragment.SelfTestIntroFragment
import com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.viewmodel.SelfTestUiState

class SelfTestIntroObserver(
    val fragment: SelfTestIntroFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val height = value as Int
                val layoutParams = fragment.binding!!.introStatusBar.layoutParams
                layoutParams.height = height
                fragment.binding!!.introStatusBar.layoutParams = layoutParams
            }

            else -> {
                val state = value as SelfTestUiState
                // A state without test info leaves every view as it was.
                val info = state.testInfo ?: return
                fragment.binding!!.titleText.text = info.title
                // The format arguments are the question count and the minutes, in that order.
                fragment.binding!!.descriptionText.text = fragment.getString(
                    2131952605,
                    info.questions.size,
                    info.minutes
                )
                fragment.binding!!.actionText.text = info.description
                // Glide.with(fragment) ties the image load to the fragment's lifecycle.
                Glide.with(fragment).load(info.coverBackground).into(fragment.binding!!.arrowImage)
            }
        }

    }

}
