package com.cyvatro.pay.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AiMeasureItemSubTopCommentBinding implements ViewBinding {

	public final ConstraintLayout root;

	public final TextView commentText;

	/**
	 * Holds just the root and one comment TextView, both stored as given.
	 */
	public AiMeasureItemSubTopCommentBinding(ConstraintLayout root,
											 TextView commentText) {
		this.root = root;
		this.commentText = commentText;
	}

	@Override
	public final View getRoot() {
		return this.root;
	}
}
