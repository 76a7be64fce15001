/*
 * Wraps the similar_homes_comparison_graph layout: a ConstraintLayout root whose fourteen views
 * found by id are exposed as final fields. These are four plain views, four LinearLayoutCompat
 * rows, two RelativeLayouts and four MaterialTextViews. The inflate overloads inflate the layout
 * detached, optionally add it to a parent, and pass the root to bind. bind resolves each id in a
 * fixed order and stops at the first absent one. Only when all are found does it build the binding
 * through the private constructor, so any returned instance has every field set.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class SimilarHomesComparisonGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is declared as plain View, so a view of any type with this id is accepted; the same
   * holds for emptyView13, emptyView2 and separator.
   */
  @NonNull
  public final View emptyView1;

  @NonNull
  public final View emptyView13;

  @NonNull
  public final View emptyView2;

  @NonNull
  public final LinearLayoutCompat llHome;

  @NonNull
  public final LinearLayoutCompat llSimilar;

  @NonNull
  public final LinearLayoutCompat llSimilarHome;

  @NonNull
  public final LinearLayoutCompat llYourHome;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvSimilarHomeTitle;

  @NonNull
  public final MaterialTextView tvSimilarHomeValue;

  @NonNull
  public final MaterialTextView tvYourHomeTitle;

  @NonNull
  public final MaterialTextView tvYourHomeValue;

  /**
   * Arguments are positional and typed per widget; their order here must match the constructor
   * call at the end of bind.
   */
  private SimilarHomesComparisonGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull View emptyView1, @NonNull View emptyView13, @NonNull View emptyView2,
      @NonNull LinearLayoutCompat llHome, @NonNull LinearLayoutCompat llSimilar,
      @NonNull LinearLayoutCompat llSimilarHome, @NonNull LinearLayoutCompat llYourHome,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull View separator, @NonNull MaterialTextView tvSimilarHomeTitle,
      @NonNull MaterialTextView tvSimilarHomeValue, @NonNull MaterialTextView tvYourHomeTitle,
      @NonNull MaterialTextView tvYourHomeValue) {
    this.rootView = rootView;
    this.emptyView1 = emptyView1;
    this.emptyView13 = emptyView13;
    this.emptyView2 = emptyView2;
    this.llHome = llHome;
    this.llSimilar = llSimilar;
    this.llSimilarHome = llSimilarHome;
    this.llYourHome = llYourHome;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.separator = separator;
    this.tvSimilarHomeTitle = tvSimilarHomeTitle;
    this.tvSimilarHomeValue = tvSimilarHomeValue;
    this.tvYourHomeTitle = tvYourHomeTitle;
    this.tvYourHomeValue = tvYourHomeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimilarHomesComparisonGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimilarHomesComparisonGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes inflate return the layout root instead of parent. parent supplies
    // layout params only, and a true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.similar_homes_comparison_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimilarHomesComparisonGraphBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Fourteen lookups run top to bottom, and each reassigns id first, so a break leaves id at the
    // failing view.
    missingId: {
      id = R.id.emptyView1;
      View emptyView1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyView1 == null) {
        break missingId;
      }

      id = R.id.emptyView13;
      View emptyView13 = ViewBindings.findChildViewById(rootView, id);
      if (emptyView13 == null) {
        break missingId;
      }

      id = R.id.emptyView2;
      View emptyView2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyView2 == null) {
        break missingId;
      }

      id = R.id.llHome;
      // The generic result is cast on assignment, so a view with this id that is not a
      // LinearLayoutCompat throws ClassCastException instead of breaking out.
      LinearLayoutCompat llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llSimilar;
      LinearLayoutCompat llSimilar = ViewBindings.findChildViewById(rootView, id);
      if (llSimilar == null) {
        break missingId;
      }

      id = R.id.llSimilarHome;
      LinearLayoutCompat llSimilarHome = ViewBindings.findChildViewById(rootView, id);
      if (llSimilarHome == null) {
        break missingId;
      }

      id = R.id.llYourHome;
      LinearLayoutCompat llYourHome = ViewBindings.findChildViewById(rootView, id);
      if (llYourHome == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      // Both RelativeLayout lookups follow the same rule; relativeLayout and relativeLayout2 are
      // separate ids and both must be present.
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvSimilarHomeTitle;
      MaterialTextView tvSimilarHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarHomeTitle == null) {
        break missingId;
      }

      id = R.id.tvSimilarHomeValue;
      MaterialTextView tvSimilarHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarHomeValue == null) {
        break missingId;
      }

      id = R.id.tvYourHomeTitle;
      MaterialTextView tvYourHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYourHomeTitle == null) {
        break missingId;
      }

      id = R.id.tvYourHomeValue;
      MaterialTextView tvYourHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYourHomeValue == null) {
        break missingId;
      }

      // This point is reached only when all fourteen lookups succeed; the root cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new SimilarHomesComparisonGraphBinding((ConstraintLayout) rootView, emptyView1,
          emptyView13, emptyView2, llHome, llSimilar, llSimilarHome, llYourHome, relativeLayout,
          relativeLayout2, separator, tvSimilarHomeTitle, tvSimilarHomeValue, tvYourHomeTitle,
          tvYourHomeValue);
    }
    // Only the first absent id is reported. If llSimilar and tvYourHomeValue are both missing, the
    // break happens at llSimilar, so id is R.id.llSimilar and the message names that resource;
    // tvYourHomeValue is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
