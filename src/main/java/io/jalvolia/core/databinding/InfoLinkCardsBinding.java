/*
 * Wraps an inflated info_link_cards layout, exposing its root and the inner llInfoCardData column.
 * bind checks for that one child and throws a NullPointerException with its resource name if it is
 * absent. Both inflate overloads end in bind.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

/**
 * Binding for info_link_cards: the column the link cards are added to.
 */
public final class InfoLinkCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A separate view from the root: bind searches for it below the root, so the layout must nest a
   * view with this id inside it.
   */
  @NonNull
  public final LinearLayoutCompat llInfoCardData;

  private InfoLinkCardsBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat
      llInfoCardData) {
    this.rootView = rootView;
    this.llInfoCardData = llInfoCardData;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoLinkCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoLinkCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns the layout root and not parent; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.info_link_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoLinkCardsBinding bind(@NonNull View rootView) {
    // With only one lookup, a failure always reports R.id.llInfoCardData.
    int id;
    missingId: {
      id = R.id.llInfoCardData;
      LinearLayoutCompat llInfoCardData = ViewBindings.findChildViewById(rootView, id);
      if (llInfoCardData == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new InfoLinkCardsBinding((LinearLayoutCompat) rootView, llInfoCardData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
