/*
 * Inflates the plant screen's layout, checks that it contains the fragment container with the
 * numeric id, and only then sets it as content; if the container is missing, it throws a
 * NullPointerException naming that id's resource.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.cyvatro.scanner.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlantActivity : Hilt_PlantActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.ai_measure_activity_plant, null, false)
        // The layout has to contain its fragment container
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, 2131297566) == null) {
            val resourceName = view.resources.getResourceName(2131297566)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
        setContentView(view as ConstraintLayout)
    }
}
