/*
 * View binding for a layout with a root ConstraintLayout, a FragmentContainerView and a content
 * ConstraintLayout. It only stores the three views it is given and returns the root for
 * ViewBinding.
 */
package app.login;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

// viewBinding
public final class FragmentLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FragmentContainerView fragmentContainer;
    public final ConstraintLayout contentLayout;

    public FragmentLayoutBinding(ConstraintLayout root, FragmentContainerView fragmentContainer, ConstraintLayout contentLayout) {
        super();
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
        return;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
