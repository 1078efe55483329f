/*
 * Renewal page of the renewal manager: it keeps SubDefaultRenewalFragment's behaviour but inflates
 * this module's own layout, and fetchDataSuccess only defers to the base class.
 */
package com.cyvatro.pay.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.subscribe.template.SubDefaultRenewalFragment
import com.cyvatro.pay.R

class SubRenewalFragment : SubDefaultRenewalFragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.ai_measure_fragment_sub_renewal, container, false)
    }

    override fun fetchDataSuccess() {
        super.fetchDataSuccess()
    }
}
