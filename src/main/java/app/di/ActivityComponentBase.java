/*
 * Declares the abstract activity-scoped component type that one activity component object presents
 * to callers. It joins the two activity injector interfaces with the Hilt entry points for view
 * model factories and for fragment and view component builders. ActivityComponentImpl provides
 * every method.
 */
package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

import main.MainActivityInjector;

import navigation.MobileActivityInjector;

@ActivityScoped
public abstract class ActivityComponentBase implements MainActivityInjector, MobileActivityInjector,
    ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {}
