/*
 * Builds FragmentComponentImpl instances under one activity component. A non-null fragment must be
 * passed through fragment() before build(), and every component built shares the three ancestors
 * given to the constructor.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

import java.util.Objects;

import dagger.internal.Preconditions;

public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
  public final AppComponent singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Needed because the fragment component delegates its view model factory to this activity
   * component.
   */
  public final ActivityComponentImpl activityComponent;

  public Fragment fragment;

  public FragmentComponentBuilderImpl(AppComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final FragmentComponentBuilder fragment(Fragment fragment) {
    // A null fragment fails here with NullPointerException, at the caller's line.
    this.fragment = Objects.requireNonNull(fragment);
    return this;
  }

  @Override
  public final FragmentComponent build() {
    // Throws IllegalStateException if fragment() was not called first.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent);
  }
}
