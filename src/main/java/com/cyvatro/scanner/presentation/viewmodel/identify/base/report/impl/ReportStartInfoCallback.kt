package com.cyvatro.scanner.presentation.viewmodel.identify.base.report.impl

import android.content.Context
import com.cyvatro.scanner.presentation.viewmodel.identify.base.utils.shake.SensorManagerHelper

/** Shake listener of [FunReporter]: SensorManagerHelper reports "shake_inf" through [reporter]. */
class ReportStartInfoCallback(val reporter: FunReporter, val context: Context) : SensorManagerHelper.OnShakeListener
