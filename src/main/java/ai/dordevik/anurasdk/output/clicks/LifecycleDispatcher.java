/*
 * Lifecycle observer that sends each event, together with its owner, to one of three static
 * handlers chosen by the selector fixed at construction. The stored target is cast to that
 * handler's class.
 */
package ai.dordevik.anurasdk.output.clicks;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.savedstate.internal.SavedStateRegistryImpl;

public final class LifecycleDispatcher implements LifecycleEventObserver {

    public final int selector;
    public final Object target;

    public LifecycleDispatcher(Object owner, int id) {
        this.selector = id;
        this.target = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int className = this.selector;
        Object controller = this.target;
        // 0 goes to NavController, 1 to DialogFragmentNavigator, and any other value, negatives
        // included, to SavedStateRegistryImpl. A target of the wrong type for its selector fails
        // with ClassCastException when an event arrives, not at construction.
        switch (className) {
            case 0:
            NavController.I((NavController) controller, lifecycleOwner, event);
                break;
            case 1:
            DialogFragmentNavigator.I((DialogFragmentNavigator) controller, lifecycleOwner, event);
                break;
            default:
            SavedStateRegistryImpl.I((SavedStateRegistryImpl) controller, lifecycleOwner, event);
                break;
        }

    }

}
