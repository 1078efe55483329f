/*
 * Binds the ai_measure_fragment_plant_detail layout: a ConstraintLayout root with an AIToolBar
 * from detail_toolbar, a RecyclerView from detail_list and a ViewStub from detail_stub. inflate
 * creates the tree and hands it to bind, which finds the three children in that order and throws a
 * NullPointerException naming the first missing id. Unlike the palnt help binding, the stub here
 * has a single field and no alias.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.AIToolBar;

public final class AiMeasureFragmentPlantDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AIToolBar detailToolbar;

  @NonNull
  public final RecyclerView detailList;

  /**
   * After the stub's inflate(), the ViewStub leaves the hierarchy, so this field still refers to
   * the detached stub rather than to whatever it inflated.
   */
  @NonNull
  public final ViewStub detailStub;

  public AiMeasureFragmentPlantDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AIToolBar detailToolbar,
      @NonNull RecyclerView detailList,
      @NonNull ViewStub detailStub) {
    this.rootLayout = rootLayout;
    this.detailToolbar = detailToolbar;
    this.detailList = detailList;
    this.detailStub = detailStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout.
    return rootLayout;
  }

  @NonNull
  public static AiMeasureFragmentPlantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureFragmentPlantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below; parent is passed only for LayoutParams and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ai_measure_fragment_plant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureFragmentPlantDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: with detail_toolbar and detail_list present but the stub already inflated and gone,
    // the third step breaks with id = R.id.detail_stub, so bind has to run before the stub is
    // inflated.
    missingId: {
      id = R.id.detail_toolbar;
      AIToolBar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.detail_list;
      RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.detail_stub;
      ViewStub detailStub = ViewBindings.findChildViewById(rootView, id);
      if (detailStub == null) {
        break missingId;
      }

      // Cast of rootView without a check; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new AiMeasureFragmentPlantDetailBinding((ConstraintLayout) rootView, detailToolbar, detailList, detailStub);
    }
    // The message ends with the resource name of the lookup that failed, such as id/detail_stub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
