/*
 * Resolves the usage card's CardView root and thirteen child views once, in bind, and exposes them
 * as final fields for the code that fills the card. Both inflate overloads end in bind. bind
 * checks the ids one by one in a fixed order and either returns a binding with every field set or
 * throws NullPointerException naming the first id it could not find. No text, visibility or
 * listener is set here, so a fresh binding shows whatever the layout declares.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * Binding for activity_usage_card: the home consumption summary card.
 */
public final class ActivityUsageCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialTextView btnInsights;

  /**
   * llBottom, llCompare, llSimilarHomes and llUsage are all required. Removing any of these ids
   * from the layout makes bind throw instead of leaving a field null.
   */
  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llCompare;

  @NonNull
  public final LinearLayoutCompat llSimilarHomes;

  @NonNull
  public final LinearLayoutCompat llUsage;

  /**
   * Required like every other view. Each field of this class is non-null once construction
   * succeeds.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView tvForecast;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvNoData;

  @NonNull
  public final MaterialTextView tvPrimaryConsumption;

  @NonNull
  public final MaterialTextView tvSecondaryConsumption;

  @NonNull
  public final MaterialTextView tvSimilarHome;

  @NonNull
  public final MaterialTextView tvUsage;

  /**
   * The argument order must match the call in bind exactly. Eight parameters share the type
   * MaterialTextView and four share LinearLayoutCompat, so swapping two of them would still
   * compile and would bind the wrong views.
   */
  private ActivityUsageCardBinding(@NonNull CardView rootView, @NonNull MaterialTextView
      btnInsights, @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llCompare,
      @NonNull LinearLayoutCompat llSimilarHomes, @NonNull LinearLayoutCompat llUsage, @NonNull
      ProgressBar progressBar, @NonNull MaterialTextView tvForecast, @NonNull MaterialTextView
      tvHeading, @NonNull MaterialTextView tvNoData, @NonNull MaterialTextView tvPrimaryConsumption,
      @NonNull MaterialTextView tvSecondaryConsumption, @NonNull MaterialTextView tvSimilarHome,
      @NonNull MaterialTextView tvUsage) {
    this.rootView = rootView;
    this.btnInsights = btnInsights;
    this.llBottom = llBottom;
    this.llCompare = llCompare;
    this.llSimilarHomes = llSimilarHomes;
    this.llUsage = llUsage;
    this.progressBar = progressBar;
    this.tvForecast = tvForecast;
    this.tvHeading = tvHeading;
    this.tvNoData = tvNoData;
    this.tvPrimaryConsumption = tvPrimaryConsumption;
    this.tvSecondaryConsumption = tvSecondaryConsumption;
    this.tvSimilarHome = tvSimilarHome;
    this.tvUsage = tvUsage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the CardView root itself. Inflating with
    // attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_usage_card, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null, otherwise addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsageCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so the break leaves the failing id. For example, if tvNoData
    // and tvUsage are both missing, checking stops at tvNoData and only that id is named.
    missingId: {
      id = R.id.btnInsights;
      // findChildViewById is generic, so its result is cast to the declared type. A view of
      // another class under this id throws ClassCastException here rather than reaching the null
      // check.
      MaterialTextView btnInsights = ViewBindings.findChildViewById(rootView, id);
      if (btnInsights == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCompare;
      LinearLayoutCompat llCompare = ViewBindings.findChildViewById(rootView, id);
      if (llCompare == null) {
        break missingId;
      }

      id = R.id.llSimilarHomes;
      LinearLayoutCompat llSimilarHomes = ViewBindings.findChildViewById(rootView, id);
      if (llSimilarHomes == null) {
        break missingId;
      }

      id = R.id.llUsage;
      LinearLayoutCompat llUsage = ViewBindings.findChildViewById(rootView, id);
      if (llUsage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvForecast;
      MaterialTextView tvForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvForecast == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvPrimaryConsumption;
      MaterialTextView tvPrimaryConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryConsumption == null) {
        break missingId;
      }

      id = R.id.tvSecondaryConsumption;
      MaterialTextView tvSecondaryConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryConsumption == null) {
        break missingId;
      }

      id = R.id.tvSimilarHome;
      MaterialTextView tvSimilarHome = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarHome == null) {
        break missingId;
      }

      id = R.id.tvUsage;
      MaterialTextView tvUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsage == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root must be a CardView or the cast
      // throws ClassCastException.
      return new ActivityUsageCardBinding((CardView) rootView, btnInsights, llBottom, llCompare,
          llSimilarHomes, llUsage, progressBar, tvForecast, tvHeading, tvNoData,
          tvPrimaryConsumption, tvSecondaryConsumption, tvSimilarHome, tvUsage);
    }
    // getResourceName yields package:id/name text, so the message reads like "Missing required
    // view with ID: <package>:id/tvUsage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
