/*
 * Shows blood sugar history from HealthAppBridge.healthInstance in a vertical list, with a spacing
 * value of 16 between rows. The view binding is created in onCreateView and set to null in
 * onDestroyView, so any code that touches binding must run only while the view exists.
 * onViewCreated sets up the back button and the list before it starts observing the data. The
 * entries are handed to the adapter unchanged.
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
import com.cyvatro.scanner.databinding.FragmentCaptureBloodSugarHistoryBinding
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.adapter.BloodSugarHistoryAdapter
import com.cyvatro.scanner.presentation.ui.healthmanage.util.HealthAppBridge
import com.cyvatro.scanner.presentation.ui.healthmanage.util.checkImageView
import com.cyvatro.scanner.presentation.ui.healthmanage.widget.VerticalSpaceDecoration

class BloodSugarHistoryFragment : Fragment() {

    var binding: FragmentCaptureBloodSugarHistoryBinding? = null
    val adapter by lazy {
        BloodSugarHistoryAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCaptureBloodSugarHistoryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so this observer stops before the binding is nulled in
        // onDestroyView.
        SafeArea.topInset.observe(viewLifecycleOwner) { topPx ->
            val statusBarHeight = topPx
            val lp = binding!!.back.layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = statusBarHeight
            binding!!.back.layoutParams = lp
        }
        binding!!.back.checkImageView()
        // popBackStack is asynchronous and the removal is a separate commit, so the fragment goes
        // away even when it was shown without being added to the back stack.
        binding!!.back.setOnClickListener {
            parentFragmentManager.popBackStack()
            parentFragmentManager.beginTransaction()
                .remove(this)
                .commit()
        }
        binding!!.historyList.adapter = adapter
        binding!!.historyList.layoutManager = LinearLayoutManager(requireContext())
        binding!!.historyList.addItemDecoration(VerticalSpaceDecoration(16))
        // Reads the shared HealthAppBridge.healthInstance; each emission replaces the whole list shown.
        HealthAppBridge.healthInstance.bloodSugarLiveData.observe(viewLifecycleOwner) { data ->
            adapter.replaceItems(data)
        }
    }

    companion object {
        const val DEF_VALUE = 0
    }
}
