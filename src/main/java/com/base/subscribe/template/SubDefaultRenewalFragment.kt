/*
 * Default subscription management page: it reads the phone number passed in newInstance's
 * arguments, hands it to the base fragment, inflates its template layout and supplies the default
 * cancel-renewal dialog. The data fetch callbacks are left empty, and no loading dialog of its own
 * is created.
 */
package com.base.subscribe.template

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.base.subscribe.R
import com.base.subscribe.base.SubBaseCancelRenewalDialog
import com.base.subscribe.base.SubBaseRenewalFragment

/**
 * 订阅管理界面
 */
open class SubDefaultRenewalFragment : SubBaseRenewalFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //需要显示的用户手机号
        val p = arguments?.getString("FragmentRenewalManagerPhoneNum", "") ?: ""
        setPhoneNum(p)
    }

    override fun createCancelRenewalDialog(): SubBaseCancelRenewalDialog {
        // requireContext throws if the fragment is not attached.
        return SubDefaultCancelRenewalDialog(requireContext())
    }

    /**
     * 请求数据成功
     */
    override fun fetchDataSuccess() {
    }

    /**
     * 请求数据失败
     */
    override fun fetchDataFailed() {
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.template_fragment_sub_renewal, container, false)
    }


    override fun createLoadingDialog(): Dialog? {
        // 返回null, 代表不需要显示自己的loading
        return null
    }

    companion object {

        fun newInstance(phoneNum: String): SubDefaultRenewalFragment {
            return SubDefaultRenewalFragment().apply {
                // This key must match the one read in onCreate.
                arguments = Bundle().apply {
                    putString("FragmentRenewalManagerPhoneNum", phoneNum)
                }
            }
        }
    }
}
