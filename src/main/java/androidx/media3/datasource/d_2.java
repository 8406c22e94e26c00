/*
 * Returns a value chosen by a fixed index: index 0 takes the result of the static a of
 * DataSourceBitmapLoader, and any other index takes the static a of DefaultPlaybackSessionManager.
 */
package androidx.media3.datasource;

import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;

import com.google.common.base.Supplier;

public final class d_2 implements Supplier {
    public final int index;

    public d_2(int index) {
        this.index = index;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // The index selects which factory supplies the value.
        switch (this.index) {
            case 0:
                return DataSourceBitmapLoader.a();
            // Every index other than 0, negative values included, lands here.
            default:
                return DefaultPlaybackSessionManager.a();
        }
    }
}
