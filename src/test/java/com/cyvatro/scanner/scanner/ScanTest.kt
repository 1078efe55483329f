package com.cyvatro.scanner.scanner

import com.cyvatro.scanner.waitFor
import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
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
import com.cyvatro.scanner.data.database.entity.ScanDataEntity
import com.cyvatro.scanner.pay.makeVip
import com.cyvatro.scanner.presentation.ui.camera.CameraFileUtils
import com.cyvatro.scanner.presentation.ui.camera.CameraPreviewActivity
import com.cyvatro.scanner.presentation.ui.camera.ScannerPreviewPageManager
import com.cyvatro.scanner.presentation.ui.camera.finish.OcrFinishActivity
import com.cyvatro.scanner.presentation.ui.camera.preview.CameraPreviewFragment
import com.cyvatro.scanner.presentation.ui.camera.preview.CameraPreviewFragmentView
import com.cyvatro.scanner.presentation.ui.camera.preview.TakePhotoCallback
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import android.graphics.BitmapFactory
import java.lang.reflect.Proxy
import org.robolectric.android.controller.ActivityController
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.common.dialog.ConfirmCancelDialog
import com.cyvatro.scanner.presentation.ui.document.DocumentActivity
import com.cyvatro.scanner.presentation.ui.scanner.result.ScanMultiResultActivity
import com.cyvatro.scanner.presentation.ui.scanner.result.ScanMultiResultView
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanMultiImagesActivity
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanMultiImagesActivityView
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanTextTableManager
import com.media.picker.ui.MediaPickerActivity
import kotlinx.coroutines.runBlocking
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.After
import com.cyvatro.scanner.presentation.ui.scanner.cards.CardCropActivity
import com.cyvatro.scanner.presentation.ui.scanner.cards.CardsActivity
import com.cyvatro.scanner.presentation.ui.scanner.cards.CardsActivityView
import com.cyvatro.scanner.presentation.ui.scanner.cards.IdCardActivity
import com.cyvatro.scanner.presentation.ui.scanner.cards.IdCardActivityView
import com.cyvatro.scanner.presentation.ui.scanner.cards.CardCropActivityView
import com.cyvatro.scanner.presentation.ui.scanner.cards.ScanDataManager
import com.cyvatro.scanner.presentation.ui.common.dialog.EditWatermarkDialog
import org.robolectric.shadows.ShadowDialog
import android.content.ComponentName
import android.content.IntentFilter
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
        thread { DbManager.getInstance().clearAllTables() }.join() // the database outlives a test
    }

    private fun saved(type: Int) = runBlocking { DbManager.getScanDataDao().getAllWithCount() }.firstOrNull { it.type == type }

    /** An app that takes shared files, so the share buttons find one. */
    private fun acceptShares() {
        val share = ComponentName("com.example.share", "com.example.share.Receive")
        shadowOf(app.packageManager).addActivityIfNotPresent(share)
        shadowOf(app.packageManager).addIntentFilterForActivity(share, IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("*/*") })
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The user allows the storage permissions the save buttons ask for. */
    private fun grantStorage() = shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** The result page of a saved text document, opened as its entry in the document list opens it. */
    private fun openSavedText(id: Long): ScanMultiResultView {
        val intent = Intent(app, ScanMultiResultActivity::class.java).putExtra("is_form_document_list", true).putExtra("db_id", id)
        val page = Robolectric.buildActivity(ScanMultiResultActivity::class.java, intent).setup().get()
        return (page as BaseActivity).activityView() as ScanMultiResultView
    }

    /** A picture as the shutter would save it: black words on white, one line per entry of rows. */
    private fun picture(type: String, vararg rows: List<String>): String {
        val bitmap = Bitmap.createBitmap(1200, 160 + 130 * rows.size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint().apply { color = Color.BLACK; textSize = 72f; isAntiAlias = true }
        rows.forEachIndexed { r, cells ->
            cells.forEachIndexed { c, text -> canvas.drawText(text, 60f + 600f * c, 150f + 130f * r, paint) }
        }
        val file = CameraFileUtils.getImageFile(app, "shot_" + System.nanoTime(), type)!!
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file.absolutePath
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

    /** Plays CameraX's part: hands the picture to the shutter's capture callback as an ImageProxy. */
    private fun shoot(view: CameraPreviewFragmentView, path: String) {
        // the card frame the shutter crops to is measured on the laid-out preview and mask
        view.binding!!.previewView.layout(0, 0, 1080, 1920)
        view.binding!!.cardShowLayout.pageBinding.maskView.layout(0, 0, 1080, 1920)
        val bitmap = BitmapFactory.decodeFile(path)
        val info = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageInfo::class.java)) { _, m, _ ->
            when (m.name) { "getRotationDegrees" -> 0; "getTimestamp" -> 0L; else -> null }
        } as ImageInfo
        val image = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, m, _ ->
            when (m.name) {
                "toBitmap" -> bitmap
                "getImageInfo" -> info
                "getWidth" -> bitmap.width
                "getHeight" -> bitmap.height
                "getFormat" -> 256
                else -> null
            }
        } as ImageProxy
        TakePhotoCallback(view).onCaptureSuccess(image)
        idle()
    }

    private fun RecyclerView.clickItem(position: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 200)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun scanPages(type: Int, vararg pages: String): ScanMultiImagesActivityView {
        ScanTextTableManager.resultList.clear()
        pages.forEach { ScanTextTableManager.resultList.add(ScanTextTableManager.ImageScannerData(it)) }
        ScanMultiImagesActivity.start(host, type, pages.size == 1, -1L, false)
        val activity = Robolectric.buildActivity(ScanMultiImagesActivity::class.java, waitForStarted(ScanMultiImagesActivity::class.java)).setup().get()
        idle()
        val view = (activity as BaseActivity).activityView() as ScanMultiImagesActivityView
        waitFor(20) { view.adapter.items.size == pages.size }
        return view
    }

    /** The preview's mode tabs switch the scan type; flash, guide and the gallery button work. */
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
        assertEquals(mapOf(7 to "Count", 6 to "Object", 10 to "Plant", 9 to "Animal", 8 to "Fruit", 11 to "Dish"),
            ScannerPreviewPageManager.cameraTabs.filter { it.type >= 6 }.associate { it.type to it.mText })
    }

    /** Two text pages → scan behind the VIP gate → text per page, copy, export PDF and Word, save → finish page. */
    @Test
    fun textPagesAreRecognisedAndSaved() {
        val (camera, view) = openCamera(1)
        view.binding!!.rgScanType.check(2131297798) // rb_multi
        assertTrue(view.isMultiImage)
        shoot(view, picture("text_scan", listOf("HELLO WORLD")))
        shoot(view, picture("text_scan", listOf("SECOND PAGE")))
        assertEquals("2", view.binding!!.tvImgCount.text.toString())
        view.binding!!.cameraPreviewBack.performClick()
        val started = waitForStarted(ScanMultiImagesActivity::class.java)
        assertEquals(1, started.getIntExtra("type", 0))

        // a free user gets the upgrade layer, whose unlock opens the paywall
        val gated = scanPages(1, *ScanTextTableManager.resultList.map { it.originPath!! }.toTypedArray())
        gated.mViewBinding.textView6.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, gated.mViewBinding.upgradeVipBinding.root.visibility)
        gated.mViewBinding.upgradeVipBinding.btnUnlock.performClick()
        waitForStarted(SubMultiProductsActivity::class.java)

        makeVip(System.currentTimeMillis() + 60_000L)
        val pages = ScanTextTableManager.resultList.map { it.originPath!! }
        val scan = scanPages(1, *pages.toTypedArray())
        scan.mViewBinding.textView6.performClick()
        val next = waitForStarted(ScanMultiResultActivity::class.java, 90)
        val result = Robolectric.buildActivity(ScanMultiResultActivity::class.java, next).setup().get()
        idle()
        val resultView = (result as BaseActivity).activityView() as ScanMultiResultView
        val texts = resultView.adapter.items.map { it.text }
        assertEquals(2, texts.size)
        assertTrue(texts[0], texts[0].contains("HELLO"))
        assertTrue(texts[1], texts[1].contains("SECOND"))

        resultView.mViewBinding.llCopy.performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.contains("HELLO"))

        // rename: an empty name is refused, a new one becomes the document's name
        resultView.mViewBinding.llFileName.performClick()
        idle()
        val rename = resultView.mRenameDialog
        assertTrue(rename.isShowing)
        rename.viewBinding.nameEdit.setText("")
        rename.viewBinding.cancelText.performClick()
        assertTrue(rename.isShowing)
        rename.viewBinding.nameEdit.setText("My notes")
        rename.viewBinding.cancelText.performClick()
        idle()
        assertFalse(rename.isShowing)
        assertEquals("My notes", resultView.getTopic2())

        // the pages export to Downloads as a PDF (shared) and a Word file, each with a part per page
        acceptShares()
        resultView.mViewBinding.lltoPdf.performClick()
        waitFor(30) { downloadedPdfPages("My notes.pdf") == 2 }
        assertEquals("application/pdf", waitForIntent { it.action == Intent.ACTION_SEND }.type)
        resultView.mViewBinding.lltoWord.performClick()
        waitFor(30) { downloaded("My notes.docx") != null }
        val word = XWPFDocument(downloaded("My notes.docx")!!.inputStream()).paragraphs.joinToString("\n") { it.text }
        assertTrue(word, word.contains("HELLO") && word.contains("SECOND"))

        resultView.mViewBinding.tvSave.performClick()
        val finish = waitForStarted(OcrFinishActivity::class.java)
        val saved = runBlocking { DbManager.getScanDataDao().getAllWithCount() }
        assertEquals(1, saved.size)
        assertEquals("My notes", saved[0].topic)
        // reopened from the document list, the saved pages come back from the database
        val reopened = openSavedText(saved[0].id)
        waitFor(10) { reopened.adapter.items.size == 2 }

        // The finish page closes the camera, which waits paused below it, and leads to the documents
        camera.pause().stop()
        val finishPage = Robolectric.buildActivity(OcrFinishActivity::class.java, finish).setup().get()
        idle()
        assertTrue(camera.get().isFinishing)
        finishPage.findViewById<View>(R.id.message_text)!!.performClick()
        assertTrue(finishPage.isFinishing)
    }

    /** Past the free uses, the result page's PDF, Word and save lead a non-VIP user to the paywall. */
    @Test
    fun textExportsNeedAFreeUseOrVip() {
        val id = runBlocking { DbManager.getScanDataDao().insert(ScanDataEntity().apply {
            type = 1; topic = "Old notes"; content = "SOME TEXT"; imgPath = picture("text_scan", listOf("SOME TEXT"))
            time = System.currentTimeMillis(); modifyTime = time
        }) }
        FreeUseCountSp.instance.preferences!!.edit().putInt("key_free_count_num", 3).commit()
        val view = openSavedText(id)
        waitFor { view.adapter.items.isNotEmpty() }
        listOf(view.mViewBinding.lltoPdf, view.mViewBinding.lltoWord, view.mViewBinding.tvSave).forEach {
            it.performClick()
            assertEquals(SubMultiProductsActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, downloadedPdfPages("Old notes.pdf"))
        assertNull(downloaded("Old notes.docx"))
        assertFalse(view.activity.isFinishing)
    }

    /** A table picture → the table service → an .xlsx with the table's cells, listed as a document. */
    @Test
    fun tableBecomesWorkbook() {
        makeVip(System.currentTimeMillis() + 60_000L)
        val path = picture("excel", listOf("NAME", "AGE"), listOf("ALICE", "30"), listOf("BOB", "41"))
        val scan = scanPages(3, path)
        scan.mViewBinding.textView6.performClick()
        waitFor(90) { saved(3) != null }
        assertEquals(1, ServersTestRunner.service.received("/rest/2.0/ocr/v1/table").size)
        val entity = saved(3)!!
        val doc = runBlocking { DbManager.getScanDataDao().getById(entity.id) }
        val sheet = XSSFWorkbook(File(doc.excelPath).inputStream()).getSheetAt(0)
        val cells = (0..2).map { r -> (0..1).map { c -> sheet.getRow(r)?.getCell(c)?.stringCellValue ?: "" } }
        assertEquals(listOf(listOf("NAME", "AGE"), listOf("ALICE", "30"), listOf("BOB", "41")), cells)
    }

    /** Document pages → Word, images, PDF and one long image from the export menu; listed as a document with its pages. */
    @Test
    fun documentPagesBecomeWord() {
        acceptShares()
        makeVip(System.currentTimeMillis() + 60_000L)
        // pages no wider than 4:1, which the long image takes
        val scan = scanPages(2, picture("doc", listOf("PAGE ONE"), listOf("TEXT")), picture("doc", listOf("PAGE TWO"), listOf("TEXT")))
        val menu = scan.menuPopup.contentView
        scan.mViewBinding.textView2.performClick()
        assertTrue(scan.menuPopup.isShowing)
        menu.findViewById<View>(R.id.tvExportWord)!!.performClick()
        val word = waitForIntent(60) { it.action == Intent.ACTION_CHOOSER }
        assertEquals("application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            (word.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.type)
        waitFor { saved(2) != null }
        assertEquals(2, runBlocking { DbManager.dataContentDao.getByScanId(saved(2)!!.id) }.size)
        grantStorage()
        val uses = FreeUseManager.getFreeUseCount() // the Word export counted one use
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        scan.mViewBinding.textView2.performClick()
        menu.findViewById<View>(R.id.tvSavePic)!!.performClick()
        waitFor(30) { FreeUseManager.getFreeUseCount() == uses + 1 } // the separate images are saved
        assertEquals(2, galleryNames().count { it.startsWith("pic_") })

        // the PDF has a page per scanned page; the long image joins them into one gallery image
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        scan.mViewBinding.textView2.performClick()
        menu.findViewById<View>(R.id.tvExportPDF)!!.performClick()
        waitFor(60) { downloadedPdfPages(scan.topicName + ".pdf") == 2 && scan.scanState == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        scan.mViewBinding.textView2.performClick()
        menu.findViewById<View>(R.id.tvSaveLongPic)!!.performClick()
        waitFor(30) { galleryNames().count { it.startsWith("large_") } == 1 }
    }

    /** A card shot in about the preview's tall shape (the capture's), its print in rows down it. */
    private fun card(text: String): String = picture("card", *Array(14) { listOf(text) })

    /** Front and back of an ID card → the print layout, its watermark editor, saved image and PDF. */
    @Test
    fun idCardFrontAndBack() {
        val detections = ServersTestRunner.service.received("/api/identify/doc/detection").size
        val (_, view) = openCamera(4)
        view.binding!!.cardShowLayout.pageBinding.takePhotoText.performClick()
        shoot(view, card("FRONT"))
        shoot(view, card("BACK"))
        val intent = waitForStarted(IdCardActivity::class.java)
        assertEquals(2, ScanDataManager.idCardCrops.size)
        assertTrue(ScanDataManager.idCardCrops.all { File(it.originPath).exists() })

        val activity = Robolectric.buildActivity(IdCardActivity::class.java, intent).setup().get()
        idle()
        val cards = (activity as BaseActivity).activityView() as IdCardActivityView
        cards.mViewBinding.llAddWaterMark.performClick()
        idle()
        val watermark = ShadowDialog.getLatestDialog() as EditWatermarkDialog
        watermark.getViewBinding().watermarkEdit.setText("COPY ONLY FOR BANK")
        watermark.getViewBinding().opacitySeekBar.progress = 5 // a faint one: its alpha has one hex digit
        watermark.getViewBinding().confirmText.performClick()
        assertFalse(watermark.isShowing)
        assertEquals(listOf("COPY ONLY FOR BANK"), cards.waterMarkConfig!!.labels)
        // black-and-white mode shows the card in greys (a red front here)
        val red = File(app.cacheDir, "red_front.png")
        red.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        ScanDataManager.idCardCrops[0] = ScanDataManager.idCardCrops[0].copy(originPath = red.absolutePath, useChangedImg = false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val shown = cards.mViewBinding.ivFrontPreview.drawable
        cards.mViewBinding.llBlackImg.performClick()
        waitFor { cards.mViewBinding.ivFrontPreview.drawable.let { it !== shown && it is BitmapDrawable } }
        val front = (cards.mViewBinding.ivFrontPreview.drawable as BitmapDrawable).bitmap.run { getPixel(width / 2, height / 2) }
        assertEquals(Color.red(front), Color.green(front))
        cards.mViewBinding.tvExport.performClick()
        assertEquals(View.VISIBLE, cards.mViewBinding.llExportMenu.visibility)
        grantStorage()
        cards.mViewBinding.tvSavePic.performClick()
        waitFor(30) { saved(5) != null }
        assertTrue(File(saved(5)!!.imgPath).exists())
        waitFor(10) { galleryNames().any { it.startsWith("certificate_") } }
        // the PDF of the print layout lands in Downloads, named after the card's title
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        cards.mViewBinding.tvExportPDF.performClick()
        waitFor(30) { downloadedPdfPages(cards.mViewBinding.tvFileName.text.toString() + ".pdf") == 1 }
        // the automatic border detection is for VIPs only
        assertEquals(detections, ServersTestRunner.service.received("/api/identify/doc/detection").size)
    }

    /** Several bank cards → the cards sheet, manual crop page, then a PDF, the images and one long image. */
    @Test
    fun bankCardsCropAndExport() {
        val (_, view) = openCamera(4)
        view.binding!!.cardShowLayout.pageBinding.bankCardLayout.performClick()
        assertTrue(view.isBankCardMode)
        shoot(view, card("CARD ONE"))
        shoot(view, card("CARD TWO"))
        shoot(view, card("CARD THREE"))
        view.binding!!.cameraPreviewBack.performClick()
        val intent = waitForStarted(CardsActivity::class.java)
        assertEquals(3, ScanDataManager.drawnCrops.size)

        val activity = Robolectric.buildActivity(CardsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val cards = (activity as BaseActivity).activityView() as CardsActivityView
        cards.mViewBinding.llClipImg.performClick()
        val cropIntent = waitForStarted(CardCropActivity::class.java)
        assertEquals(1, cropIntent.getIntExtra("from", -1))
        // the crop page's delete button asks before removing the current card
        val crop = (Robolectric.buildActivity(CardCropActivity::class.java, cropIntent).setup().get() as BaseActivity).activityView() as CardCropActivityView
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        crop.binding.textView2.performClick()
        assertEquals(app.getString(R.string.string_delete_this), (ShadowDialog.getLatestDialog() as ConfirmCancelDialog).title)
        cards.mViewBinding.tvExport.performClick()
        assertEquals(View.VISIBLE, cards.mViewBinding.infoPanel.visibility)
        grantStorage()
        cards.mViewBinding.tvExportPDF.performClick()
        waitFor(60) { downloadedPdfPages(cards.fileName + ".pdf") == 3 } // a page per card
        val sheet = BitmapFactory.decodeFile(saved(4)!!.imgPath) // the saved sheet shows the card's print
        assertTrue((0 until sheet.height step 8).any { y -> (0 until sheet.width step 8).any { x -> Color.red(sheet.getPixel(x, y)) < 100 } })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        cards.mViewBinding.tvSavePic.performClick()
        waitFor(60) { galleryNames().count { it.startsWith("card_") } == 3 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        cards.mViewBinding.tvSaveLargePic.performClick()
        waitFor(60) { galleryNames().any { it.startsWith("certificate_") } }
    }
}
