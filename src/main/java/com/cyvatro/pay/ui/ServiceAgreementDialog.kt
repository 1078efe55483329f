package com.cyvatro.pay.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.cyvatro.pay.R

/**
 * An agreement page (ServiceAgreementFragment) in a dialog.
 */
class ServiceAgreementDialog() : DialogFragment() {

    // The agreement's type and url ride in the arguments, so a dialog restored after recreation keeps them.
    constructor(type: Int, url: String?) : this() {
        arguments = Bundle().apply { putInt("type", type); putString("url", url) }
    }

    // A fixed id, so the agreement page restored with the dialog finds its container again.
    private val containerId = R.id.container

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context).apply { id = containerId }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(containerId) == null) {
            childFragmentManager.beginTransaction()
                .replace(containerId, ServiceAgreementFragment.newInstance(requireArguments().getInt("type"), requireArguments().getString("url")))
                .commitAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
