/*
 * Builds one ActivityComponentImpl per call to build(), after activity() has supplied a non-null
 * activity. Every component it makes shares the singleton and retained parents given to the
 * constructor.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import java.util.Objects;

import dagger.internal.Preconditions;

public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  public final ActivityRetainedComponentImpl activityRetainedComponent;
  /**
   * Stays null until activity() is called, and build() checks it.
   */
  public Activity activity;

  public ActivityComponentBuilderImpl(AppComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  /**
   * Parent component handed unchanged to every ActivityComponentImpl this builder creates.
   */
  public final AppComponent singletonComponent;

  @Override
  public final ActivityComponentBuilder activity(Activity activity) {
    // A null argument fails here with NullPointerException, at the caller's line rather than later
    // in build().
    this.activity = Objects.requireNonNull(activity);
    return this;
  }

  @Override
  public final ActivityComponent build() {
    // Throws IllegalStateException when activity() was skipped, which enforces the order
    // activity() then build().
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
  }
}
