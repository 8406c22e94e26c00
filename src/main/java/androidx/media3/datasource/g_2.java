/*
 * Guava Predicate that casts each input to String and returns h_2.a for it.
 */
package androidx.media3.datasource;

public final class g_2 implements com.google.common.base.Predicate {
    @Override // com.google.common.base.Predicate
    public final boolean apply(Object input) {
        return h_2.a((String) input);
    }
}
