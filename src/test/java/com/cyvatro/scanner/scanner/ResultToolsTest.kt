package com.cyvatro.scanner.scanner

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.kitcommon.base.BaseActivity
import com.cyvatro.scanner.R
import com.cyvatro.scanner.ServersTestRunner
import com.cyvatro.scanner.data.model.Language
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.expand.ExpandAdapter
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2.ItemAdapter
import com.cyvatro.scanner.presentation.ui.common.dialog.BottomItemDialog
import com.cyvatro.scanner.presentation.ui.scanner.result.ScanMultiResultActivity
import com.cyvatro.scanner.presentation.ui.scanner.result.ScanMultiResultView
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanTextTableManager
import com.cyvatro.scanner.presentation.ui.scanner.selections.SelectionsActivity
import com.cyvatro.scanner.presentation.ui.scanner.selections.SelectionsView
import com.cyvatro.scanner.presentation.ui.scanner.selections.adapter.RecognitionLinesAdapter
import com.cyvatro.scanner.presentation.ui.scanner.selections.adapter.RecognitionWordsAdapter
import com.cyvatro.scanner.presentation.ui.scanner.translate.LanguageManager
import com.cyvatro.scanner.presentation.ui.scanner.translate.TranslateActivity
import com.cyvatro.scanner.presentation.ui.scanner.translate.TranslateView
import com.cyvatro.scanner.presentation.ui.scanner.translate.dialog.ItemLanguageBinder
import com.cyvatro.scanner.presentation.ui.scanner.translate.dialog.LanguageSelectedDialog
import com.cyvatro.scanner.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The OCR result page's tools: translate (through the service stand-in) and pick words. */
@RunWith(ServersTestRunner::class)
class ResultToolsTest {

    private val app = RuntimeEnvironment.getApplication()

