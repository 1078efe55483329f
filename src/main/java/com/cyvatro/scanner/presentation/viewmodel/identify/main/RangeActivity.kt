/*
 * Shows the range layout inflated through view binding, with Hilt injection provided by its
 * generated base class and no further logic.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main

import android.os.Bundle
import com.cyvatro.scanner.databinding.AiMeasureActivityRangeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RangeActivity  : Hilt_RangeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AiMeasureActivityRangeBinding.inflate(layoutInflater).root)
    }

}
