/*
 * Declares the budget card binding: nineteen views as final fields, one of them the binding of an
 * included line layout, plus a single bindable translation variable. LayoutBudgetCardBindingImpl
 * implements the setter for that variable. Each inflate overload inflates the card and passes it
 * to bind, which constructs that subclass. The subclass finds every view and hands them to the
 * protected constructor in declaration order, and getTranslation returns the last value set, or
 * null.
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
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.Budget;

/**
 * Data binding for layout_budget_card: the home budget card; translation sets its fixed texts.
 */
public abstract class LayoutBudgetCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnCreateBudget;

  /**
   * This field is not a view but the nested binding built from the view at the lastLine id, so
   * that layout's own children are reached through it.
   */
  @NonNull
  public final LineBinding lastLine;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llMonthData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final LinearLayout llWeekData;

  @NonNull
  public final ProgressBar pbMonthBudget;

  @NonNull
  public final ProgressBar pbWeekBudget;

  @NonNull
  public final MaterialTextView tvBudgetTitle;

  @NonNull
  public final MaterialTextView tvMonthAmount;

  @NonNull
  public final MaterialTextView tvMonthDate;

  @NonNull
  public final MaterialTextView tvMonthlyDescription;

  @NonNull
  public final MaterialTextView tvMonthProcessing;

  @NonNull
  public final MaterialTextView tvWeekAmount;

  @NonNull
  public final MaterialTextView tvWeekDate;

  @NonNull
  public final MaterialTextView tvWeeklyDescription;

  @NonNull
  public final MaterialTextView tvWeekProcessing;

  @Bindable
  protected Budget mTranslation;

  protected LayoutBudgetCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView btnCreateBudget, LineBinding lastLine, LinearLayout llData, LinearLayout llMonth, LinearLayout llMonthData, LinearLayout llNoData, LinearLayout llWeek, LinearLayout llWeekData, ProgressBar pbMonthBudget, ProgressBar pbWeekBudget, MaterialTextView tvBudgetTitle, MaterialTextView tvMonthAmount, MaterialTextView tvMonthDate, MaterialTextView tvMonthlyDescription, MaterialTextView tvMonthProcessing, MaterialTextView tvWeekAmount, MaterialTextView tvWeekDate, MaterialTextView tvWeeklyDescription, MaterialTextView tvWeekProcessing) {
    // The subclass passes 0 local fields, as no observable objects are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in parameter order. The subclass must pass its arguments in this same
    // order, since many parameters share a type and a swap would still compile.
    this.btnCreateBudget = btnCreateBudget;
    this.lastLine = lastLine;
    this.llData = llData;
    this.llMonth = llMonth;
    this.llMonthData = llMonthData;
    this.llNoData = llNoData;
    this.llWeek = llWeek;
    this.llWeekData = llWeekData;
    this.pbMonthBudget = pbMonthBudget;
    this.pbWeekBudget = pbWeekBudget;
    this.tvBudgetTitle = tvBudgetTitle;
    this.tvMonthAmount = tvMonthAmount;
    this.tvMonthDate = tvMonthDate;
    this.tvMonthlyDescription = tvMonthlyDescription;
    this.tvMonthProcessing = tvMonthProcessing;
    this.tvWeekAmount = tvWeekAmount;
    this.tvWeekDate = tvWeekDate;
    this.tvWeeklyDescription = tvWeeklyDescription;
    this.tvWeekProcessing = tvWeekProcessing;
  }

  public abstract void setTranslation(@Nullable Budget translation);

  @Nullable
  public Budget getTranslation() {
    // Stays null until setTranslation or setVariable supplies a value, and while it is null the
    // subclass sets every bound text to null.
    return mTranslation;
  }

  @NonNull
  public static LayoutBudgetCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params from the card root's attributes are not applied, and the
    // card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBudgetCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is false here so the card view itself is returned; root must be non-null when
    // attachToRoot is true.
    View view = inflater.inflate(R.layout.layout_budget_card, root, false);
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
  public static LayoutBudgetCardBinding bind(@NonNull View view) {
    return new LayoutBudgetCardBindingImpl(null, view);
  }
}
