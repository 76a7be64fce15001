/*
 * Declares the budget view layout's three typed views and its translation property for data
 * binding. A subclass created in bind implements setTranslation. inflate loads the layout
 * detached, adds it to the given root when asked, and then calls bind, so both inflate overloads
 * return that subclass.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.Budget;

/**
 * Data binding for activity_view_budget: one budget period's text and chart; translation sets the edit link's text.
 */
public abstract class ActivityViewBudgetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnEdit;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final MaterialTextView tvDescription;

  @Bindable
  protected Budget mTranslation;

  protected ActivityViewBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView btnEdit, LineChart lineChart, MaterialTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.lineChart = lineChart;
    this.tvDescription = tvDescription;
  }

  /**
   * Abstract here; it is implemented by the subclass that bind creates.
   */
  public abstract void setTranslation(@Nullable Budget translation);

  @Nullable
  public Budget getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static ActivityViewBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewBudgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflated detached so that bind gets the layout root. attachToRoot true needs a non-null root
    // or addView throws NullPointerException.
    View view = inflater.inflate(R.layout.activity_view_budget, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Builds the binding directly: the build has no DataBindingUtil mapper, and this layout's
   * bindings need no component.
   */
  @NonNull
  public static ActivityViewBudgetBinding bind(@NonNull View view) {
    // Passes a null binding component. Each call creates a new binding for the given view.
    return new ActivityViewBudgetBindingImpl(null, view);
  }
}
