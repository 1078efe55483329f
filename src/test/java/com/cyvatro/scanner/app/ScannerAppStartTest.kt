package com.cyvatro.scanner.app

import com.cyvatro.pay.base.PayLocalConfig
import com.cyvatro.scanner.AppTestRunner
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReporterHelper
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith

import org.robolectric.RuntimeEnvironment

/** The manifest's Application starts, and its onCreate does the app-wide set-up to its end. */
@RunWith(AppTestRunner::class)
class ScannerAppStartTest {

    @Test
    fun onCreateSetsUpTheSdksAndReporters() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, ScannerApp.instance)
        val initializer = AppSDKInitializer.getInstance()
        assertSame(app, initializer.application)
        // the reporters got their context and config before the SDKs started
        assertSame(app, ReporterHelper.context)
        assertNotNull(ReporterHelper.reportConfig)
        // initSdks handed the application to the pay side
        assertSame(app, PayLocalConfig.application)
    }
}
