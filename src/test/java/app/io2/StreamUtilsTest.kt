/*
 * Checks StreamUtils with in-memory streams. readAll must return every byte for sizes from empty
 * to large. joinChunks must copy exactly the requested total from a queue of chunks, even when
 * that cuts the last chunk short.
 */
package app.io2

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayInputStream
import java.util.ArrayDeque

class StreamUtilsTest {
    @Test
    fun readAllReturnsEveryByte() {
        for (size in intArrayOf(0, 1, 128, 300, 100_000)) {
            // toByte() wraps every 256 values, so the content varies and misplaced bytes would
            // show.
            val bytes = ByteArray(size) { it.toByte() }
            assertArrayEquals(bytes, StreamUtils.readAll(ByteArrayInputStream(bytes)))
        }
    }

    @Test
    fun joinChunksCopiesTheTotalLength() {
        val chunks = ArrayDeque(listOf(ByteArray(128) { 1 }, ByteArray(512) { 2 }))
        val joined = StreamUtils.joinChunks(chunks, 300)
        assertEquals(300, joined.size)
        // Index 127 is the last byte of the 128-byte first chunk and 128 is the first byte of the
        // second, so the boundary is checked. Only 172 of the second chunk's 512 bytes fit into
        // the 300 asked for.
        assertEquals(listOf<Byte>(1, 2, 2), listOf(joined[127], joined[128], joined[299]))
    }
}
