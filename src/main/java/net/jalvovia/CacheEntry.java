/*
 * Header record for one cached response: key, etag, server date, last-modified time, both TTLs and
 * the full header list, plus a binary form. readFrom and writeTo use the same field order behind a
 * magic number. toCacheEntry combines the record with body bytes into a CachedData. The size field
 * is set by neither constructor nor by serialization.
 */
package net.jalvovia;

import netcore.CachedData;
import netcore.HeaderEntry;
import netcore.NetLog;

import textutil.HashCombiner;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class CacheEntry {
    /**
     * The constructors leave this at 0, and serialization neither writes nor reads it.
     */
    public long size;
    public final String key;
    public final String etag;
    public final long serverDate;
    public final long lastModified;
    public final long ttl;
    public final long softTtl;
    public final List allResponseHeaders;

    public CacheEntry(String str, String str2, long j, long j2, long j3, long j4, List list) {
        this.key = str;
        // An empty etag becomes null. writeTo writes null as an empty string, so null survives a
        // round trip.
        this.etag = "".equals(str2) ? null : str2;
        this.serverDate = j;
        this.lastModified = j2;
        this.ttl = j3;
        this.softTtl = j4;
        this.allResponseHeaders = list;
    }

    public CacheEntry(String str, CachedData cachedData) {
        this(str, cachedData.etag, cachedData.serverDate, cachedData.lastModified, cachedData.ttl, cachedData.softTtl, headersOf(cachedData));
    }

    /**
     * Prefers the full header list, which keeps duplicate names. Otherwise it builds one from the
     * map, in the map's iteration order.
     */
    private static List headersOf(CachedData cachedData) {
        List list = cachedData.allResponseHeaders;
        if (list != null) {
            return list;
        }
        Map map = cachedData.responseHeaders;
        int size = map.size();
        ArrayList arrayList = new ArrayList(size);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            arrayList.add(new HeaderEntry((String) entry.getKey(), (String) entry.getValue()));
        }
        return arrayList;
    }

    public static CacheEntry readFrom(CountingInputStream countingInputStream) throws IOException {
        // magic number marking the header format
        if (CacheStreams.readInt(countingInputStream) != 538247942) {
            throw new IOException();
        }
        // Fields are read in exactly the order writeTo writes them, and any reorder on either side
        // breaks existing data.
        String key = CacheStreams.readString(countingInputStream);
        String etag = CacheStreams.readString(countingInputStream);
        long serverDate = CacheStreams.readLong(countingInputStream);
        long lastModified = CacheStreams.readLong(countingInputStream);
        long ttl = CacheStreams.readLong(countingInputStream);
        long softTtl = CacheStreams.readLong(countingInputStream);
        int count = CacheStreams.readInt(countingInputStream);
        // A negative header count is rejected.
        if (count < 0) {
            throw new IOException(HashCombiner.concatInt(count, "readHeaderList size="));
        }
        // A zero count uses the shared immutable empty list, which must never be modified.
        List headers = count == 0 ? Collections.emptyList() : new ArrayList();
        for (int i = 0; i < count; i++) {
            // Java evaluates arguments left to right, so the name is read before the value.
            // Interning makes repeated names and values share one string.
            headers.add(new HeaderEntry(CacheStreams.readString(countingInputStream).intern(), CacheStreams.readString(countingInputStream).intern()));
        }
        return new CacheEntry(key, etag, serverDate, lastModified, ttl, softTtl, headers);
    }

    /**
     * Builds a fresh CachedData each time. The header map ignores case, so with repeated names the
     * last entry in the list wins. The full list is exposed as a read-only view of this entry's
     * list.
     */
    public final CachedData toCacheEntry(byte[] data) {
        CachedData cachedData = new CachedData();
        cachedData.responseHeaders = Collections.emptyMap();
        cachedData.data = data;
        cachedData.etag = this.etag;
        cachedData.serverDate = this.serverDate;
        cachedData.lastModified = this.lastModified;
        cachedData.ttl = this.ttl;
        cachedData.softTtl = this.softTtl;
        TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        List list = this.allResponseHeaders;
        for (HeaderEntry headerEntry : (List<HeaderEntry>) list) {
            treeMap.put(headerEntry.name, headerEntry.value);
        }
        cachedData.responseHeaders = treeMap;
        cachedData.allResponseHeaders = Collections.unmodifiableList(list);
        return cachedData;
    }

    /**
     * Writes the magic number, key, etag, the four long fields and then the counted header pairs.
     * Flushing pushes the bytes to the underlying stream. On IOException it logs and returns false
     * instead of throwing.
     */
    public final boolean writeTo(BufferedOutputStream bufferedOutputStream) {
        try {
            CacheStreams.writeInt(bufferedOutputStream, 538247942);
            String str = this.key;
            CacheStreams.writeString(bufferedOutputStream, str);
            String str2 = this.etag;
            if (str2 == null) {
                str2 = "";
            }
            CacheStreams.writeString(bufferedOutputStream, str2);
            CacheStreams.writeLong(bufferedOutputStream, this.serverDate);
            CacheStreams.writeLong(bufferedOutputStream, this.lastModified);
            CacheStreams.writeLong(bufferedOutputStream, this.ttl);
            CacheStreams.writeLong(bufferedOutputStream, this.softTtl);
            List<HeaderEntry> list = this.allResponseHeaders;
            // A null header list is written as count 0 and read back as the empty list.
            if (list != null) {
                CacheStreams.writeInt(bufferedOutputStream, list.size());
                for (HeaderEntry headerEntry : list) {
                    CacheStreams.writeString(bufferedOutputStream, headerEntry.name);
                    CacheStreams.writeString(bufferedOutputStream, headerEntry.value);
                }
            } else {
                CacheStreams.writeInt(bufferedOutputStream, 0);
            }
            bufferedOutputStream.flush();
            return true;
        } catch (IOException e) {
            NetLog.error("%s", e.toString());
            return false;
        }
    }
}
