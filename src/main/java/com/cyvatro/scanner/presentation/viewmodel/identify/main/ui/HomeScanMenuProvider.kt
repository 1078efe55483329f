/*
 * Turns a tap on a home feature card into navigation: the card's type picks an optional click
 * report, then either a camera preview started with a mode number or a direct activity launch.
 * Types 101 and 102 open the preview without reporting, type 3 only preloads the front camera
 * measurement config, and a type not listed does nothing.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cyvatro.scanner.presentation.ui.camera.CameraPreviewActivity
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.activity.FrontCameraMeasureActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.main.RangeActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.main.report.MainReporter
import com.cyvatro.scanner.presentation.viewmodel.identify.main.ui.bean.HomeFeatureBean

/**
 * 主页识别 / 测量卡片点击派发：按卡片类型打点并打开对应页面。
 */
object HomeScanMenuProvider {

    fun handleFeatureClick(context: Context, bean: HomeFeatureBean) {
        // 卡片类型 -> 预览页类型
        when (bean.type) {
            // Needs an Activity; with any other context, type 3 does nothing at all.
            3 -> {
                if (context is Activity) {
                    FrontCameraMeasureActivity.preloadConfigThenProceed(context)
                }
            }

            // Card and preview numbers differ: type 2 reports "excel" and starts preview mode 3,
            // while type 1 reports "certificate" and starts mode 4.
            2 -> {
                MainReporter.reportClassifyEnter("excel")
                CameraPreviewActivity.start(3, context)
            }

            1 -> {
                MainReporter.reportClassifyEnter("certificate")
                CameraPreviewActivity.start(4, context)
            }

            101 -> {
                CameraPreviewActivity.start(1, context)
            }

            102 -> {
                CameraPreviewActivity.start(2, context)
            }

            // The only branch that skips the camera preview and opens RangeActivity with an
            // explicit Intent.
            4 -> {
                MainReporter.reportClassifyEnter("ranging")
                context.startActivity(Intent(context, RangeActivity::class.java))
            }

            103 -> {
                MainReporter.reportClassifyEnter("multi")
                CameraPreviewActivity.start(7, context)
            }

            5 -> {
                MainReporter.reportClassifyEnter("object")
                CameraPreviewActivity.start(6, context)
            }
            6 -> {
                MainReporter.reportClassifyEnter("plant")
                CameraPreviewActivity.start(10, context)
            }
            7 -> {
                MainReporter.reportClassifyEnter("animal")
                CameraPreviewActivity.start(9, context)
            }
            8 -> {
                MainReporter.reportClassifyEnter("fruit")
                CameraPreviewActivity.start(8, context)
            }
            9 -> {
                MainReporter.reportClassifyEnter("dishes")
                CameraPreviewActivity.start(11, context)
            }
        }
    }
}
