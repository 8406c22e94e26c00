/*
 * Creates the ten view models by class name for one view model scope. The constructor sets up one
 * SwitchingProvider per view model, each with a fixed index. getHiltViewModelMap maps class names
 * to those providers. A provider's get() builds a new view model from the singleton component's
 * providers, the application context and this scope's saved state handle. No assisted view models
 * exist, so the assisted map is empty.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import com.renririo.ui.auth.LoginViewModel;
import com.renririo.ui.browse.FolderViewModel;
import com.renririo.ui.details.DetailsViewModel;
import com.renririo.ui.home.HomeViewModel;
import com.renririo.ui.mobile.downloads.DownloadsViewModel;
import com.renririo.ui.mobile.home.MobileHomeViewModel;
import com.renririo.ui.mobile.profile.MobileProfileViewModel;
import com.renririo.ui.player.PlayerViewModel;
import com.renririo.ui.search.SearchViewModel;
import com.renririo.ui.settings.SettingsViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import com.renririo.data.SettingsRepository;


import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
  /**
   * The one handle of this scope, handed to DetailsViewModel, FolderViewModel, MobileHomeViewModel
   * and PlayerViewModel.
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * None of these providers caches, so each get() on one builds a new view model.
   */
  public Provider<DetailsViewModel> detailsViewModelProvider;

  public Provider<DownloadsViewModel> downloadsViewModelProvider;

  public Provider<FolderViewModel> folderViewModelProvider;

  public Provider<HomeViewModel> homeViewModelProvider;

  public Provider<LoginViewModel> loginViewModelProvider;

  public Provider<MobileHomeViewModel> mobileHomeViewModelProvider;

  public Provider<MobileProfileViewModel> mobileProfileViewModelProvider;

  public Provider<PlayerViewModel> playerViewModelProvider;

  public Provider<SearchViewModel> searchViewModelProvider;

  public Provider<SettingsViewModel> settingsViewModelProvider;

  public ViewModelComponentImpl(AppComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      SavedStateHandle savedStateHandle) {
    this.savedStateHandle = savedStateHandle;

    // Runs after savedStateHandle is set, so the providers can reach it through this component.
    initialize(singletonComponent);
  }

  private void initialize(final AppComponent singletonComponent) {
    // The third argument selects the branch in SwitchingProvider.get(), for example 0 builds
    // DetailsViewModel and 9 builds SettingsViewModel; each index must match its switch case.
    this.detailsViewModelProvider = new SwitchingProvider<DetailsViewModel>(singletonComponent, this, 0);
    this.downloadsViewModelProvider = new SwitchingProvider<DownloadsViewModel>(singletonComponent, this, 1);
    this.folderViewModelProvider = new SwitchingProvider<FolderViewModel>(singletonComponent, this, 2);
    this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(singletonComponent, this, 3);
    this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(singletonComponent, this, 4);
    this.mobileHomeViewModelProvider = new SwitchingProvider<MobileHomeViewModel>(singletonComponent, this, 5);
    this.mobileProfileViewModelProvider = new SwitchingProvider<MobileProfileViewModel>(singletonComponent, this, 6);
    this.playerViewModelProvider = new SwitchingProvider<PlayerViewModel>(singletonComponent, this, 7);
    this.searchViewModelProvider = new SwitchingProvider<SearchViewModel>(singletonComponent, this, 8);
    this.settingsViewModelProvider = new SwitchingProvider<SettingsViewModel>(singletonComponent, this, 9);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // Expected size 10 matches the ten put calls below.
    ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(10);
    // The raw Provider cast lets each typed provider stand as a Provider of ViewModel; the keys
    // are the same ten names ActivityComponentImpl lists in getViewModelKeys.
    builder.put("com.renririo.ui.details.DetailsViewModel", ((Provider) detailsViewModelProvider));
    builder.put("com.renririo.ui.mobile.downloads.DownloadsViewModel", ((Provider) downloadsViewModelProvider));
    builder.put("com.renririo.ui.browse.FolderViewModel", ((Provider) folderViewModelProvider));
    builder.put("com.renririo.ui.home.HomeViewModel", ((Provider) homeViewModelProvider));
    builder.put("com.renririo.ui.auth.LoginViewModel", ((Provider) loginViewModelProvider));
    builder.put("com.renririo.ui.mobile.home.MobileHomeViewModel", ((Provider) mobileHomeViewModelProvider));
    builder.put("com.renririo.ui.mobile.profile.MobileProfileViewModel", ((Provider) mobileProfileViewModelProvider));
    builder.put("com.renririo.ui.player.PlayerViewModel", ((Provider) playerViewModelProvider));
    builder.put("com.renririo.ui.search.SearchViewModel", ((Provider) searchViewModelProvider));
    builder.put("com.renririo.ui.settings.SettingsViewModel", ((Provider) settingsViewModelProvider));
    // ImmutableMap.Builder throws IllegalArgumentException on a repeated key, so adding a second
    // entry with an existing class name would fail here.
    return builder.build();
  }

  @Override
  public final Map<String, Object> getHiltViewModelAssistedMap() {
    // Empty because no view model here takes assisted arguments.
    return ImmutableMap.of();
  }

  // Creates the view model selected by the index given at construction.
  @SuppressWarnings("unchecked")
  public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
    /**
     * Source of every repository, player, data source factory and the application context module.
     */
    public final AppComponent singletonComponent;

    public final ViewModelComponentImpl viewModelComponent;

    /**
     * Fixed at construction; the values 0 through 9 are valid.
     */
    public final int id;

    public SwitchingProvider(AppComponent singletonComponent,
        ViewModelComponentImpl viewModelComponent, int id) {
      this.singletonComponent = singletonComponent;
      this.viewModelComponent = viewModelComponent;
      this.id = id;
    }

    @Override
    public final T get() {
      // Example: the map entry for the PlayerViewModel name holds the provider with id 7, so its
      // get() takes case 7 and builds a PlayerViewModel.
      switch (id) {
        case 0: // com.renririo.ui.details.DetailsViewModel
        // Constructor arguments follow each view model's parameter order; changing a constructor
        // means changing its case here.
        return (T) new DetailsViewModel(viewModelComponent.savedStateHandle, singletonComponent.fileRepositoryProvider.get(), singletonComponent.settingsRepositoryProvider.get(), singletonComponent.authRepositoryProvider.get());

        case 1: // com.renririo.ui.mobile.downloads.DownloadsViewModel
        // Needs only the application context, taken from the singleton component's context module.
        return (T) new DownloadsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));

        case 2: // com.renririo.ui.browse.FolderViewModel
        return (T) new FolderViewModel(viewModelComponent.savedStateHandle, singletonComponent.contentRepositoryProvider.get(), singletonComponent.settingsRepositoryProvider.get());

        case 3: // com.renririo.ui.home.HomeViewModel
        return (T) new HomeViewModel(singletonComponent.fileRepositoryProvider.get(), singletonComponent.contentRepositoryProvider.get(), singletonComponent.settingsRepositoryProvider.get());

        case 4: // com.renririo.ui.auth.LoginViewModel
        return (T) new LoginViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), singletonComponent.authRepositoryProvider.get(), singletonComponent.settingsRepositoryProvider.get());

        case 5: // com.renririo.ui.mobile.home.MobileHomeViewModel
        return (T) new MobileHomeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), singletonComponent.fileRepositoryProvider.get(), singletonComponent.contentRepositoryProvider.get(), singletonComponent.settingsRepositoryProvider.get(), singletonComponent.authRepositoryProvider.get(), viewModelComponent.savedStateHandle);

        case 6: // com.renririo.ui.mobile.profile.MobileProfileViewModel
        return (T) new MobileProfileViewModel(singletonComponent.authRepositoryProvider.get(), singletonComponent.settingsRepositoryProvider.get());

        case 7: // com.renririo.ui.player.PlayerViewModel
        // Needs the most inputs: the scope's handle, the context, the shared player, the HTTP data
        // source factory and three repositories.
        return (T) new PlayerViewModel(viewModelComponent.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), singletonComponent.provideExoPlayerProvider.get(), singletonComponent.provideHttpDataSourceFactoryProvider.get(), singletonComponent.fileRepositoryProvider.get(), singletonComponent.settingsRepositoryProvider.get(), singletonComponent.authRepositoryProvider.get());

        case 8: // com.renririo.ui.search.SearchViewModel
        return (T) new SearchViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), singletonComponent.fileRepositoryProvider.get(), singletonComponent.contentRepositoryProvider.get(), singletonComponent.settingsRepositoryProvider.get(), singletonComponent.authRepositoryProvider.get());

        case 9: { // com.renririo.ui.settings.SettingsViewModel
        // The settings repository is fetched before the auth repository, then passed as the second
        // argument.
        SettingsRepository settingsRepository = singletonComponent.settingsRepositoryProvider.get();
        return (T) new SettingsViewModel(singletonComponent.authRepositoryProvider.get(), settingsRepository);
        }

        // Reached only for an id outside 0 to 9; the error reports that id.
        default: throw new AssertionError(id);
      }
    }
  }
}
