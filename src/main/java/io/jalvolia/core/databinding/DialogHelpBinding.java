/*
 * Binds the dialog_help layout, whose root is a ConstraintLayout, to typed fields for its text
 * views, its linear container and its button. Both inflate overloads funnel into bind. bind
 * resolves the nine child ids in declaration order and constructs the object only when each one
 * resolves. Callers then read the public final fields; the object holds nothing else but the root.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalvolia.core.R;

public final class DialogHelpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buildId;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvEndDescription;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvMail;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Reachable only from bind, after each view has been found, so none of the fields is null.
   */
  private DialogHelpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buildId,
      @NonNull LinearLayout linearLayout5, @NonNull AppCompatTextView message,
      @NonNull MaterialButton okButton, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvEndDescription, @NonNull AppCompatTextView tvLink,
      @NonNull AppCompatTextView tvMail, @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.buildId = buildId;
    this.linearLayout5 = linearLayout5;
    this.message = message;
    this.okButton = okButton;
    this.title = title;
    this.tvEndDescription = tvEndDescription;
    this.tvLink = tvLink;
    this.tvMail = tvMail;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that creates the dialog view detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is done by the explicit addView, so
    // bind always receives the inflated root itself rather than the parent. parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the block is left with id still holding that view's id. The code
    // after the block turns it into a readable resource name for the exception.
    missingId: {
      id = R.id.buildId;
      TextView buildId = ViewBindings.findChildViewById(rootView, id);
      if (buildId == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.okButton;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvEndDescription;
      AppCompatTextView tvEndDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDescription == null) {
        break missingId;
      }

      id = R.id.tvLink;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvMail;
      AppCompatTextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast assumes dialog_help's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new DialogHelpBinding((ConstraintLayout) rootView, buildId, linearLayout5, message,
          okButton, title, tvEndDescription, tvLink, tvMail, tvPhone);
    }
    // Example: if buildId and linearLayout5 resolve but message does not, the exception text ends
    // with id/message, and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
