/*
 * Hosts a navigation graph whose destinations receive the launching intent's extras, and sets the
 * toolbar title from the "menu" extra or from each destination's label. The extras bundle is
 * attached to the graph as the default value of a "bundle" argument, so destinations can read it
 * without it being passed explicitly.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.base.subscribe.R
import com.cyvatro.scanner.databinding.AiMeasureActivityClassifyBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClassifyActivity : Hilt_ClassifyActivity() {
    companion object {
        private const val defaultValue = 0
    }

    lateinit var viewBinding: AiMeasureActivityClassifyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = AiMeasureActivityClassifyBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        val bundle = intent.extras
        // Null when the intent has no extras, and 0 when extras exist without "menu"; both cases
        // fall through to label-driven titles.
        val menu = bundle?.getInt("menu")
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHost) as? NavHostFragment
        navHostFragment?.navController?.graph?.let { graph ->
            val argument = NavArgument.Builder().setDefaultValue(bundle).build()
            graph.addArgument("bundle", argument)
        }

        viewBinding.toolBar.apply {
            this.adjustStatusBarHeight()
            this.setBackBtnImage(R.drawable.icon_back_white)
            this.setTitleColor(this.resources.getColor(R.color.white))
            this.setStatusBarColor(this.resources.getColor(R.color.transparent))
            this.setBackListener { finish() }
        }

        // Only 6 and 7 map to fixed titles; the destination listener checks the same two values so
        // that it leaves those titles in place.
        when(menu){
            6 -> viewBinding.toolBar.setTitle(R.string.menu_hand_type)
            7 -> viewBinding.toolBar.setTitle(R.string.menu_face_type)
        }

        supportFragmentManager.findFragmentById(R.id.navHost)?.let {
            it as? NavHostFragment
        }?.run {
            navController.addOnDestinationChangedListener { _, destination, _ ->
                // Follow the destination's label unless the menu fixed the title
                if (menu != 6 && menu != 7) {
                    destination.label?.let { label -> viewBinding.toolBar.setTitle(label.toString()) }
                }
            }
        }
    }
}
