/*
 * Guava Predicate that casts each input to Map.Entry and returns the header map's static f result
 * for that entry.
 */
package androidx.media3.datasource;

import java.util.Map;

public final class e_2 implements com.google.common.base.Predicate {
    @Override // com.google.common.base.Predicate
    public final boolean apply(Object input) {
        return DefaultHttpDataSource.NullFilteringHeadersMap.f((Map.Entry) input);
    }
}
