/*
 * Reads an input stream to its end into one byte array. readAll fills a queue of chunks that grow
 * in size, then joinChunks copies them into an array of exactly the number of bytes read. The
 * total is capped at 2147483639 bytes, and a stream that goes past the cap raises
 * OutOfMemoryError.
 */
package app.io2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

import com.google.common.base.Preconditions;
import com.google.common.primitives.Ints;

public final class StreamUtils {
    // A discarding output stream is built here but never kept.
    static {
        new OutputStream() {
            public final String toString() {
                return "ByteStreams.nullOutputStream()";
            }

            public final void write(int i) {
            }

            public final void write(byte[] bytes) {
                bytes.getClass();
            }

            public final void write(byte[] bytes, int off, int len) {
                bytes.getClass();
                Preconditions.checkPositionIndexes(off, off + len, bytes.length);
            }
        };
    }

    /**
     * The chunks must hold at least totalLength bytes, in order. A first chunk of exactly
     * totalLength is returned as is; otherwise chunks are taken until totalLength bytes are
     * copied, and any tail of the last chunk is dropped.
     */
    public static byte[] joinChunks(ArrayDeque chunks, int totalLength) {
        if (chunks.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) chunks.remove();
        if (first.length == totalLength) {
            return first;
        }
        int remaining = totalLength - first.length;
        byte[] result = Arrays.copyOf(first, totalLength);
        while (remaining > 0) {
            byte[] next = (byte[]) chunks.remove();
            int bytesToCopy = Math.min(remaining, next.length);
            System.arraycopy(next, 0, result, totalLength - remaining, bytesToCopy);
            remaining -= bytesToCopy;
        }
        return result;
    }

    public static byte[] readAll(InputStream inputStream) throws IOException {
        inputStream.getClass();
        ArrayDeque chunks = new ArrayDeque(20);
        // Integer.highestOneBit(0) is 0, so chunk sizes run 128, 512, 2048, 8192, 16384, and so
        // on.
        int bufSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int total = 0;
        while (total < 2147483639) {
            int chunkSize = Math.min(bufSize, 2147483639 - total);
            byte[] chunk = new byte[chunkSize];
            chunks.add(chunk);
            // count includes the bytes read into this chunk so far, which lets a partly filled
            // last chunk be trimmed to size.
            int count = total;
            int offset = 0;
            while (offset < chunkSize) {
                int read = inputStream.read(chunk, offset, chunkSize - offset);
                if (read == -1) {
                    // For example, 600 bytes fill the 128-byte chunk and then 472 bytes of the
                    // 512-byte chunk, and joinChunks(chunks, 600) copies exactly those bytes. An
                    // empty stream gives joinChunks(chunks, 0), which returns an empty array.
                    return joinChunks(chunks, count);
                }
                offset += read;
                count += read;
            }
            // Chunks grow fourfold while small, then double.
            bufSize = Ints.saturatedCast((long) bufSize * (bufSize < 4096 ? 4 : 2));
            total = count;
        }
        // At the cap, one extra read decides the outcome: end of stream returns the full array,
        // while any further byte throws.
        if (inputStream.read() == -1) {
            return joinChunks(chunks, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
}
