/*
 * Implements the home_pv_card binding. On construction it walks the inflated view tree once,
 * collecting the root and 26 id-bearing views into slots that the parent constructor turns into
 * typed fields. A bit mask records what changed: setTranslation sets the translation bit,
 * invalidateAll sets the other bit, and both request a rebind. executeBindings copies and clears
 * the mask under the lock and, when either bit is set, writes the translation's not-available text
 * into tvNoData. Because every read and write of the mask happens inside synchronized blocks, a
 * bit set while a pass runs is either seen by that pass or kept for the next one.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.ui_components.LargeRegularTextView;

import io.jalvolia.core.BR;
import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.HomePVCardTranslation;

/**
 * Sets the texts of home_pv_card from translation, on the next frame after it changes (or at
 * executePendingBindings).
 */
public class HomePvCardBindingImpl extends HomePvCardBinding  {

    /**
     * Null: the included progress bar is located by its id through sViewsWithIds and wrapped in
     * the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot in the bindings array where mapBindings stores that view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 0 the views tagged binding_N; the rest
        // follow by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id btnInsights lands in bindings[1], which the constructor
        // below casts to MaterialTextView.
        sViewsWithIds.put(R.id.btnInsights, 1);
        sViewsWithIds.put(R.id.ivConsumptionTrend, 2);
        sViewsWithIds.put(R.id.ivDayConsumption, 3);
        sViewsWithIds.put(R.id.ivDayProduction, 4);
        sViewsWithIds.put(R.id.ivMonthConsumption, 5);
        sViewsWithIds.put(R.id.ivMonthProduction, 6);
        sViewsWithIds.put(R.id.ivProductionTrend, 7);
        sViewsWithIds.put(R.id.llConsumptionTrend, 8);
        sViewsWithIds.put(R.id.llDataView, 9);
        sViewsWithIds.put(R.id.llDay, 10);
        sViewsWithIds.put(R.id.llMonth, 11);
        sViewsWithIds.put(R.id.llProductionTrend, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.tvConsumptionPercent, 14);
        sViewsWithIds.put(R.id.tvDay, 15);
        sViewsWithIds.put(R.id.tvDayConsumption, 16);
        sViewsWithIds.put(R.id.tvDayConsumptionLabel, 17);
        sViewsWithIds.put(R.id.tvDayProduction, 18);
        sViewsWithIds.put(R.id.tvDayProductionLabel, 19);
        sViewsWithIds.put(R.id.tvMonth, 20);
        sViewsWithIds.put(R.id.tvMonthConsumption, 21);
        sViewsWithIds.put(R.id.tvMonthConsumptionLabel, 22);
        sViewsWithIds.put(R.id.tvMonthProduction, 23);
        sViewsWithIds.put(R.id.tvMonthProductionLabel, 24);
        sViewsWithIds.put(R.id.tvNoData, 25);
        sViewsWithIds.put(R.id.tvProductionPercent, 26);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomePvCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the number of slots: the root in slot 0 plus the 26 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private HomePvCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot numbers in sViewsWithIds. Slot 13 is wrapped in
        // LayoutProgressBarBinding only when mapBindings found it; otherwise null is passed for
        // progressBar.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[1]
            , (View) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (View) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (bindings[13] != null) ? LayoutProgressBarBinding.bind((android.view.View) bindings[13]) : null
            , (MaterialTextView) bindings[14]
            , (MaterialTextView) bindings[15]
            , (LargeRegularTextView) bindings[16]
            , (MaterialTextView) bindings[17]
            , (LargeRegularTextView) bindings[18]
            , (MaterialTextView) bindings[19]
            , (MaterialTextView) bindings[20]
            , (LargeRegularTextView) bindings[21]
            , (MaterialTextView) bindings[22]
            , (LargeRegularTextView) bindings[23]
            , (MaterialTextView) bindings[24]
            , (MaterialTextView) bindings[25]
            , (MaterialTextView) bindings[26]
            );
        this.mboundView0 = (CardView) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value.
                // executeBindings tests 0x3, so this bit alone makes the first pass set tvNoData
                // even with no translation.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; after a pass clears the mask, this returns false until a
            // setter or invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.translation is accepted, and any other id returns false. A value that is not a
        // HomePVCardTranslation fails the cast with ClassCastException.
        if (BR.translation == variableId) {
            setTranslation((HomePVCardTranslation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTranslation(@Nullable HomePVCardTranslation translation) {
        this.mTranslation = translation;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to copy the mask, so the
            // next pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.translation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so bits set after this point survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomePVCardTranslation translation = mTranslation;
        java.lang.String translationNot_available = null;

        // 0x3 covers the translation bit (0x1) and the invalidateAll bit (0x2), so either one
        // triggers the update.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null translation leaves the text null, so tvNoData is cleared rather than
                // keeping an earlier value.
                if (translation != null) {
                    translationNot_available = translation.getNot_available();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvNoData.setText(translationNot_available);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translation
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
