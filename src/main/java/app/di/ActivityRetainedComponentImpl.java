/*
 * Retained component for one activity: it creates ActivityComponentBuilderImpl instances that
 * carry both itself and the singleton component. It also hands out one ActivityRetainedLifecycle,
 * created on first request and cached.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  public final AppComponent singletonComponent;

  /**
   * Alias of this, passed to each activity builder as the retained parent.
   */
  public final ActivityRetainedComponentImpl activityRetainedComponent = this;

  public final Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

  public ActivityRetainedComponentImpl(AppComponent singletonComponent) {
    this.singletonComponent = singletonComponent;

    // DoubleCheck.provider memoizes: the first get() calls SwitchingProvider and later calls
    // return that same lifecycle object, even across threads.
    this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>());
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    // A new builder per call; every activity component built from it shares this retained
    // component.
    return new ActivityComponentBuilderImpl(singletonComponent, activityRetainedComponent);
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // Goes through the memoized provider, so repeated calls return one lifecycle instance.
    return activityRetainedLifecycleProvider.get();
  }

  @SuppressWarnings("unchecked")
  public static final class SwitchingProvider<T> implements Provider<T> {
    @Override
    public final T get() {
      // This provider does no caching itself; sharing one lifecycle depends on the DoubleCheck
      // wrapper set up in the constructor.
      return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
  }
}
