/*
 * Binds eliq_spinner: a FrameLayout root wrapping one AppCompatSpinner, which bind finds among the
 * root's children. A missing spinner ends bind with NullPointerException naming its id; the
 * inflate methods feed a freshly inflated tree to bind.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

/**
 * Binds R.layout.eliq_spinner, the framed drop-down that layouts include.
 */
public final class EliqSpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatSpinner eliqSpinner;

  private EliqSpinnerBinding(@NonNull FrameLayout rootView, @NonNull AppCompatSpinner eliqSpinner) {
    this.rootView = rootView;
    this.eliqSpinner = eliqSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EliqSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EliqSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here and addView below lets the root get layout params from parent; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.eliq_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EliqSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.eliqSpinner;
      AppCompatSpinner eliqSpinner = ViewBindings.findChildViewById(rootView, id);
      if (eliqSpinner == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new EliqSpinnerBinding((FrameLayout) rootView, eliqSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
