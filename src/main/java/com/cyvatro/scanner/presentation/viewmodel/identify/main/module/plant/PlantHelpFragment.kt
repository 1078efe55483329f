/*
 * Hosts the plant help article list. onCreateView builds the toolbar and wires the RecyclerView to
 * the adapter, then onViewCreated observes the view model's help result before asking it to load.
 * The result arrives as a State paired with an untyped payload: success fills the adapter and
 * shows or hides an empty view, while failure and exception each show a different toast. Opening
 * the list also records a free use, and each resume reports a show event.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant

import ai.dordevik.anurasdk.output.plant.PlantHelpCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvatro.pay.manager.FreeUseManager
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.AiMeasureFragmentPalntHelpBinding
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReporterHelper
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.PlantHelpResponse
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.State
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.UiUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlantHelpFragment : Hilt_PlantHelpFragment() {

	/**
	 * Replaced on each onCreateView, so it refers to the current view only.
	 */
	lateinit var viewBinding: AiMeasureFragmentPalntHelpBinding

	val viewModel by viewModels<PlantViewModel>()

	/**
	 * A row click opens that article's detail page (PlantHelpCallback).
	 */
	val adapter = PlantHelpAdapter(onClickListener = {
		PlantHelpCallback(this, PlantHelpCallback.ACTION_NAV_TO_DETAIL)(it)
	})

	var emptyView: View? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		viewBinding = AiMeasureFragmentPalntHelpBinding.inflate(inflater)
		// A new binding brings a new stub, so the view inflated for the previous layout is dropped
		// and inflated again when needed.
		emptyView = null

		val toolBar = viewBinding.toolBar
		toolBar.setTitle(R.string.ai_measure_plant_help)
		toolBar.setBackListener {
			activity?.onBackPressedDispatcher?.onBackPressed()
		}
		toolBar.adjustStatusBarHeight()

		viewBinding.helpList.run {
			layoutManager = LinearLayoutManager(context)
			adapter =this@PlantHelpFragment.adapter
			addItemDecoration(SpacesItemDecoration(UiUtils.dpToPx(context, 14f)))
		}

		return viewBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Observing with the view lifecycle owner stops updates when the view is destroyed; value
		// unwraps the lazy holder into the LiveData.
		viewModel.helpsLiveData.value.observe(viewLifecycleOwner) {
			when (it.first) {
				State.SUC -> {
					// A SUC state carries the article list of the response; a missing list shows
					// as empty.
					@Suppress("UNCHECKED_CAST")
					val list = it.second as List<PlantHelpResponse.Article>? ?: emptyList()

					adapter.items = list
					adapter.notifyDataSetChanged()

					if (list.isEmpty()) {
						// A ViewStub can be inflated only once, so later empty results reuse the
						// stored view.
						if (emptyView == null) {
							emptyView = viewBinding.empty.inflate()
						}

						emptyView?.visibility = View.VISIBLE
					} else {
						emptyView?.visibility = View.GONE
					}
				}
				State.FAIL -> {
					Toast.makeText(requireContext(), R.string.ai_measure_net_work_error, Toast.LENGTH_SHORT).show()
				}
				else -> {
					// Reached for State.EXCEPTION, which is posted when the request threw.
					Toast.makeText(requireContext(), R.string.ai_measure_net_error, Toast.LENGTH_SHORT).show()
				}
			}
		}

		// Runs each time the view is created, so coming back to the fragment reloads the list.
		viewModel.getPlantHelps()

		FreeUseManager.recordFreeUse()
	}

	override fun onResume() {
		super.onResume()

		ReporterHelper.reportParam("show", "pp_show", "pp_show")
	}

	companion object {
		const val DEFAULT_INDEX = 0x00
	}
}
