/*
 * Fragment component that delegates view model factory lookup to its parent activity component and
 * creates builders for views attached to fragments.
 */
package app.di;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentImpl extends FragmentComponentBase {
  /**
   * The only parent kept; getHiltInternalFactoryFactory relies on it.
   */
  public final ActivityComponentImpl activityComponent;

  public FragmentComponentImpl(AppComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Forwarding means a fragment sees the same ten view model keys as its activity, with a new
    // view model builder on each call.
    return activityComponent.getHiltInternalFactoryFactory();
  }

  @Override
  public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    // The builder needs no parents because ViewWithFragmentComponentImpl holds no bindings.
    return new ViewWithFragmentComponentBuilderImpl();
  }
}
