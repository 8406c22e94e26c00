/*
 * One suspend helper that ends the session through the auth repository's logout.
 */
package app.files.ui2

import com.renririo.ui.mobile.home.MobileHomeViewModel

/**
 * Only logs out through the repository; no UI state is changed here.
 */
suspend fun endSession(viewModel: MobileHomeViewModel) {
    viewModel.authRepository.logout()
}
