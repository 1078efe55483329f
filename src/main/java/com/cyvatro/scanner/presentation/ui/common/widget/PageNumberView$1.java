/*
 * Click handler that steps the owning PageNumberView back one page, refreshes its label and
 * buttons, and then reports the change.
 */
package com.cyvatro.scanner.presentation.ui.common.widget;

import android.view.View;

class PageNumberView$1 implements View.OnClickListener {
    public final PageNumberView view;

    public PageNumberView$1(PageNumberView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        PageNumberView pageView = this.view;
        --pageView.current;
        pageView.updateLabel();
        pageView.updateButtons();
        if (pageView.listener != null) {
            // current + 1 is the index before the decrement, so moving from index 3 to 2 reports
            // (2, 3).
            pageView.listener.onPageChanged(pageView.current, pageView.current + 1);
        }

    }
}
