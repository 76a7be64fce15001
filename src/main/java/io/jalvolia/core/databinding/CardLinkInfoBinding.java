/*
 * Binds an inflated card_link_info layout: a CardView root holding a background container, an
 * icon, and description, link and title texts. bind finds the five children in field order and
 * throws NullPointerException naming the first absent id; the inflate methods inflate the layout
 * and delegate to bind.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * Binding for card_link_info: one link card.
 */
public final class CardLinkInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Filled from R.id.card_background; the field takes the camel-case form of that snake-case id.
   */
  @NonNull
  public final LinearLayout cardBackground;

  @NonNull
  public final AppCompatImageView icIcon;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvLink;

  @NonNull
  public final MaterialTextView tvTitle;

  private CardLinkInfoBinding(@NonNull CardView rootView, @NonNull LinearLayout cardBackground,
      @NonNull AppCompatImageView icIcon, @NonNull MaterialTextView tvDescription, @NonNull
      MaterialTextView tvLink, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.icIcon = icIcon;
    this.tvDescription = tvDescription;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLinkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLinkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView after keeps the parent's layout params for the root;
    // with attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.card_link_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLinkInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and each sets id first, so an absent icIcon ends the block
      // before tvDescription is searched and the message names icIcon.
      id = R.id.card_background;
      LinearLayout cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.icIcon;
      AppCompatImageView icIcon = ViewBindings.findChildViewById(rootView, id);
      if (icIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLink;
      MaterialTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here instead of the missing-view error.
      return new CardLinkInfoBinding((CardView) rootView, cardBackground, icIcon, tvDescription,
          tvLink, tvTitle);
    }
    // The message ends in the failed id's package:id/name form, for example ":id/tvLink".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
