/*
 * Picks which child fragment fills the pulse home container from the boolean preference
 * key_is_home_measured: false shows HomeEmptyFragment, true shows HomeFragmentWithData.
 * onViewCreated always commits a replace. onResume replaces again only when no child with the
 * expected tag is found, so a flag that flipped while the user was away swaps the page on return.
 */
package com.cyvatro.scanner.presentation.ui.pulse.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.cyvatro.kitcommon.base.FragmentView
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.AiMeasureFragHomeBinding
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.fake.sp.PulsePreferences

class PulseFragmentView: FragmentView<ViewModel>() {
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AiMeasureFragHomeBinding {
        return AiMeasureFragHomeBinding.inflate(inflater,container,false)
    }

    override fun onViewCreated(owner: LifecycleOwner) {
        super.onViewCreated(owner)

        // Defaults to false, so a missing preference shows the empty page.
        val isHomeFirstMeasure = PulsePreferences.getSharedPreferences().getBoolean("key_is_home_measured", false)

        if (!isHomeFirstMeasure){
            // The tags written here are what onResume looks up, so both places must use the same
            // strings.
            getFragment().childFragmentManager.beginTransaction()
                .replace(R.id.bytebeats_bytebeats, HomeEmptyFragment(),"HomeEmptyFragment")
                .commit()
        }else{
            getFragment().childFragmentManager.beginTransaction()
                .replace(R.id.bytebeats_bytebeats, HomeFragmentWithData(), "HomeFragmentNew")
                .commit()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        val isHomeFirstMeasure = PulsePreferences.getSharedPreferences().getBoolean("key_is_home_measured", false)


        val currentFragment = if (!isHomeFirstMeasure) {
            "HomeEmptyFragment"
        } else {
            "HomeFragmentNew"
        }

        // If the flag went from false to true, the HomeFragmentNew tag is missing and the data
        // page replaces the empty one; with an unchanged flag the tag is found and nothing is
        // committed.
        if (getFragment().childFragmentManager.findFragmentByTag(currentFragment) == null) {

            if (!isHomeFirstMeasure) {
                getFragment().childFragmentManager.beginTransaction()
                    .replace(R.id.bytebeats_bytebeats, HomeEmptyFragment(),"HomeEmptyFragment")
                    .commit()
            }else{
                getFragment().childFragmentManager.beginTransaction()
                    .replace(R.id.bytebeats_bytebeats, HomeFragmentWithData(), "HomeFragmentNew")
                    .commit()
            }

        }
    }
}
