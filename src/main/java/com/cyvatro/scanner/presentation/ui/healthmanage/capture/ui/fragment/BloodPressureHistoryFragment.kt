/*
 * Shows blood pressure history entries from the shared HealthAppBridge.healthInstance. Each raw
 * entry is wrapped in a BloodPressureHistoryListItem.ContentItem before the list goes to the
 * adapter. The binding exists from onCreateView until onDestroyView clears it, so the binding!!
 * calls are valid only in between. Back pops the fragment manager's back stack and also commits a
 * removal of this fragment, so the fragment leaves whether or not it was added to the back stack.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.scanner.databinding.FragmentCaptureBloodPressureHistoryBinding
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.history.model.BloodPressureHistoryListItem
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.history.ui.adapter.BloodPressureHistoryAdapter
import com.cyvatro.scanner.presentation.ui.healthmanage.util.HealthAppBridge
import com.cyvatro.scanner.presentation.ui.healthmanage.util.checkImageView
import com.cyvatro.scanner.presentation.ui.healthmanage.widget.VerticalSpaceDecoration

class BloodPressureHistoryFragment : Fragment() {

    var binding: FragmentCaptureBloodPressureHistoryBinding? = null
    val adapter by lazy {
        BloodPressureHistoryAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCaptureBloodPressureHistoryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emitted top inset, in pixels, becomes the back button's top margin: a 72 px status
        // bar gives a 72 px margin.
        SafeArea.topInset.observe(viewLifecycleOwner) { topPx ->
            val statusBarHeight = topPx
            val lp = binding!!.back.layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = statusBarHeight
            binding!!.back.layoutParams = lp
        }
        binding!!.back.checkImageView()
        binding!!.back.setOnClickListener {
            parentFragmentManager.popBackStack()
            parentFragmentManager.beginTransaction()
                .remove(this)
                .commit()
        }
        binding!!.historyList.adapter = adapter
        binding!!.historyList.layoutManager = LinearLayoutManager(requireContext())
        binding!!.historyList.addItemDecoration(VerticalSpaceDecoration(16))
        // Observed with viewLifecycleOwner, so updates stop before onDestroyView nulls the
        // binding, and each emission rebuilds the full list.
        HealthAppBridge.healthInstance.bloodPressureLiveData.observe(viewLifecycleOwner) { data ->
            adapter.replaceItems(data.map { BloodPressureHistoryListItem.ContentItem(it) })
        }
    }

    companion object {
        const val DEF_VALUE = 0
    }
}
