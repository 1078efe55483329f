/*
 * Lists the pulse records held by HeartRateDetailViewModel, which is scoped to the activity, so
 * this fragment shares it with the activity's other screens. Each resume asks the view model to
 * refresh, and the pulseListView observer, tied to the view's lifecycle, passes every new list to
 * the adapter. The binding exists only between onCreateView and onDestroyView, and the setup in
 * onViewCreated relies on it being set.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.scanner.databinding.FragmentHeartRateHistoryBinding
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.adapter.HeartRateHistoryAdapter
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.viewmodel.HeartRateDetailViewModel
import com.cyvatro.scanner.presentation.ui.healthmanage.util.checkImageView
import com.cyvatro.scanner.presentation.ui.healthmanage.widget.VerticalSpaceDecoration

/** Every pulse record, newest first. */
class HeartRateHistoryFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views once its
     * view is gone; the !! reads below rely on that order.
     */
    var binding: FragmentHeartRateHistoryBinding? = null
    private val viewModel: HeartRateDetailViewModel by activityViewModels()
    /**
     * A Lazy rather than a delegated property, so callers read adapter.value; the one adapter
     * lives as long as the fragment and is handed to each new RecyclerView.
     */
    val adapter = lazy { HeartRateHistoryAdapter() }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHeartRateHistoryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, not only when the view is first created.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top spacer takes the status bar height, so the content starts below it.
        SafeArea.topInset.observe(viewLifecycleOwner) { inset ->
            val space = binding?.space ?: return@observe
            space.layoutParams = space.layoutParams.apply { height = inset }
        }
        binding!!.back.checkImageView()
        binding!!.back.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding!!.historyList.adapter = adapter.value
        binding!!.historyList.layoutManager = LinearLayoutManager(requireContext())
        // 12 dp between rows and none above the first; the RecyclerView is new with each view, so
        // decorations do not pile up.
        binding!!.historyList.addItemDecoration(VerticalSpaceDecoration(12))
        // The view model already orders the list newest first.
        viewModel.pulseListView.observe(viewLifecycleOwner) { records ->
            adapter.value.replaceItems(records)
        }
    }
}
