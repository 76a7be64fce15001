/*
 * The constructor maps the layout's views into a 7-slot array, passes the views with ids to the
 * base class, and marks the binding dirty so the first rebind fills the texts. setTranslation and
 * setVariable set a dirty bit and request a rebind. executeBindings then reads and clears the bits
 * under the lock and pushes the translation's texts into the two views. A null translation sets
 * both views to null.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.BR;
import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.SignInMagicLinkNotWorking;

/**
 * Sets translation.check_email_address, read as HTML, on the unnamed text view (binding_1), and
 * translation.resend_link as the resend button's description.
 */
public class ActivityContactSupportBindingImpl extends ActivityContactSupportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are the root and the
        // view tagged binding_1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBackArrow, 2);
        sViewsWithIds.put(R.id.llCall, 3);
        sViewsWithIds.put(R.id.tvPhone, 4);
        sViewsWithIds.put(R.id.btnEmail, 5);
        sViewsWithIds.put(R.id.loadingSpinner, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityContactSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: 0 is the root, 1 is the tagged text view, and 2 to 6 follow the map
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityContactSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views by their tags, and the tags are cleared once the views are
        // held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings updates the views even if no translation is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because executeBindings tests 0x3 and either bit
                // refreshes everything.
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
        // Returns false for any id other than translation, so the caller knows this layout has no
        // such variable.
        if (BR.translation == variableId) {
            setTranslation((SignInMagicLinkNotWorking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTranslation(@Nullable SignInMagicLinkNotWorking Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            // Bit 0x1 marks a new translation. The OR keeps bit 0x2 if a first pass is still
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.translation);
        // Schedules executeBindings for the next frame rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setTranslation that arrives
            // during the bind sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignInMagicLinkNotWorking translation = mTranslation;
        CharSequence checkEmailAddress = null;
        String resendLink = null;

        // Either bit, a changed translation or a full invalidate, recomputes both texts.
        if ((dirtyFlags & 0x3L) != 0) {
                if (translation != null) {
                    // The text is parsed as HTML, so markup in the translation appears styled.
                    // LEGACY mode separates block elements with blank lines.
                    checkEmailAddress = HtmlCompat.fromHtml(translation.getCheck_email_address(), HtmlCompat.FROM_HTML_MODE_LEGACY);
                    resendLink = translation.getResend_link();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // When translation is null, both the text and the button's content description are
            // cleared.
            this.mboundView1.setText(checkEmailAddress);
            this.btnEmail.setContentDescription(resendLink);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translation
        flag 1 (0x2L): null
    flag mapping end*/
}
