/*
 * The constructor maps eight slots, wraps the included top bar with TopbarBudgetBinding, passes
 * the views to the base class and marks the binding dirty. A new translation sets bit 0x1 and
 * requests a rebind. executeBindings reads and clears the flags under the lock, takes four strings
 * from the translation, and sets them on the week and month radio buttons, the amount hint and the
 * create button.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.BR;
import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.Budget;

/**
 * Sets the texts of activity_create_budget from translation, on the next frame after it changes (or at
 * executePendingBindings).
 */
public class ActivityCreateBudgetBindingImpl extends ActivityCreateBudgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 0 the views tagged binding_N; the rest
        // follow by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnCreateBudget, 1);
        sViewsWithIds.put(R.id.etAmount, 2);
        // header is an included layout. Its root view lands in slot 3 and is wrapped in the
        // constructor.
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.rbMonth, 5);
        sViewsWithIds.put(R.id.rbWeek, 6);
        sViewsWithIds.put(R.id.tvAverage, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCreateBudgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: 0 is the root, and 1 to 7 follow the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCreateBudgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is wrapped with TopbarBudgetBinding.bind only when that view was found; otherwise
        // null is passed. With 0 local fields, no observable is tracked.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatEditText) bindings[2]
            , (bindings[3] != null) ? TopbarBudgetBinding.bind((android.view.View) bindings[3]) : null
            , (RadioGroup) bindings[4]
            , (AppCompatRadioButton) bindings[5]
            , (AppCompatRadioButton) bindings[6]
            , (MaterialTextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once it has been mapped, and setRootTag below then stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. executeBindings tests 0x3, so this bit alone
                // refreshes all four texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.translation is accepted, and any other id returns false.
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
            // The OR keeps a pending invalidate bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.translation);
        // Queues executeBindings for the next frame. Until then hasPendingBindings returns true.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (0 local fields), so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen under the lock, so a setTranslation during the bind leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Budget translation = mTranslation;
        java.lang.String translationBudget = null;
        java.lang.String translationMonthly_budget = null;
        java.lang.String translationSet_budget_title = null;
        java.lang.String translationWeekly_budget = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // When translation is null, all four strings stay null and the views receive null.
                if (translation != null) {
                    translationBudget = translation.getBudget();
                    translationMonthly_budget = translation.getMonthly_budget();
                    translationSet_budget_title = translation.getSet_budget_title();
                    translationWeekly_budget = translation.getWeekly_budget();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.rbWeek.setText(translationWeekly_budget);
            // Example: after setTranslation(t), the flags are 0x1 and 0x1 & 0x3 is 1, so all four
            // texts come from t and the flags end at 0.
            this.rbMonth.setText(translationMonthly_budget);
            this.etAmount.setHint(translationBudget);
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
