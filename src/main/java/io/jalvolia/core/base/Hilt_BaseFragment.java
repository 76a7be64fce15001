/*
 * Injects a BaseFragment when it attaches, and gives it a context and an inflater that carry the
 * fragment's component, so lookups made through them reach the fragment-scoped graph. onAttach
 * wraps the host context in componentContext and then injects once. getContext() hands out that
 * wrapper, and onGetLayoutInflater() wraps the inflater's context, in place of the host's.
 */
package io.jalvolia.core.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import io.jalvolia.core.EliqApplication_HiltComponents;

/**
 * Generated-style Hilt base of BaseFragment: injects it through the component and hands Hilt's view-model factory to by viewModels().
 */
public abstract class Hilt_BaseFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built from the first context the fragment gets and never cleared, so every later getContext()
   * call returns this same wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Read once from the host context; it decides what getContext() returns while the fragment has
   * no host.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BaseFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs on every attach, but both steps act only the first time: the wrapper is kept, and the
    // injected flag stops a second injection.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The null check means a re-attach to another host keeps the wrapper and the flag from the
    // first attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the fix enabled this returns null, as Fragment.getContext() does;
    // with the fix disabled it still returns the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater's own context anew instead of reusing componentContext, so
    // views inflated for this fragment get the fragment component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Built lazily; the volatile field and the second check under the lock let only one manager
    // ever be created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((EliqApplication_HiltComponents.FragmentC) generatedComponent()).injectBaseFragment(UnsafeCasts.<BaseFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
