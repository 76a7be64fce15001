/*
 * Finds the back-arrow container, progress bar and WebView under the inflated root once, in bind,
 * and exposes them as final fields. inflate loads the layout detached, optionally adds it to the
 * parent, and hands the root to bind. bind throws NullPointerException naming the first id it
 * cannot find. The binding loads no page and sets no state itself.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

/**
 * Views of R.layout.activity_sign_up_verification: the sign-up page and its loading bar.
 */
public final class ActivitySignUpVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBackArrow;

  @NonNull
  public final ProgressBar progressBarWeb;

  @NonNull
  public final WebView webView;

  private ActivitySignUpVerificationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBackArrow, @NonNull ProgressBar progressBarWeb, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llBackArrow = llBackArrow;
    this.progressBarWeb = progressBarWeb;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root. If attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_sign_up_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpVerificationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves the failing id. The order is
    // llBackArrow, progressBarWeb, webView, and the first missing view is the one named.
    missingId: {
      id = R.id.llBackArrow;
      LinearLayout llBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (llBackArrow == null) {
        break missingId;
      }

      id = R.id.progressBarWeb;
      ProgressBar progressBarWeb = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWeb == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all three views exist. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivitySignUpVerificationBinding((LinearLayout) rootView, llBackArrow, progressBarWeb, webView);
    }
    // For example, a layout without webView produces "Missing required view with ID:
    // <package>:id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
