/*
 * Applies the SignInStart texts to the login button and the e-mail field through ViewDataBinding's
 * deferred rebind cycle. setTranslation and invalidateAll only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock, then writes
 * the texts if either bit was set. The constructor maps all six views in one pass with
 * mapBindings, then invalidates so the first pass writes the current translation, even a null one.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.BR;
import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.SignInStart;

/**
 * Sets translation.sign_in on the button and translation.email_address as the field's hint.
 */
public class ActivityLoginMagicLinkBindingImpl extends ActivityLoginMagicLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id go to slots 3 to 5. Slots 0 to 2 (root, username, login) are
        // found through their binding tags, which is why mapBindings is given six slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBackArrow, 3);
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.show_help, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginMagicLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMagicLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.login.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.username.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Sets the 0x2 flag and requests the first rebind, so the texts are written once even if
        // setTranslation is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x2 bit alone already makes executeBindings re-run
                // every expression.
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
        if (BR.translation == variableId) {
            setTranslation((SignInStart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTranslation(@Nullable SignInStart Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            // Marks translation dirty. The lock keeps this update from interleaving with
            // executeBindings reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.translation);
        // Schedules the rebind instead of applying it now, so several calls before the next pass
        // end up applying only the last translation.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and cleared under the lock, a setTranslation that runs
            // during this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignInStart translation = mTranslation;
        String translationSignIn = null;
        String translationEmailAddress = null;

        // Mask 0x3 covers both bits. For example, after construction (0x2) plus one setTranslation
        // (0x1) the flags are 0x3, and the texts are written once.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null translation leaves both strings null, which clears the button text and
                // removes the hint.
                if (translation != null) {
                    translationSignIn = translation.getSign_in();
                    translationEmailAddress = translation.getEmail_address();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.login.setText(translationSignIn);
            this.username.setHint(translationEmailAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translation
        flag 1 (0x2L): null
    flag mapping end*/
}
