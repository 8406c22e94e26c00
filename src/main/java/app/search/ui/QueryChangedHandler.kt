/*
 * Logs each new query at debug level, then hands it unchanged to updateQuery on the view model.
 */
package app.search.ui

import android.util.Log
import com.renririo.ui.search.SearchViewModel

internal class QueryChangedHandler(val viewModel: SearchViewModel) : (String) -> Unit {
    override fun invoke(query: String) {
        Log.d("MobileSearchScreen", "Query changed: $query")
        viewModel.updateQuery(query)
    }
}
