/*
 * Synchronized pool of reusable byte arrays, capped at 4096 bytes in total. The same arrays sit in
 * two lists: sizeOrder, kept sorted by the comparator for fit lookup, and insertionOrder for
 * oldest-first eviction. currentSize is the sum of the lengths of all pooled arrays.
 */
package net.jalvovia;

import java.util.ArrayList;
import java.util.Collections;

public final class ByteArrayPool {
    public int currentSize;
    public final int sizeLimit;
    public static final BufferComparator SIZE_COMPARATOR = new BufferComparator(0);
    public final ArrayList sizeOrder = new ArrayList(64);
    public final ArrayList insertionOrder = new ArrayList();

    public ByteArrayPool() {
        this.currentSize = 0;
        this.sizeLimit = 4096;
    }

    /**
     * Returns the first array in size order that is at least len long and removes it from both
     * lists. The returned array may be longer than len and still hold old data. When none fits, a
     * new array of exactly len is allocated and not tracked.
     */
    public final synchronized byte[] getBuffer(int len) {
        for (int i = 0; i < this.sizeOrder.size(); i++) {
            byte[] bArr = (byte[]) this.sizeOrder.get(i);
            if (bArr.length >= len) {
                this.currentSize -= bArr.length;
                this.sizeOrder.remove(i);
                this.insertionOrder.remove(bArr);
                return bArr;
            }
        }
        return new byte[len];
    }

    public final void returnBuffer(byte[] buffer) {
        synchronized (this) {
            if (buffer != null) {
                // Null or oversized arrays are dropped instead of pooled.
                if (buffer.length <= this.sizeLimit) {
                    this.insertionOrder.add(buffer);
                    int searchIndex = Collections.binarySearch(this.sizeOrder, buffer, SIZE_COMPARATOR);
                    // binarySearch returns -(insertion point)-1 when no match exists, so this
                    // recovers the insertion point and keeps sizeOrder sorted.
                    int i = searchIndex < 0 ? -searchIndex - 1 : searchIndex;
                    this.sizeOrder.add(i, buffer);
                    this.currentSize += buffer.length;
                    synchronized (this) {
                        // drop the oldest buffers until the pool fits its limit again
                        while (this.currentSize > this.sizeLimit) {
                            byte[] bArr = (byte[]) this.insertionOrder.remove(0);
                            this.sizeOrder.remove(bArr);
                            this.currentSize -= bArr.length;
                        }
                    }
                    return;
                }
            }
        }
    }
}