    // a second long, so the lists' click guards (500 ms of the clock) let the next tap through
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The result page as the text scan opens it, one page per text. */
    private fun resultPage(vararg texts: String): ScanMultiResultView {
        ScanTextTableManager.resultList.clear()
        texts.forEach { ScanTextTableManager.resultList.add(ScanTextTableManager.ImageScannerData("").apply { scanResultText = it }) }
        val page = Robolectric.buildActivity(ScanMultiResultActivity::class.java).setup().get()
        idle()
        return (page as BaseActivity).activityView() as ScanMultiResultView
    }

    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /**
     * Each page translated word by word (Chinese to English first), the languages swapped, then a
     * language from a list saved by an earlier run that the stand-in doesn't hold: its answer code shows as
     * the failure toast.
     */
    @Test
    fun translatesPagesSwapsAndPicksLanguage() {
        val french = Language("fr", "Français", "F", null, "fayu", null)
        LanguageManager.saveAllLanguages(listOf(LanguageManager.targetLanguage, LanguageManager.createChineseLanguage(), french))
        val page = resultPage("你好世界", "苹果 apple")
        page.mViewBinding.llTranslate.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(TranslateActivity::class.java.name, started.component!!.className)
        val activity = Robolectric.buildActivity(TranslateActivity::class.java, started).setup().get()
        val view = (activity as BaseActivity).activityView() as TranslateView
        val b = view.binding!!
        waitFor { b.textView3.text.toString() == "hello world" }
        assertEquals("你好世界", b.textView6.text.toString())
        assertEquals(LanguageManager.targetLanguage.name, b.textView2.text.toString())

        b.pageNumberView.binding.prevButton.performClick() // the page after
        waitFor { b.textView3.text.toString() == "apple apple" }

        b.root.findViewById<View>(R.id.translate_swap)!!.performClick()
        waitFor { b.textView3.text.toString() == "苹果 苹果" }
        assertEquals("en", LanguageManager.sourceLanguage.language)
        assertEquals(LanguageManager.sourceLanguage.name, b.textView5.text.toString())

        // the copy buttons: the translation's, then the original's
        idle()
        b.tvDstInfoCopy.performClick()
        assertEquals("苹果 苹果", clipText())
        idle()
        b.tvSrcInfoCopy.performClick()
        assertEquals("苹果 apple", clipText())

        idle()
        b.tvDstLanguage.performClick()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("LanguageSelectedDialog") as LanguageSelectedDialog
        val list = dialog.binding!!.languageList
        waitFor { list.find("Français") != null }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.find("Français") != null }
        row.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(com.cyvatro.kitcommon.R.string.str_translation_failed) }
        assertEquals("Français", b.textView2.text.toString())
        assertEquals("fr", LanguageManager.targetRecentHistory.first().language)

        // the picker again: its recent row holds French and Chinese (recorded by the swap); Chinese picked from it
        // becomes the target, moves to the front of the recent list, and the page is translated again
        idle()
        b.tvDstLanguage.performClick()
        idle()
        val again = activity.supportFragmentManager.findFragmentByTag("LanguageSelectedDialog") as LanguageSelectedDialog
        val chinese = LanguageManager.createChineseLanguage().name
        var recent: RecyclerView? = null
        waitFor {
            recent = again.binding!!.languageList.findViewById<ViewGroup>(R.id.recentListContainer)
                ?.findViewById(R.id.languageList)
            recent?.childCount == 2
        }
        (0 until recent!!.childCount).map { recent!!.getChildAt(it) }.first { it.find(chinese) != null }.performClick()
        waitFor { b.contentLayout.visibility == View.VISIBLE && b.textView3.text.toString() == "苹果 苹果" }
        assertEquals(chinese, b.textView2.text.toString())
        assertEquals(listOf("zh", "fr"), LanguageManager.targetRecentHistory.map { it.language })
    }

    /** The language list's header, added again once a search is cleared, is laid out among the shown rows. */
    @Test
    fun headerAddedToAShownListIsLaidOut() {
        val inner = ItemAdapter<Any>().apply { registerItemBinder(Language::class.java, ItemLanguageBinder()) }
        inner.setItems(listOf(LanguageManager.targetLanguage))
        val expand = ExpandAdapter(inner)
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); adapter = expand }
        val size = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        list.measure(size, size)
        list.layout(0, 0, 1000, 1000)
        expand.addHeaderView2(TextView(app))
        list.measure(size, size)
        list.layout(0, 0, 1000, 1000)
        assertEquals(2, list.childCount)
    }

    private fun clipText() =
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /**
     * Words of a page picked, copied, then shared and exported as Word from the bottom dialog; then a line
     * picked and copied, and its PDF export tried.
     */
    @Test
    fun picksWordsCopiesAndShares() {
        val page = resultPage("HELLO big\nWORLD")
        page.mViewBinding.llChooseText.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SelectionsActivity::class.java.name, started.component!!.className)
        val activity = Robolectric.buildActivity(SelectionsActivity::class.java, started).setup().get()
        val view = (activity as BaseActivity).activityView() as SelectionsView
        val list = view.binding.recyclerView
        // the words and the line break between the lines
        waitFor { (list.adapter?.itemCount ?: 0) == 4 && list.childCount == 4 }
        for (position in intArrayOf(0, 3)) {
            (list.findViewHolderForAdapterPosition(position) as RecognitionWordsAdapter.WordsViewHolder)
                .binding.appCompatTextView.performClick()
        }
        idle()
        assertEquals(View.VISIBLE, view.binding.llCopy.visibility)
        view.binding.llCopy.performClick()
        assertEquals("HELLOWORLD", clipText())

        view.binding.llShare.performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog() as BottomItemDialog
        sheet.findViewById<View>(android.R.id.content)!!.find(app.getString(R.string.str_scan_share))!!.let {
            (it.parent as View).performClick()
        }
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("HELLOWORLD", share.getStringExtra(Intent.EXTRA_TEXT))

        // the same sheet's Word entry exports the picked words as a .docx and shares it with an app that takes Word files
        val docx = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType(docx),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.docs"; name = "Viewer" } })
        view.binding.llShare.performClick()
        idle()
        (sheet.findViewById<View>(android.R.id.content)!!.find(app.getString(R.string.str_scan_docx))!!.parent as View).performClick()
        idle()
        val word = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(docx, word.type)

        // line mode: the page's two lines, the second picked and copied with its line end
        view.binding.radioGroup.check(R.id.rb_line)
        waitFor { list.adapter is RecognitionLinesAdapter && list.childCount == 2 }
        (list.findViewHolderForAdapterPosition(1) as RecognitionLinesAdapter.LinesViewHolder).binding.appCompatTextView.performClick()
        idle()
        view.binding.llCopy.performClick()
        assertEquals("WORLD\n", clipText())

        // the sheet's PDF entry builds the PDF from the picked line and offers it to share (no app here takes PDFs)
        view.binding.llShare.performClick()
        idle()
        (sheet.findViewById<View>(android.R.id.content)!!.find(app.getString(R.string.str_scan_pdf))!!.parent as View).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.common_no_apps_available) }
    }
}
