/*
 * Declares the data-binding contract for the home_pv_card layout: typed fields for its images,
 * rows, labels, values and an included progress bar, plus the translation variable whose setter
 * subclasses implement. The inflate overloads inflate the layout detached, add it to a parent if
 * asked, and pass the view to bind. bind always builds a HomePvCardBindingImpl with no binding
 * component. The protected constructor fills the fields once from views the subclass has already
 * located, and mTranslation is read back through getTranslation.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.ui_components.LargeRegularTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.HomePVCardTranslation;

/**
 * Data binding for home_pv_card: the home PV card; translation sets its fixed texts.
 */
public abstract class HomePvCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnInsights;

  /**
   * Declared as a plain View, so only View methods are available without a cast; ivProductionTrend
   * is the same.
   */
  @NonNull
  public final View ivConsumptionTrend;

  @NonNull
  public final AppCompatImageView ivDayConsumption;

  @NonNull
  public final AppCompatImageView ivDayProduction;

  @NonNull
  public final AppCompatImageView ivMonthConsumption;

  @NonNull
  public final AppCompatImageView ivMonthProduction;

  @NonNull
  public final View ivProductionTrend;

  @NonNull
  public final LinearLayout llConsumptionTrend;

  @NonNull
  public final LinearLayout llDataView;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llProductionTrend;

  /**
   * Binding of the included progress bar layout, which HomePvCardBindingImpl builds from the view
   * it maps to that slot.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final MaterialTextView tvConsumptionPercent;

  @NonNull
  public final MaterialTextView tvDay;

  @NonNull
  public final LargeRegularTextView tvDayConsumption;

  @NonNull
  public final MaterialTextView tvDayConsumptionLabel;

  @NonNull
  public final LargeRegularTextView tvDayProduction;

  @NonNull
  public final MaterialTextView tvDayProductionLabel;

  @NonNull
  public final MaterialTextView tvMonth;

  @NonNull
  public final LargeRegularTextView tvMonthConsumption;

  @NonNull
  public final MaterialTextView tvMonthConsumptionLabel;

  @NonNull
  public final LargeRegularTextView tvMonthProduction;

  @NonNull
  public final MaterialTextView tvMonthProductionLabel;

  @NonNull
  public final MaterialTextView tvNoData;

  @NonNull
  public final MaterialTextView tvProductionPercent;

  @Bindable
  protected HomePVCardTranslation mTranslation;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. HomePvCardBindingImpl
   * passes 0, which matches its onFieldChange always returning false.
   */
  protected HomePvCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView btnInsights, View ivConsumptionTrend, AppCompatImageView ivDayConsumption, AppCompatImageView ivDayProduction, AppCompatImageView ivMonthConsumption, AppCompatImageView ivMonthProduction, View ivProductionTrend, LinearLayout llConsumptionTrend, LinearLayout llDataView, LinearLayout llDay, LinearLayout llMonth, LinearLayout llProductionTrend, LayoutProgressBarBinding progressBar, MaterialTextView tvConsumptionPercent, MaterialTextView tvDay, LargeRegularTextView tvDayConsumption, MaterialTextView tvDayConsumptionLabel, LargeRegularTextView tvDayProduction, MaterialTextView tvDayProductionLabel, MaterialTextView tvMonth, LargeRegularTextView tvMonthConsumption, MaterialTextView tvMonthConsumptionLabel, LargeRegularTextView tvMonthProduction, MaterialTextView tvMonthProductionLabel, MaterialTextView tvNoData, MaterialTextView tvProductionPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInsights = btnInsights;
    this.ivConsumptionTrend = ivConsumptionTrend;
    this.ivDayConsumption = ivDayConsumption;
    this.ivDayProduction = ivDayProduction;
    this.ivMonthConsumption = ivMonthConsumption;
    this.ivMonthProduction = ivMonthProduction;
    this.ivProductionTrend = ivProductionTrend;
    this.llConsumptionTrend = llConsumptionTrend;
    this.llDataView = llDataView;
    this.llDay = llDay;
    this.llMonth = llMonth;
    this.llProductionTrend = llProductionTrend;
    this.progressBar = progressBar;
    this.tvConsumptionPercent = tvConsumptionPercent;
    this.tvDay = tvDay;
    this.tvDayConsumption = tvDayConsumption;
    this.tvDayConsumptionLabel = tvDayConsumptionLabel;
    this.tvDayProduction = tvDayProduction;
    this.tvDayProductionLabel = tvDayProductionLabel;
    this.tvMonth = tvMonth;
    this.tvMonthConsumption = tvMonthConsumption;
    this.tvMonthConsumptionLabel = tvMonthConsumptionLabel;
    this.tvMonthProduction = tvMonthProduction;
    this.tvMonthProductionLabel = tvMonthProductionLabel;
    this.tvNoData = tvNoData;
    this.tvProductionPercent = tvProductionPercent;
  }

  /**
   * HomePvCardBindingImpl stores the value, marks it dirty and requests a rebind; the views are
   * not updated during this call.
   */
  public abstract void setTranslation(@Nullable HomePVCardTranslation translation);

  @Nullable
  public HomePVCardTranslation getTranslation() {
    // Returns the last value passed to setTranslation, or null before any call. It does not read
    // anything from the views.
    return mTranslation;
  }

  @NonNull
  public static HomePvCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePvCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflated detached so the inflater returns the card and not root. attachToRoot set to true
    // then needs a non-null root for addView.
    View view = inflater.inflate(R.layout.home_pv_card, root, false);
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
  public static HomePvCardBinding bind(@NonNull View view) {
    // Each call creates a new binding, whose constructor maps the view tree and schedules the
    // first rebind.
    return new HomePvCardBindingImpl(null, view);
  }
}
