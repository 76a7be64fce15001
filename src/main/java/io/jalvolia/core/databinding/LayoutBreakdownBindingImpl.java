/*
 * Maps the breakdown card's eleven views and keeps the heading text and the two translated texts
 * in step with the title and translation variables. The setters record a dirty bit and schedule a
 * rebind; executeBindings then writes only the views whose inputs changed, so title and
 * translation update independently. invalidateAll, called once from the constructor, forces both
 * groups to be written on the first pass.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.BR;
import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.InsightsBreakdown;

/**
 * The breakdown card's bound expressions: the heading shows title; the home-profile link and the
 * add-profile button show the translation's texts.
 */
public class LayoutBreakdownBindingImpl extends LayoutBreakdownBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root and slot 1 the heading (tag binding_1); the views with ids follow.
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the array slot that mapBindings fills. The super call below reads these
    // slots by number, so changing a slot here requires changing the matching cast there.
    sViewsWithIds.put(R.id.ivInfo, 2);
    sViewsWithIds.put(R.id.llFullData, 3);
    sViewsWithIds.put(R.id.llData, 4);
    sViewsWithIds.put(R.id.tvLink, 5);
    sViewsWithIds.put(R.id.llNoData, 6);
    sViewsWithIds.put(R.id.ivStud, 7);
    sViewsWithIds.put(R.id.ivPreview, 8);
    sViewsWithIds.put(R.id.tvNoData, 9);
    sViewsWithIds.put(R.id.btnAddProfile, 10);
  }
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @NonNull
  private final MaterialTextView mboundView1;

  public LayoutBreakdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LayoutBreakdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (MaterialTextView) bindings[5]
        , (MaterialTextView) bindings[9]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clearing the tags of the root and the heading removes the markers used to find them; the
    // views found by id are left as they are.
    this.mboundView0.setTag(null);
    this.mboundView1 = (MaterialTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Flag 2 (0x4) lies in both masks used by executeBindings, 0x6 and 0x5, so both groups
      // rebind.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id other than translation or title, leaving the state untouched.
    boolean variableSet = true;
    if (BR.translation == variableId) {
      setTranslation((InsightsBreakdown) variable);
    } else if (BR.title == variableId) {
      setTitle((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTranslation(@Nullable InsightsBreakdown Translation) {
    this.mTranslation = Translation;
    // The lock guards mDirtyFlags against the read-and-clear in executeBindings.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.translation);
    super.requestRebind();
  }

  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after setTitle alone the flags are 0x2. 0x6 & 0x2 is nonzero, so the heading
    // updates; 0x5 & 0x2 is 0, so the link and the button keep their text.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView1.setText(mTitle);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The translation is read once into a local so both texts come from the same object. A null
      // translation sets both texts to null, which TextView shows as empty.
      InsightsBreakdown translation = mTranslation;
      this.tvLink.setText(translation != null ? translation.getUpdate_home_profile() : null);
      this.btnAddProfile.setText(translation != null ? translation.getAdd_home_profile() : null);
    }
  }

  // flag 0: translation, flag 1: title, flag 2: invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;
}
