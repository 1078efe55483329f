package com.cyvatro.scanner.scanner

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.kitcommon.base.BaseActivity
import com.cyvatro.kitcommon.base.BaseFragment
import com.cyvatro.pay.base.PayLocalConfig
import com.cyvatro.pay.manager.FreeUseManager
import com.cyvatro.pay.sp.FreeUseCountSp
import com.cyvatro.pay.ui.SubMultiProductsActivity
import com.cyvatro.scanner.ServersTestRunner
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.pay.makeVip
import com.cyvatro.scanner.presentation.ui.camera.CameraFileUtils
import com.cyvatro.scanner.presentation.ui.camera.CameraPreviewActivity
import com.cyvatro.scanner.presentation.ui.camera.ScannerPreviewPageManager
import com.cyvatro.scanner.presentation.ui.camera.finish.OcrFinishActivity
import com.cyvatro.scanner.presentation.ui.camera.preview.CameraPreviewFragment
import com.cyvatro.scanner.presentation.ui.camera.preview.CameraPreviewFragmentView
import com.cyvatro.scanner.presentation.ui.camera.preview.TakePhotoCallback
import com.cyvatro.scanner.presentation.ui.scanner.cards.CardCropActivity
import com.cyvatro.scanner.presentation.ui.scanner.cards.CardsActivity
import com.cyvatro.scanner.presentation.ui.scanner.cards.CardsActivityView
import com.cyvatro.scanner.presentation.ui.scanner.cards.IdCardActivity
import com.cyvatro.scanner.presentation.ui.scanner.cards.IdCardActivityView
import com.cyvatro.scanner.presentation.ui.scanner.cards.ScanDataManager
import com.cyvatro.scanner.presentation.ui.common.dialog.EditWatermarkDialog
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import android.graphics.BitmapFactory
import java.lang.reflect.Proxy
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.document.DocumentActivity
import com.cyvatro.scanner.presentation.ui.scanner.result.ScanMultiResultActivity
import com.cyvatro.scanner.presentation.ui.scanner.result.ScanMultiResultView
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanMultiImagesActivity
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanMultiImagesActivityView
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanTextTableManager
import com.media.picker.ui.MediaPickerActivity
import kotlinx.coroutines.runBlocking
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The camera scan jobs, from CameraPreviewActivity.start(type) on; the test plays the camera's part. */
@RunWith(ServersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    @After
    fun freshState() {
        FreeUseManager.getFreeUseCount()
        FreeUseCountSp.instance.preferences!!.edit().clear().commit()
        PayLocalConfig.clearUser()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(seconds: Int = 20, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!cond() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            idle()
        }
        assertTrue("condition not met in ${seconds}s", cond())
    }

    private fun openCamera(type: Int): Pair<ActivityController<CameraPreviewActivity>, CameraPreviewFragmentView> {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        CameraPreviewActivity.start(type, host)
        val intent = waitForStarted(CameraPreviewActivity::class.java)
        val controller = Robolectric.buildActivity(CameraPreviewActivity::class.java, intent)
        // This host has no CameraX implementation: the preview's bind (posted on the view) fails at
        // the end of the start, and the test plays the camera's part from here.
        try {
            controller.setup()
        } catch (e: Exception) {
            if (e.stackTrace.none { "camera" in it.className.lowercase() }) throw e
        }
        idle()
        val fragment = controller.get().supportFragmentManager.fragments.first { it is CameraPreviewFragment } as BaseFragment
        return controller to fragment.getFragmentView() as CameraPreviewFragmentView
    }

    /** Waits until an activity of this class is started; returns its intent. */
    private fun waitForStarted(cls: Class<*>, seconds: Int = 20): Intent =
        waitForIntent(seconds) { it.component?.className == cls.name }

    private fun waitForIntent(seconds: Int = 20, match: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        waitFor(seconds) {
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { if (match(it)) found = it }
            found != null
        }
        return found!!
    }

    /** The page the scan menu starts the camera from (a started activity is its context). */
    private val host by lazy { Robolectric.buildActivity(DocumentActivity::class.java).get() }

    private fun RecyclerView.clickItem(position: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 200)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** Job 1: the preview's mode tabs switch the scan type; flash, guide and the gallery button work. */
    @Test
    fun cameraTabsSwitchModes() {
        val (_, view) = openCamera(1)
        val binding = view.binding!!
        val tabs = binding.rvTabs
        assertEquals(4, tabs.adapter!!.itemCount)
        assertEquals(View.VISIBLE, binding.rgScanType.visibility)
        tabs.clickItem(1)
        assertEquals(2, ScannerPreviewPageManager.currentType)
        tabs.clickItem(2)
        assertEquals(3, ScannerPreviewPageManager.currentType)
        tabs.clickItem(3)
        assertEquals(4, ScannerPreviewPageManager.currentType)
        assertEquals(View.GONE, binding.rgScanType.visibility)
        binding.cardShowLayout.pageBinding.bankCardLayout.performClick()
        assertTrue(view.isBankCardMode)
        binding.cardShowLayout.pageBinding.personCardLayout.performClick()
        assertFalse(view.isBankCardMode)

        binding.ivFlash.performClick()
        assertEquals(1, view.flashMode)
        binding.ivGuide.performClick()
        binding.ivAlbum.performClick()
        idle()
        waitForStarted(MediaPickerActivity::class.java)

        // the identify modes have their own tabs
        val (_, identify) = openCamera(6)
        assertEquals(6, identify.binding!!.rvTabs.adapter!!.itemCount)
    }

}
