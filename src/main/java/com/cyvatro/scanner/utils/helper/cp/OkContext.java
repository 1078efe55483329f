package com.cyvatro.scanner.utils.helper.cp;

import android.content.Context;

/**
 * Holds the application context for code that runs without one. ContextProvider fills it before
 * Application.onCreate; until then {@link #context} is null.
 */
public final class OkContext {

    private static final OkContext INSTANCE = new OkContext();

    public Context context;

    private OkContext() {
    }

    public static OkContext getInstance() {
        return INSTANCE;
    }

    public static OkContext get() {
        return INSTANCE;
    }

    public static OkContext instance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
