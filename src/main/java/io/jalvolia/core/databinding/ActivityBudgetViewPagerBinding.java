/*
 * Inflates the budget pager layout and looks up its views. The included header is wrapped in its
 * own BudgetHeaderBinding, and the ViewPager2 is held directly. bind looks for header first and
 * then vpBudget. The first one missing stops the search and throws a NullPointerException naming
 * its resource.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import io.jalvolia.core.R;

/**
 * Binding for activity_budget_view_pager: the header and the pager of budget periods.
 */
public final class ActivityBudgetViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BudgetHeaderBinding header;

  @NonNull
  public final ViewPager2 vpBudget;

  private ActivityBudgetViewPagerBinding(@NonNull LinearLayout rootView, @NonNull
      BudgetHeaderBinding header, @NonNull ViewPager2 vpBudget) {
    this.rootView = rootView;
    this.header = header;
    this.vpBudget = vpBudget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBudgetViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind receives the layout's own root rather
    // than the parent. When attachToParent is true, the root is added by hand afterwards.
    View root = inflater.inflate(R.layout.activity_budget_view_pager, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBudgetViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, a failed lookup breaks out while id still holds the missing view's
    // id, which the throw below reports.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      BudgetHeaderBinding binding_header = BudgetHeaderBinding.bind(header);

      id = R.id.vpBudget;
      ViewPager2 vpBudget = ViewBindings.findChildViewById(rootView, id);
      if (vpBudget == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a LinearLayout.
      return new ActivityBudgetViewPagerBinding((LinearLayout) rootView, binding_header, vpBudget);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
