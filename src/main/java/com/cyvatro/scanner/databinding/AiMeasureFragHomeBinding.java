/*
 * Wraps the root FrameLayout of the ai_measure_frag_home layout; no child is looked up, so inflate
 * and bind only produce and cast the root.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.R;

public final class AiMeasureFragHomeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    public AiMeasureFragHomeBinding(@NonNull FrameLayout rootFrame) {
        this.rootFrame = rootFrame;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootFrame;
    }

    @NonNull
    public static AiMeasureFragHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiMeasureFragHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; parent only supplies layout parameters, and a null parent
        // with attachToParent true makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.ai_measure_frag_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiMeasureFragHomeBinding bind(@NonNull View rootView) {
        // A null root fails with a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of another class than FrameLayout throws ClassCastException here.
        return new AiMeasureFragHomeBinding((FrameLayout) rootView);
    }
}
