package app.ui.home

import com.renririo.ui.home.HomeViewModel

/**
 * Loads the user name and the browse data into the home UI state;
 * on failure the view model's error handling takes over.
 */
internal suspend fun loadHomeData(viewModel: HomeViewModel) {
    // Set before any suspending call, so a stale error is cleared while loading runs.
    viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = true, error = null)

    val name = viewModel.settingsRepository.getUserName()
    // The name is published before the browse request, so it can show while loading continues.
    viewModel._uiState.value = viewModel._uiState.value.copy(userName = name)

    val result = viewModel.repository.getTVBrowse()

    if (result.isSuccess) {
        val response = result.getOrThrow()
        viewModel._uiState.value = viewModel._uiState.value.copy(
            isLoading = false,
            continueWatching = response.continueWatching,
            recentFiles = response.recentFiles,
            folders = response.folders,
        )
    } else {
        // isLoading is left true here; resetting it is up to handleLoadError.
        HomeViewModel.handleLoadError(viewModel)
    }
}
