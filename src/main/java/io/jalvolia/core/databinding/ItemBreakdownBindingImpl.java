/*
 * Turns the four row variables into view updates in batches. Each setter stores its value, marks
 * one bit in mDirtyFlags and requests a rebind; executeBindings later pushes only the values whose
 * bits are set. mapBindings supplies the views in slots 0 to 4, and their tags are cleared once
 * they are mapped. The constructor ends with invalidateAll, so the first pass writes every view
 * even if no variable was set.
 */
package io.jalvolia.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.BR;

/**
 * A breakdown row's bound expressions: icon (a drawable id, 0 for none), category text, progress
 * (0-100) and percent text. Views are found by their binding_N tags.
 */
public class ItemBreakdownBindingImpl extends ItemBreakdownBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final ProgressBar mboundView3;
  @NonNull
  private final TextView mboundView4;

  public ItemBreakdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are five slots, the root at 0 and the four bound children at 1 to 4; with no ids or
    // includes to map, both lookup tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemBreakdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ProgressBar) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Stores this binding on the root view so it can later be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Flag 4 (0x10) is contained in every mask used in executeBindings, so this forces all four
      // views to update.
      mDirtyFlags = 0x10L;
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
    // Unknown ids return false and change nothing; a value of the wrong type for a known id throws
    // ClassCastException.
    boolean variableSet = true;
    if (BR.category == variableId) {
      setCategory((String) variable);
    } else if (BR.icon == variableId) {
      setIcon((Integer) variable);
    } else if (BR.progress == variableId) {
      setProgress((Integer) variable);
    } else if (BR.percent == variableId) {
      setPercent((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCategory(@Nullable String Category) {
    this.mCategory = Category;
    dirty(0x1L, BR.category);
  }

  public void setIcon(@Nullable Integer Icon) {
    this.mIcon = Icon;
    dirty(0x2L, BR.icon);
  }

  public void setProgress(@Nullable Integer Progress) {
    this.mProgress = Progress;
    dirty(0x4L, BR.progress);
  }

  public void setPercent(@Nullable String Percent) {
    this.mPercent = Percent;
    dirty(0x8L, BR.percent);
  }

  /**
   * The flag is set under the lock because executeBindings reads and clears mDirtyFlags under the
   * same lock. Several setter calls made before the next frame are all served by one rebind.
   */
  private void dirty(long flag, int fieldId) {
    synchronized (this) {
      mDirtyFlags |= flag;
    }
    notifyPropertyChanged(fieldId);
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
      // Taking and zeroing the flags together means a setter called during this pass sets fresh
      // bits and schedules another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // An unset Integer reads as 0, as data binding unboxes with safeUnbox.
    if ((dirtyFlags & 0x12L) != 0) {
      this.mboundView1.setImageResource(mIcon == null ? 0 : mIcon);
    }
    // Example: after only setIcon the flags are 0x2. 0x12 & 0x2 is nonzero, so the icon updates,
    // while 0x11, 0x14 and 0x18 all give 0 and the other three views keep their values.
    if ((dirtyFlags & 0x11L) != 0) {
      this.mboundView2.setText(mCategory);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.mboundView3.setProgress(mProgress == null ? 0 : mProgress);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.mboundView4.setText(mPercent);
    }
  }

  // flags 0-3: category, icon, progress, percent; flag 4: invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;
}
