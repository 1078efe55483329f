/*
 * Loads the newest record of each of four health measurements and shows it in its home card, or an
 * empty placeholder when there is none. reload launches a coroutine in the owner's lifecycle scope
 * that fills the four cached latest fields in turn and then updates the binding. setClickListeners
 * gives each section a HealthManageClickListener built from this binder and an index from 0 to 3,
 * so the listeners can reach the same cached fields, which start as null and change only inside
 * reload.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage

import android.view.View
import ai.dordevik.anurasdk.output.healthmanage.HealthManageClickListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cyvatro.scanner.data.database.HealthManageDataSource
import com.cyvatro.scanner.data.database.entity.BloodOxygen
import com.cyvatro.scanner.data.database.entity.BloodPressure
import com.cyvatro.scanner.data.database.entity.BloodSugar
import com.cyvatro.scanner.data.database.entity.Pulse
import com.cyvatro.scanner.databinding.LayoutSubHomeHealthManageBinding
import kotlinx.coroutines.launch

class HealthManageHomeBinder(
    val binding: LayoutSubHomeHealthManageBinding,
    private val lifecycleOwner: LifecycleOwner
) {
    /**
     * Readable from outside but written only by reload; null means no record was found or its read
     * threw.
     */
    var latestPulse: Pulse? = null
        private set
    var latestBloodOxygen: BloodOxygen? = null
        private set
    var latestBloodPressure: BloodPressure? = null
        private set
    var latestBloodSugar: BloodSugar? = null
        private set

    /**
     * The listeners read the cached fields at tap time. Until reload has finished, all four are
     * null, so every tap opens an add or measure screen. Blood oxygen, pressure and sugar need VIP.
     */
    fun setClickListeners() {
        // Each section gets its own index, 0 to 3, in the order seven, one, three, five.
        binding.sectionSevenLayout.setOnClickListener(HealthManageClickListener(this, 0))

        binding.sectionOneLayout.setOnClickListener(HealthManageClickListener(this, 1))

        binding.sectionThreeLayout.setOnClickListener(HealthManageClickListener(this, 2))

        binding.sectionFiveLayout.setOnClickListener(HealthManageClickListener(this, 3))
    }

    fun reload() {
        // The coroutine is cancelled along with the owner's lifecycle, and the four reads run one
        // after another rather than in parallel.
        lifecycleOwner.lifecycleScope.launch {
            // runCatching turns any exception into null, so one failing read only blanks its own
            // card. maxByOrNull gives null for an empty list and, on ties, the first record found:
            // createTimes 5, 9, 9 pick the first 9.
            latestPulse = runCatching {
                val all = HealthManageDataSource.getAllPulse()
                all.maxByOrNull { it.createTime }
            }.getOrNull()

            latestBloodOxygen = runCatching {
                val all = HealthManageDataSource.getAllBloodOxygen()
                all.maxByOrNull { it.createTime }
            }.getOrNull()

            latestBloodPressure = runCatching {
                val all = HealthManageDataSource.getAllBloodPressure()
                all.maxByOrNull { it.createTime }
            }.getOrNull()

            latestBloodSugar = runCatching {
                val all = HealthManageDataSource.getAllBloodSugar()
                all.maxByOrNull { it.createTime }
            }.getOrNull()

            binding.apply {
                latestPulse?.let {
                    hrValueContainer.visibility = View.VISIBLE
                    hrEmpty.visibility = View.GONE
                    sectionEightTitle.text = it.pulse.toString()
                } ?: run {
                    hrValueContainer.visibility = View.GONE
                    hrEmpty.visibility = View.VISIBLE
                }

                latestBloodOxygen?.let {
                    bloodOxygenValueContainer.visibility = View.VISIBLE
                    bloodOxygenEmpty.visibility = View.GONE
                    sectionOneValue.text = it.valuePercent.toString()
                } ?: run {
                    bloodOxygenValueContainer.visibility = View.GONE
                    bloodOxygenEmpty.visibility = View.VISIBLE
                }

                latestBloodPressure?.let {
                    bloodPressureValueContainer.visibility = View.VISIBLE
                    bloodPressureEmpty.visibility = View.GONE
                    // Both sys and dia go into one formatted string resource.
                    sectionThreeValue.text = binding.root.context.getString(
                        2131951992,
                        it.sys, it.dia
                    )
                } ?: run {
                    bloodPressureValueContainer.visibility = View.GONE
                    bloodPressureEmpty.visibility = View.VISIBLE
                }

                latestBloodSugar?.let {
                    bloodSugarValueContainer.visibility = View.VISIBLE
                    bloodSugarEmpty.visibility = View.GONE
                    sectionFiveValue.text = it.formatMmol()
                    // Set to a fixed string with no format arguments.
                    sectionSixValue.text = binding.root.context.getString(
                        2131952004
                    )
                } ?: run {
                    bloodSugarValueContainer.visibility = View.GONE
                    bloodSugarEmpty.visibility = View.VISIBLE
                }
            }
        }
    }
}
