/*
 * Binds layout activity_translate_layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. Under that root sit a ConstraintLayout contentLayout, a PageNumberView, two
 * AppCompatImageViews and eight AppCompatTextViews, among them source and destination language
 * labels and copy actions. inflate builds the tree and calls bind, while bind can also wrap an
 * existing tree. bind resolves the twelve children in a fixed order and throws at the first
 * missing one. Any binding it returns has every field populated.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.ui.common.widget.PageNumberView;

public final class ActivityTranslateLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so code reading rootView gets the LinearLayout API, and getRoot returns
   * this same view.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A descendant of the root with its own id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PageNumberView pageNumberView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView tvSrcLanguage;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView tvDstLanguage;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView tvSrcInfoCopy;

  @NonNull
  public final AppCompatTextView tvDstInfoCopy;

  /**
   * Only stores the references. Eight AppCompatTextView arguments mean a swapped pair
   * compiles but binds the wrong view.
   */
  public ActivityTranslateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull PageNumberView pageNumberView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView tvSrcLanguage,
      @NonNull AppCompatTextView textView6, @NonNull AppCompatTextView tvDstLanguage,
      @NonNull AppCompatTextView textView5, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView tvSrcInfoCopy, @NonNull AppCompatTextView tvDstInfoCopy) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.pageNumberView = pageNumberView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.textView3 = textView3;
    this.tvSrcLanguage = tvSrcLanguage;
    this.textView6 = textView6;
    this.tvDstLanguage = tvDstLanguage;
    this.textView5 = textView5;
    this.textView2 = textView2;
    this.tvSrcInfoCopy = tvSrcInfoCopy;
    this.tvDstInfoCopy = tvDstInfoCopy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here; a non-null parent only provides layout params, and
    // attaching happens through addView when requested. addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_translate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns id before searching, so a break leaves the failed id in place. If
    // tv_dst_language were missing, for example, seven lookups would succeed first and the error
    // would name tv_dst_language.
    missingId: {
      id = R.id.content_layout;
      // ViewBindings.findChildViewById looks only among descendants of the root, so content_layout
      // must be nested inside the LinearLayout, not be the root.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.page_number_view;
      PageNumberView pageNumberView = ViewBindings.findChildViewById(rootView, id);
      if (pageNumberView == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.text_view3;
      // Assigning to an AppCompatTextView variable means a plain TextView at this id throws
      // ClassCastException instead of yielding null.
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_src_language;
      AppCompatTextView tvSrcLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSrcLanguage == null) {
        break missingId;
      }

      id = R.id.text_view6;
      AppCompatTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_dst_language;
      AppCompatTextView tvDstLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvDstLanguage == null) {
        break missingId;
      }

      id = R.id.text_view5;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_src_info_copy;
      AppCompatTextView tvSrcInfoCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvSrcInfoCopy == null) {
        break missingId;
      }

      id = R.id.tv_dst_info_copy;
      AppCompatTextView tvDstInfoCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvDstInfoCopy == null) {
        break missingId;
      }

      // Reached after all twelve lookups succeed; the root is cast to LinearLayout, so a layout
      // whose root element is another type fails here.
      return new ActivityTranslateLayoutBinding((LinearLayout) rootView, contentLayout,
          pageNumberView, imageView, imageView2, textView3, tvSrcLanguage, textView6, tvDstLanguage,
          textView5, textView2, tvSrcInfoCopy, tvDstInfoCopy);
    }
    // Turns the numeric id that failed into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
