/*
 * Holds the root ConstraintLayout of a host screen, a FragmentContainerView and a second
 * ConstraintLayout. It has no inflate or bind, so whoever builds it must pass views that were
 * already found to the constructor.
 */
package app.login;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentHostBinding implements ViewBinding {
    
    /**根布局*/
    public final ConstraintLayout root;

    /**容器*/
    public final FragmentContainerView fragmentContainer;

    public final ConstraintLayout contentLayout;

    public FragmentHostBinding(ConstraintLayout root, FragmentContainerView fragmentContainer, ConstraintLayout contentLayout) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
