package com.cyvatro.scanner.identify

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.cyvatro.scanner.ServersTestRunner
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant.PlantActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant.PlantDetailFragment
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant.PlantHelpFragment
import com.cyvatro.scanner.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Plant help: the article list from the service stand-in, then an article's page. Nothing in the app starts PlantActivity. */
@RunWith(ServersTestRunner::class)
class PlantHelpTest {

    /** The list shows the stand-in's articles; a tap on the second opens its blocks. */
    @Test
    fun listOpensArticleDetail() {
        val activity = Robolectric.buildActivity(PlantActivity::class.java).setup().get()
        // single() assumes the nav host is the activity's only fragment.
        val host = activity.supportFragmentManager.fragments.single() as NavHostFragment
        // A lambda, so each call sees the page current after navigation.
        val current = { host.childFragmentManager.primaryNavigationFragment as Fragment }
        val help = current() as PlantHelpFragment
        // Waiting on the child count as well ensures row 1 exists as a view before it is clicked.
        waitFor { help.adapter.items.size == 3 && help.viewBinding.helpList.childCount == 3 }
        assertEquals("Light for indoor plants", help.adapter.items[1].title)

        help.viewBinding.helpList.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val detail = current() as PlantDetailFragment
        waitFor { detail.adapter.items.size == 4 }
        // Block types in display order, one per detail item.
        assertEquals(listOf(0, 1, 3, 1), detail.adapter.items.map { it.type })
        assertEquals("Light for indoor plants", detail.adapter.items[0].content)
    }
}
