/*
 * Resets the search query by passing an empty string to the view model.
 */
package app.search.ui

import com.renririo.ui.search.SearchViewModel

internal class ClearQueryAction(val viewModel: SearchViewModel) : (() -> Unit) {
    override fun invoke() {
        viewModel.updateQuery("")
    }
}
