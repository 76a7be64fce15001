/*
 * Binds energy_advisor_card: the CardView root, exposed both through getRoot and as advisorCard,
 * and the ComposeView advisorCompose below it. bind throws NullPointerException naming
 * advisorCompose's id when that view is missing.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

/**
 * Binding for energy_advisor_card: a card holding the advisor's Compose view.
 */
public final class EnergyAdvisorCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView advisorCard;

  @NonNull
  public final ComposeView advisorCompose;

  private EnergyAdvisorCardBinding(@NonNull CardView rootView, @NonNull CardView advisorCard,
      @NonNull ComposeView advisorCompose) {
    this.rootView = rootView;
    this.advisorCard = advisorCard;
    this.advisorCompose = advisorCompose;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnergyAdvisorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnergyAdvisorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.energy_advisor_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnergyAdvisorCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast because the child lookup cannot match the root; a non-CardView
      // root fails here with ClassCastException before any lookup.
      CardView advisorCard = (CardView) rootView;

      id = R.id.advisorCompose;
      ComposeView advisorCompose = ViewBindings.findChildViewById(rootView, id);
      if (advisorCompose == null) {
        break missingId;
      }

      // rootView and advisorCard are the same view, stored twice.
      return new EnergyAdvisorCardBinding((CardView) rootView, advisorCard, advisorCompose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
