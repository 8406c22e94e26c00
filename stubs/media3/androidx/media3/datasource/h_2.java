// Compile-only stand-in for Media3 1.2.1 internals that the residue in src/main/java/androidx/media3
// calls; never on the app's class path.
// R8's holder of the body of HttpDataSource.REJECT_PAYWALL_TYPES (a lambda), which g_2 calls.
package androidx.media3.datasource;

final class h_2 {
    static boolean a(String str) { return false; }
}
