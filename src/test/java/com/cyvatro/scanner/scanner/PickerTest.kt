package com.cyvatro.scanner.scanner

import com.cyvatro.scanner.waitFor
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.robolectric.shadows.ShadowContentResolver
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.scanner.AppTestRunner
import com.media.picker.ImagePicker
import com.media.picker.PickCallBack
import com.media.picker.bean.ImageMedia
import com.media.picker.manager.ImageMediaGlobalData
import com.media.picker.ui.ImageMediaFragment
import com.media.picker.ui.MediaPickerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The gallery picker takes images up to maxSelect and refuses one past it. */
@RunWith(AppTestRunner::class)
class PickerTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun picksUpToMaxSelect() {
        // the phone's gallery: three images the media provider lists
        val columns = arrayOf("_id", "_data", "_size", "_display_name", "bucket_display_name", "date_added", "mime_type", "width", "height")
        // Each row's values follow the order of columns: ids 1 to 3, the path, the byte size, the
        // file name, bucket "Camera", date_added 1001 to 1003, the mime type, and a size of 40 by
        // 30.
        val rows = mutableListOf<Array<Any>>()
        (1..3).forEach { i ->
            val file = File(app.filesDir, "photo$i.jpg")
            // Real JPEG files, so the path and size in each row match an actual file.
            file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            rows.add(arrayOf(i.toLong(), file.absolutePath, file.length(), file.name, "Camera", 1000L + i, "image/jpeg", 40, 30))
        }
        // Under the MediaStore authority, queries to MediaStore URIs reach this provider. Its
        // query ignores projection, selection and sort order, and returns all three rows in a
        // fresh cursor each time.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor = MatrixCursor(columns).apply { rows.forEach { addRow(it) } }
            // The remaining overrides only satisfy ContentProvider and return null or 0.
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })

        var picked: List<ImageMedia>? = null
        // The context is an activity that is built but not set up. picked stays null until confirm
        // calls onPickResult.
        ImagePicker(ImagePicker.Builder().apply { context = Robolectric.buildActivity(android.app.Activity::class.java).get(); maxSelect = 2 }).start(object : PickCallBack {
            override fun onPickResult(medias: ArrayList<ImageMedia>) { picked = medias.toList() }
        })
        // start only launches the picker through the context; the test builds that activity itself
        // from the captured intent.
        val intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(MediaPickerActivity::class.java, intent).setup()
        // a rotation recreates the page before the picks: one grid stays
        controller.recreate()
        val activity = controller.get()
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is ImageMediaFragment })
        val grid = activity.pickFragment!!.viewBinding.recyclerView
        // Polls until the grid's adapter holds the three rows read from the provider.
        waitFor { grid.adapter?.itemCount == 3 }
        // Layout makes the grid create view holders, so findViewHolderForAdapterPosition can
        // return the cells it taps.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        (0 until 3).forEach {
            // The third tap goes past maxSelect and must leave the selection at two.
            grid.findViewHolderForAdapterPosition(it)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // selectedMedias is the picker's global selection, which confirm hands to the callback.
        assertEquals(2, ImageMediaGlobalData.selectedMedias.size)
        activity.getViewBinding().confirm.performClick()
        // The set comparison ignores the order of the delivered list.
        assertEquals(listOf("photo1.jpg", "photo2.jpg").toSet(), picked!!.map { it.displayName }.toSet())
    }
}
