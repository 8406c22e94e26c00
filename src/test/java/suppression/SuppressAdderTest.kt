/*
 * Checks that SuppressAdder.addSuppressed leaves the second exception as the first one's only
 * suppressed exception.
 */
package suppression

import org.junit.Assert.assertSame
import org.junit.Test

class SuppressAdderTest {
    @Test
    fun addsTheExceptionAsSuppressed() {
        val cause = IllegalStateException("cause")
        val other = RuntimeException("other")
        SuppressAdder().addSuppressed(cause, other)
        assertSame(other, cause.suppressed.single())
    }
}
