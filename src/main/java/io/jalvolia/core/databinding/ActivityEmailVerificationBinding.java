/*
 * Inflates the email verification layout unattached, optionally adds it to the parent, and binds
 * three views by id. The lookups run in the order btnEmailApp, contactSupport, emailTextView. The
 * first one missing ends the search with a NullPointerException that names its resource, so a
 * returned binding always holds all three views.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

/**
 * Views of R.layout.activity_email_verification: the address the link went to, the mail-app button
 * and the way on to contact support.
 */
public final class ActivityEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnEmailApp;

  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final TextView emailTextView;

  private ActivityEmailVerificationBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnEmailApp, @NonNull TextView contactSupport, @NonNull TextView emailTextView) {
    this.rootView = rootView;
    this.btnEmailApp = btnEmailApp;
    this.contactSupport = contactSupport;
    this.emailTextView = emailTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the view bind receives. When attachToParent is
    // true, the root is added by hand afterwards.
    View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Example: if emailTextView is missing, id holds R.id.emailTextView when the block is left, so
    // the message names that view.
    missingId: {
      id = R.id.btnEmailApp;
      ImageButton btnEmailApp = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailApp == null) {
        break missingId;
      }

      id = R.id.contactSupport;
      TextView contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityEmailVerificationBinding((LinearLayout) rootView, btnEmailApp, contactSupport, emailTextView);
    }
    // getResourceName converts the int id into a readable package:id/name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
