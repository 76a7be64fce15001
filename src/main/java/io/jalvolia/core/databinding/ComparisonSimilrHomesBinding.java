/*
 * Binds comparison_similr_homes: bind casts the MaterialCardView root, finds the ComposeView among
 * its children, and throws NullPointerException with that id's name if it is absent.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.jalvolia.core.R;

/**
 * Binds R.layout.comparison_similr_homes; the root is the card, so getRoot() and cardView are the
 * same view.
 */
public final class ComparisonSimilrHomesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ComposeView similarHomesCompose;

  private ComparisonSimilrHomesBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView, @NonNull ComposeView similarHomesCompose) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.similarHomesCompose = similarHomesCompose;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComparisonSimilrHomesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComparisonSimilrHomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comparison_similr_homes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComparisonSimilrHomesBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress; a break reports the first missing view.
    int id;
    missingId: {
      // The card is taken by cast, not by id, because findChildViewById looks only below the root;
      // any other root type throws ClassCastException here before the Compose lookup runs.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.similarHomesCompose;
      ComposeView similarHomesCompose = ViewBindings.findChildViewById(rootView, id);
      if (similarHomesCompose == null) {
        break missingId;
      }

      // rootView and cardView are the same object, passed twice so getRoot and the public field
      // both reach it.
      return new ComparisonSimilrHomesBinding((MaterialCardView) rootView, cardView, similarHomesCompose);
    }
    // With one lookup, the only id this message can name is similarHomesCompose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
