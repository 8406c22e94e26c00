/*
 * Abstract fragment-scoped component type, joining the fragment view model factory entry point
 * with the builder entry point for views inside fragments.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

@FragmentScoped
public abstract class FragmentComponentBase implements FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {}
