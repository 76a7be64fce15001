/*
 * Binds an inflated card_energy_price layout to twelve typed view references under a CardView
 * root. bind looks the views up one by one in the order of the fields, stops at the first absent
 * one and throws NullPointerException naming it; only when all twelve are found does the private
 * constructor store them. The inflate methods create the view tree and pass it to bind, so both
 * ways of getting an instance run the same checks. The data container cardData and the cardNoData
 * text are both required by bind.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * Binding for card_energy_price: the home card of today's energy prices.
 */
public final class CardEnergyPriceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cardData;

  @NonNull
  public final MaterialTextView cardNoData;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final LineChart priceChart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView tvAvgPrice;

  @NonNull
  public final MaterialTextView tvAvgPriceDescription;

  @NonNull
  public final MaterialTextView tvAvgPriceUnit;

  @NonNull
  public final MaterialTextView tvLink;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvPriceDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  private CardEnergyPriceBinding(@NonNull CardView rootView, @NonNull LinearLayout cardData,
      @NonNull MaterialTextView cardNoData, @NonNull AppCompatImageView imgInfo, @NonNull LineChart
      priceChart, @NonNull ProgressBar progressBar, @NonNull MaterialTextView tvAvgPrice, @NonNull
      MaterialTextView tvAvgPriceDescription, @NonNull MaterialTextView tvAvgPriceUnit, @NonNull
      MaterialTextView tvLink, @NonNull MaterialTextView tvPrice, @NonNull MaterialTextView
      tvPriceDescription, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.cardData = cardData;
    this.cardNoData = cardNoData;
    this.imgInfo = imgInfo;
    this.priceChart = priceChart;
    this.progressBar = progressBar;
    this.tvAvgPrice = tvAvgPrice;
    this.tvAvgPriceDescription = tvAvgPriceDescription;
    this.tvAvgPriceUnit = tvAvgPriceUnit;
    this.tvLink = tvLink;
    this.tvPrice = tvPrice;
    this.tvPriceDescription = tvPriceDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardEnergyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until a container adds the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardEnergyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_energy_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardEnergyPriceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; the labelled block is left by break as soon as one lookup
    // returns null, skipping the rest.
    missingId: {
      id = R.id.cardData;
      // findChildViewById searches the root's children, not the root itself, so none of these ids
      // can match the CardView root.
      LinearLayout cardData = ViewBindings.findChildViewById(rootView, id);
      if (cardData == null) {
        break missingId;
      }

      id = R.id.cardNoData;
      MaterialTextView cardNoData = ViewBindings.findChildViewById(rootView, id);
      if (cardNoData == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.priceChart;
      // The lookup's generic result is cast to the declared type on assignment, so a view of
      // another class under this id fails with ClassCastException rather than the missing-view
      // error.
      LineChart priceChart = ViewBindings.findChildViewById(rootView, id);
      if (priceChart == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAvgPrice;
      MaterialTextView tvAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPrice == null) {
        break missingId;
      }

      id = R.id.tvAvgPriceDescription;
      MaterialTextView tvAvgPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPriceDescription == null) {
        break missingId;
      }

      id = R.id.tvAvgPriceUnit;
      MaterialTextView tvAvgPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvLink;
      MaterialTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MaterialTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceDescription;
      MaterialTextView tvPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; a root that is not a CardView fails this
      // cast.
      return new CardEnergyPriceBinding((CardView) rootView, cardData, cardNoData, imgInfo,
          priceChart, progressBar, tvAvgPrice, tvAvgPriceDescription, tvAvgPriceUnit, tvLink,
          tvPrice, tvPriceDescription, tvTitle);
    }
    // The id left from the failed step is turned into its package:id/name form, so a missing
    // tvPrice reports a message ending in ":id/tvPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
