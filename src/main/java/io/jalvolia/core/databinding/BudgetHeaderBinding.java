/*
 * Wraps an inflated budget_header layout: bind finds the back-arrow container, the included arrow
 * header and the title among the root's children, fails with the first missing id, and hands the
 * included view to ViewpagerHeaderWithArrowsBinding.bind. The two inflate methods only put
 * inflation, and optional attachment, in front of bind.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

/**
 * Binding for budget_header: the budget pager's title bar and period header with arrows.
 */
public final class BudgetHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBackArrow;

  @NonNull
  public final ViewpagerHeaderWithArrowsBinding subHeader;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BudgetHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBackArrow,
      @NonNull ViewpagerHeaderWithArrowsBinding subHeader, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.llBackArrow = llBackArrow;
    this.subHeader = subHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudgetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudgetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards lets the parent still supply
    // layout params; passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.budget_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudgetHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming exactly the view that
    // was absent.
    missingId: {
      id = R.id.llBackArrow;
      LinearLayout llBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (llBackArrow == null) {
        break missingId;
      }

      id = R.id.subHeader;
      View subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }
      // The included layout's own bind runs here, so any failure inside it surfaces before tvTitle
      // is checked.
      ViewpagerHeaderWithArrowsBinding binding_subHeader = ViewpagerHeaderWithArrowsBinding.bind(subHeader);

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new BudgetHeaderBinding((LinearLayout) rootView, llBackArrow, binding_subHeader,
          tvTitle);
    }
    // getResourceName gives the package:type/name form, so a missing title reports a message
    // ending in ":id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
