/*
 * Input stream wrapper that adds up the bytes returned by its read calls, next to an expected
 * length the caller supplies. Only the two overridden read methods update the count.
 */
package net.jalvovia;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class CountingInputStream extends FilterInputStream {
    public long bytesRead;
    public final long length;

    public CountingInputStream(BufferedInputStream bufferedInputStream, long j) {
        super(bufferedInputStream);
        this.length = j;
    }

    @Override
    public final int read() throws IOException {
        int i = super.read();
        // End of stream (-1) leaves the count unchanged.
        if (i != -1) {
            this.bytesRead += (long) 1;
        }
        return i;
    }

    @Override
    public final int read(byte[] buffer, int offset, int count) throws IOException {
        int i = super.read(buffer, offset, count);
        // A read returning 0 adds nothing. Only end of stream is excluded.
        if (i != -1) {
            this.bytesRead += (long) i;
        }
        return i;
    }
}
