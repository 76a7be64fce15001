/*
 * Finds the budget card's twenty-three views through mapBindings and writes nine texts from the
 * one translation variable. setTranslation marks flag 0, notifies observers and schedules a
 * rebind. executeBindings copies and clears the flags under the lock, reads five strings from
 * translation and writes them whenever either flag is set. Because translation is the only input,
 * every pass writes all nine texts together, and invalidateAll from the constructor ensures one
 * pass on creation.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.BR;
import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.Budget;

/**
 * Sets the texts of layout_budget_card from translation, on the next frame after it changes (or at
 * executePendingBindings).
 */
public class LayoutBudgetCardBindingImpl extends LayoutBudgetCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 3 the views tagged binding_N; the rest
        // follow by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot that mapBindings fills. The super call reads slots 4 to 22 by
        // number in this same order, so the two lists must change together.
        sViewsWithIds.put(R.id.btnCreateBudget, 4);
        sViewsWithIds.put(R.id.lastLine, 5);
        sViewsWithIds.put(R.id.llData, 6);
        sViewsWithIds.put(R.id.llMonth, 7);
        sViewsWithIds.put(R.id.llMonthData, 8);
        sViewsWithIds.put(R.id.llNoData, 9);
        sViewsWithIds.put(R.id.llWeek, 10);
        sViewsWithIds.put(R.id.llWeekData, 11);
        sViewsWithIds.put(R.id.pbMonthBudget, 12);
        sViewsWithIds.put(R.id.pbWeekBudget, 13);
        sViewsWithIds.put(R.id.tvBudgetTitle, 14);
        sViewsWithIds.put(R.id.tvMonthAmount, 15);
        sViewsWithIds.put(R.id.tvMonthDate, 16);
        sViewsWithIds.put(R.id.tvMonthlyDescription, 17);
        sViewsWithIds.put(R.id.tvMonthProcessing, 18);
        sViewsWithIds.put(R.id.tvWeekAmount, 19);
        sViewsWithIds.put(R.id.tvWeekDate, 20);
        sViewsWithIds.put(R.id.tvWeeklyDescription, 21);
        sViewsWithIds.put(R.id.tvWeekProcessing, 22);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final MaterialTextView mboundView1;
    @NonNull
    private final MaterialTextView mboundView2;
    @NonNull
    private final MaterialTextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutBudgetCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must cover the highest slot, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutBudgetCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The lastLine slot is wrapped in LineBinding.bind, which turns the included layout's root
        // view into its own binding; an empty slot yields null.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[4]
            , (bindings[5] != null) ? LineBinding.bind((android.view.View) bindings[5]) : null
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (ProgressBar) bindings[12]
            , (ProgressBar) bindings[13]
            , (MaterialTextView) bindings[14]
            , (MaterialTextView) bindings[15]
            , (MaterialTextView) bindings[16]
            , (MaterialTextView) bindings[17]
            , (MaterialTextView) bindings[18]
            , (MaterialTextView) bindings[19]
            , (MaterialTextView) bindings[20]
            , (MaterialTextView) bindings[21]
            , (MaterialTextView) bindings[22]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later;
        // invalidateAll then queues the first full pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) falls inside the 0x3 mask, so the next pass runs even when
                // translation was never set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until a pass has run, and again after each
            // setTranslation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false without side effects; a value that is not a Budget
        // throws ClassCastException.
        if (BR.translation == variableId) {
            setTranslation((Budget) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTranslation(@Nullable Budget translation) {
        this.mTranslation = translation;
        synchronized(this) {
            // Setting the flag under the lock keeps it from being lost against the clear in
            // executeBindings; repeated calls made before the next frame share one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.translation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the layout holds no observable fields whose changes should trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter that runs after this point sets new bits and schedules another pass, so no
            // update is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Budget translation = mTranslation;
        // The locals start as null, so with a null translation every text below is set to null,
        // which TextView shows as empty.
        java.lang.String translationBudget = null;
        java.lang.String translationMonthly_budget = null;
        java.lang.String translationNot_enough_data = null;
        java.lang.String translationSet_budget_title = null;
        java.lang.String translationWeekly_budget = null;

        // Example: after setTranslation the flags are 0x1, and 0x1 & 0x3 is nonzero; right after
        // construction they are 0x2, which is also nonzero. Either way all five strings are read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (translation != null) {
                    translationBudget = translation.getBudget();
                    translationMonthly_budget = translation.getMonthly_budget();
                    translationNot_enough_data = translation.getNot_enough_data();
                    translationSet_budget_title = translation.getSet_budget_title();
                    translationWeekly_budget = translation.getWeekly_budget();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvBudgetTitle.setText(translationBudget);
            // set_budget_title feeds both this tagged text and btnCreateBudget below.
            this.mboundView1.setText(translationSet_budget_title);
            this.mboundView2.setText(translationWeekly_budget);
            this.mboundView3.setText(translationMonthly_budget);
            // not_enough_data fills four views: the week and month processing texts and both
            // description texts.
            this.tvWeekProcessing.setText(translationNot_enough_data);
            this.tvMonthProcessing.setText(translationNot_enough_data);
            this.tvWeeklyDescription.setText(translationNot_enough_data);
            this.tvMonthlyDescription.setText(translationNot_enough_data);
            this.btnCreateBudget.setText(translationSet_budget_title);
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
