/*
 * Holds typed references to the consent prompt's views (a header, a description, and yes, no and
 * link buttons) under a LinearLayoutCompat root. Both inflate overloads build the layout and lead
 * into bind, which finds each child once, so callers read fields instead of searching the tree.
 * bind either returns a complete binding or throws naming the first absent view. The private
 * constructor is reached only from bind, so no field is ever null.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * Binds R.layout.layout_consent_yes_no.
 */
public final class LayoutConsentYesNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton buttonLink;

  @NonNull
  public final MaterialButton buttonNo;

  @NonNull
  public final MaterialButton buttonYes;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textHeader;

  private LayoutConsentYesNoBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton buttonLink, @NonNull MaterialButton buttonNo, @NonNull MaterialButton buttonYes, @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textHeader) {
    this.rootView = rootView;
    this.buttonLink = buttonLink;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.textDescription = textDescription;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsentYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsentYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the root's LayoutParams without
    // adding the view; the view is added below, and only on request.
    View root = inflater.inflate(R.layout.layout_consent_yes_no, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsentYesNoBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress; a break reports the first missing view.
    int id;
    // Lookups run in field order: buttonLink, buttonNo, buttonYes, textDescription, textHeader. If
    // buttonNo and textHeader are both absent, the error names buttonNo.
    missingId: {
      id = R.id.buttonLink;
      MaterialButton buttonLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonLink == null) {
        break missingId;
      }

      id = R.id.buttonNo;
      MaterialButton buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      MaterialButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.textDescription;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textHeader;
      MaterialTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat; any other root throws
      // ClassCastException here, after all five children were found.
      return new LayoutConsentYesNoBinding((LinearLayoutCompat) rootView, buttonLink, buttonNo, buttonYes, textDescription, textHeader);
    }
    // getResourceName gives the package-qualified name of the id that failed, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
