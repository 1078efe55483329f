/*
 * Shows the article for an id passed in the arguments. onCreate reads the id and pops back if it
 * is missing or negative. onCreateView sets up the toolbar and list, shows a loading dialog,
 * observes the view model's detail result and requests the details. The result either refills the
 * adapter or reveals an empty-state stub. onResume reports a show event tagged with the id.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.AiMeasureFragmentPlantDetailBinding
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.ArticalPage
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.State
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReporterHelper
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class PlantDetailFragment : Hilt_PlantDetailFragment() {
    /**
     * Null before onCreate; -1 when the argument key is absent.
     */
    private var detailId: Long? = null
    /**
     * Kept after the first inflate, because a stub can be inflated only once.
     */
    private var stubView: View? = null
    lateinit var viewBinding: AiMeasureFragmentPlantDetailBinding
    private val viewModel: PlantViewModel by viewModels()
    val loadingDialog by lazy {
        LoadingDialog(requireActivity())
    }
    val adapter by lazy {
        PlantDetailAdapter()
    }
    fun showEmptyState() {
        if (stubView == null) {
            stubView = viewBinding.detailStub.inflate()
        }
        stubView?.apply {
            visibility = View.VISIBLE
            val desc = findViewById<TextView>(R.id.text_error)
            desc?.setText(R.string.ai_measure_error_no_data)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when there are no arguments; -1 when the key is missing.
        detailId = arguments?.getLong("extra_detail_id", -1)
        if ((detailId ?: -1L) < 0) {
            findNavController().popBackStack()
            return
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment manager attaches the returned root.
        viewBinding = AiMeasureFragmentPlantDetailBinding.inflate(inflater, null, false)
        viewBinding.detailToolbar.apply {
            adjustStatusBarHeight()
            setTitle(R.string.ai_measure_title_plant_detail)
            setBackListener {
                findNavController().popBackStack()
            }
        }
        viewBinding.detailList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@PlantDetailFragment.adapter
        }
        // While the dialog is already showing, no observer is added and no request is sent again.
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
            // The LiveData is read from the holder's current value and observed with the view's
            // lifecycle, so the observer goes away when the view is destroyed.
            viewModel.detailLiveData.value.observe(viewLifecycleOwner) {
                // Dismissed on every result, including states the when below ignores.
                loadingDialog.dismiss()
                // FAIL and EXCEPTION show the empty state; SUC replaces the rows with the
                // article's blocks.
                when (it.first) {
                    State.FAIL, State.EXCEPTION -> showEmptyState()
                    State.SUC -> {
                        // Cleared first, so a page without blocks also drops the rows of a
                        // previous load.
                        adapter.items.clear()
                        (it.second as ArticalPage?)?.dataList?.let { list -> adapter.items.addAll(list) }
                        adapter.notifyDataSetChanged()
                    }
                    else -> {}
                }
            }
            // The id is checked again, so -1 or null sends no request and the dialog stays up.
            detailId?.takeIf { it >= 0 }?.let {
                viewModel.getDetails(it)
            }
        }
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dismissed here so the dialog does not outlive the view it belongs to.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // An id of 42 gives "title_42"; a null id gives "title_null".
        ReporterHelper.reportParam("show", "pd_show", "title_${detailId.toString()}")
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
