/*
 * Wraps the viewpager_header_with_arrows layout, a CoordinatorLayout root with left and right
 * arrow images and a header text view, all exposed as final fields. Both inflate overloads inflate
 * the layout detached and pass its root to bind. bind resolves ivLeftArrow, ivRightArrow and
 * tvHeaderText in that order and throws a NullPointerException naming the first id it cannot find.
 * The private constructor is reached only after all three are found.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class ViewpagerHeaderWithArrowsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeftArrow;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final AppCompatTextView tvHeaderText;

  private ViewpagerHeaderWithArrowsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView ivLeftArrow, @NonNull AppCompatImageView ivRightArrow,
      @NonNull AppCompatTextView tvHeaderText) {
    this.rootView = rootView;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.tvHeaderText = tvHeaderText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerHeaderWithArrowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerHeaderWithArrowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root, which bind needs; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.viewpager_header_with_arrows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerHeaderWithArrowsBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.ivLeftArrow;
      AppCompatImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tvHeaderText;
      AppCompatTextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a CoordinatorLayout.
      return new ViewpagerHeaderWithArrowsBinding((CoordinatorLayout) rootView, ivLeftArrow,
          ivRightArrow, tvHeaderText);
    }
    // For example, if ivLeftArrow is found but ivRightArrow is not, the break leaves id at
    // R.id.ivRightArrow, so getResourceName yields its name and tvHeaderText is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
