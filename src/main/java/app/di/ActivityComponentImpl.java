/*
 * Serves one activity: it injects fields into the two activity classes, creates child builders for
 * fragments, views and view models, and lists the view model class names Hilt may create. Field
 * values come from the singleton component's providers. The singleton and retained parents are
 * passed down to each child builder, so fragments and view models share them with this activity.
 */
package app.di;

import com.google.common.collect.ImmutableSet;

import com.renririo.ui.MainActivity;
import com.renririo.ui.mobile.MobileMainActivity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Set;

public final class ActivityComponentImpl extends ActivityComponentBase {
  public final AppComponent singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Alias of this, passed to FragmentComponentBuilderImpl so fragment components can reach this
   * activity's view model factory.
   */
  public final ActivityComponentImpl activityComponent = this;

  public ActivityComponentImpl(AppComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final void injectMobileMainActivity(MobileMainActivity mobileMainActivity) {
    // Each field is filled by calling get() on a singleton provider when this method runs, so the
    // activity's fields hold values only after injection.
    mobileMainActivity.authRepository = singletonComponent.authRepositoryProvider.get();
    mobileMainActivity.exoPlayer = singletonComponent.provideExoPlayerProvider.get();
  }

  @Override
  public final void injectMainActivity(MainActivity mainActivity) {
    // MainActivity receives only the auth repository, unlike MobileMainActivity, which also gets
    // the player.
    mainActivity.authRepository = singletonComponent.authRepositoryProvider.get();
  }

  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    // Each call returns a new builder carrying all three ancestors, so every fragment component
    // created from it points back to this activity component.
    return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent);
  }

  @Override
  public final ViewComponentBuilder viewComponentBuilder() {
    // The view builder takes no parents because ViewComponentImpl holds no bindings.
    return new ViewComponentBuilderImpl();
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Pairs the ten view model keys with a fresh ViewModelComponentBuilderImpl;
    // FragmentComponentImpl forwards to this method, so fragments use the same factory setup.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
  }

  @Override
  public final ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Each call yields a new builder on the same two parents, so every view model gets its own
    // ViewModelComponentImpl while sharing the singleton and retained parents.
    return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
  }

  // Class names of all view models that Hilt can create for this activity.
  @Override
  public final Set<String> getViewModelKeys() {
    // ImmutableSet.of takes six elements plus a varargs array, so all ten names land in one set;
    // each has a matching key in ViewModelComponentImpl.getHiltViewModelMap.
    return ImmutableSet.of("com.renririo.ui.details.DetailsViewModel",
        "com.renririo.ui.mobile.downloads.DownloadsViewModel", "com.renririo.ui.browse.FolderViewModel",
        "com.renririo.ui.home.HomeViewModel", "com.renririo.ui.auth.LoginViewModel",
        "com.renririo.ui.mobile.home.MobileHomeViewModel",
        new String[]{"com.renririo.ui.mobile.profile.MobileProfileViewModel",
        "com.renririo.ui.player.PlayerViewModel", "com.renririo.ui.search.SearchViewModel",
        "com.renririo.ui.settings.SettingsViewModel"});
  }
}
