/*
 * Shows a scrolling list of blood oxygen history records that come from a view model shared with
 * the host activity. onCreateView inflates the binding. onViewCreated then sets up the back button
 * and the list, and only after the adapter and layout manager are in place does it call
 * loadAllData and observe records, with each emission replacing the adapter's items. The back
 * button's top margin follows the SafeArea top inset so it sits below the status bar, and pressing
 * it finishes the whole activity.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.scanner.databinding.FragmentBloodOxygenHistoryBinding
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.adapter.BloodOxygenHistoryAdapter
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.viewmodel.BloodOxygenDetailViewModel
import com.cyvatro.scanner.presentation.ui.healthmanage.util.checkImageView
import com.cyvatro.scanner.presentation.ui.healthmanage.widget.VerticalSpaceDecoration

class BloodOxygenHistoryFragment : Fragment() {

    var binding: FragmentBloodOxygenHistoryBinding? = null
    /**
     * Scoped to the activity, so the view model and its records are shared with any other fragment
     * of the same activity.
     */
    private val viewModel: BloodOxygenDetailViewModel by activityViewModels()
    val adapter by lazy {
        BloodOxygenHistoryAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBloodOxygenHistoryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs again on every inset change while the view exists, and the layout params are
        // assigned back so that the new margin takes effect.
        SafeArea.topInset.observe(viewLifecycleOwner) { topPx ->
            val statusBarHeight = topPx
            val lp = binding!!.back.layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = statusBarHeight
            binding!!.back.layoutParams = lp
        }
        binding!!.back.checkImageView()
        binding!!.back.setOnClickListener {
            requireActivity().finish()
        }
        binding!!.historyList.adapter = adapter
        binding!!.historyList.layoutManager = LinearLayoutManager(requireContext())
        binding!!.historyList.addItemDecoration(VerticalSpaceDecoration(12))
        // Starts the load; results arrive through records below.
        viewModel.loadAllData()

        viewModel.records.observe(viewLifecycleOwner) { records ->
            adapter.replaceItems(records)
        }
    }

    companion object {
        const val DEF_VALUE = 0
    }


}
