/*
 * Shows a vertical list of pulse measurement history and lets the user open a fresh report screen.
 * onCreateView inflates the view binding and stores it in binding, and onViewCreated then relies
 * on it through !!, so it must run after onCreateView. The list gets a new adapter, a linear
 * layout manager and a vertical spacing decoration. Values from SafeArea.spareLiveData and from
 * the app-wide pulseIndexLiveData are each passed to a PulseHistoryCallback built with this
 * fragment and a different integer. Tapping the icon or the empty-state text opens the report
 * activity as a fresh measure with no history record.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.history.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import ai.dordevik.anurasdk.output.pulsehistory.PulseHistoryCallback

import com.midator.pulse.exercise.area.decoration.VerticalSpaceDecoration
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.scanner.app.ScannerApp
import com.cyvatro.scanner.databinding.AiMeasureFragmentPulseNewHistoryBinding
import com.cyvatro.scanner.presentation.ui.pulse.measure.history.ui.adapter.PulseNewHistoryAdapter
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.activity.PulseResultReportActivityNew

class PulseNewHistoryFragment : Fragment() {

    var binding: AiMeasureFragmentPulseNewHistoryBinding?=null
    companion object {
        const val defaultIndex = 0
    }
   /**
    * Assigned only in onViewCreated and rebuilt each time the view is recreated; reading it before
    * then throws UninitializedPropertyAccessException.
    */
   lateinit var pulseNewHistoryAdapter: PulseNewHistoryAdapter
   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      binding = AiMeasureFragmentPulseNewHistoryBinding.inflate(inflater,container,false)
      return binding!!.root
   }
   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      val layoutManager = LinearLayoutManager(requireContext())
      pulseNewHistoryAdapter = PulseNewHistoryAdapter()
      binding!!.historyList.let {
         it.adapter = pulseNewHistoryAdapter
         it.layoutManager = layoutManager
         it.addItemDecoration(VerticalSpaceDecoration())
      }
      SafeArea.topInset.observe(viewLifecycleOwner){

      }
      // Observing with viewLifecycleOwner stops delivery when the view is destroyed and registers
      // again for the next view, so a fragment returning from the back stack does not stack
      // duplicate observers.
      SafeArea.spareLiveData.observe(viewLifecycleOwner){
         PulseHistoryCallback(this, 0).invoke(it)
      }
      // pulseIndexLiveData is shared through ScannerApp, so an update from any screen reaches this
      // callback while this view is alive.
      ScannerApp.pulseFaceViewModel.pulseIndexLiveData.observe(viewLifecycleOwner){
         PulseHistoryCallback(this, 2).invoke(it)
      }
      binding!!.iconImage.setOnClickListener {
         // With historyFace null, start adds no "data_history_key" extra, so the report opens
         // without a stored record.
         PulseResultReportActivityNew.start(requireContext(), fromGuide = false, historyFace = null, fromFreshMeasure = true)
      }
      binding!!.emptyText.setOnClickListener {
         PulseResultReportActivityNew.start(requireContext(), fromGuide = false, historyFace = null, fromFreshMeasure = true)
      }
      binding!!.filterRow.setOnClickListener {

      }
   }
}
