package app.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.tv.foundation.lazy.grid.TvLazyGridItemScope
import app.files.ui.SmallFileCard
import com.renririo.data.model.FileItem

class FileGridItem(
    private val items: List<FileItem>,
    private val onItemClick: (Int) -> Unit,
    private val uiState: State<SearchUiState>,
) : Function4<TvLazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        tvLazyGridItemScope: TvLazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // If the caller left the scope unmarked, compare it: 4 means changed, 2 means unchanged.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(tvLazyGridItemScope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            // The index uses the next field: 32 means changed, 16 means unchanged.
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // 146 (2 + 16 + 128) requires every checked field to be unchanged before skipping.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Index must be within the bounds of items.
            val item = items[index]
            val scopeDirty = dirty and 0xe
            // With serverUrl S and id 5 this gives S/api/stream/5/thumbnail.
            val thumbnailUrl = "${uiState.value.serverUrl}/api/stream/${item.id}/thumbnail"
            // Remembered click action, recreated when the callback or the item changes
            composer.startReplaceableGroup(1572865587)
            // A new callback or item gives a new action, so the card never keeps a stale click
            // target.
            val invalid = composer.changedInstance(onItemClick) or composer.changed(item)
            var onClick = composer.rememberedValue()
            if (invalid || onClick == Composer.Empty) {
                onClick = FileClickAction(onItemClick, item)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            SmallFileCard(item, thumbnailUrl, onClick as () -> Unit, null, composer, (scopeDirty shr 3) and 0xe, 8)
        }
    }
}
