package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvatro.scanner.R;

/**
 * This is the only row binding here that finds its own views: inflate builds the layout and looks
 * up each child by id.
 */
public final class ItemCaptureBloodSugarContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textValue;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    public ItemCaptureBloodSugarContentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textValue,
            @NonNull TextView textView13, @NonNull TextView textView14) {
        this.rootView = rootView;
        this.textValue = textValue;
        this.textView13 = textView13;
        this.textView14 = textView14;
    }

    @NonNull
    public static ItemCaptureBloodSugarContentBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the row is not added to
        // it. The caller adds the returned root, as a RecyclerView adapter does.
        View root = inflater.inflate(R.layout.item_capture_blood_sugar_content, parent, false);
        // id is updated before every lookup, so when one fails the exception names that view. For
        // example, if textView12 is absent, the message ends with the resource name of
        // R.id.textView12.
        int id = R.id.textValue;
        TextView textValue = (TextView) ViewBindings.findChildViewById(root, id);
        if (textValue != null) {
            // textView11 and textView12 must exist in the layout or inflate throws, though the
            // binding keeps only textValue, textView13 and textView14.
            id = R.id.textView11;
            // The view with id textView11 must be an ImageView; any other type makes this cast
            // throw ClassCastException.
            ImageView textView11 = (ImageView) ViewBindings.findChildViewById(root, id);
            if (textView11 != null) {
                id = R.id.textView12;
                TextView textView12 = (TextView) ViewBindings.findChildViewById(root, id);
                if (textView12 != null) {
                    id = R.id.textView13;
                    TextView textView13 = (TextView) ViewBindings.findChildViewById(root, id);
                    if (textView13 != null) {
                        id = R.id.textView14;
                        TextView textView14 = (TextView) ViewBindings.findChildViewById(root, id);
                        if (textView14 != null) {
                            // The layout's top element must be a ConstraintLayout for this cast to
                            // succeed.
                            return new ItemCaptureBloodSugarContentBinding(
                                (ConstraintLayout) root, textValue, textView13, textView14);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. findChildViewById searches below root, not
        // root itself, and a missing view throws here instead of returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
