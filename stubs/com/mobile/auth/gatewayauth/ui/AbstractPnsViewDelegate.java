// Stand-in for Alibaba Cloud number authentication (com.mobile.auth.gatewayauth, one-key login),
// which no registry serves: called members only. The carrier gateway is unavailable, as on a
// device without the SDK: no auth page opens and every token request fails.
package com.mobile.auth.gatewayauth.ui;

import android.content.Context;
import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;
    private Context context;

    public abstract void onViewCreated(View view);

    public void attach(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;
        onViewCreated(rootView);
    }

    public View getRootView() { return rootView; }

    public Context getContext() { return context; }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
