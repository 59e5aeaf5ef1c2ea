/*
 * Abstract HTTP stack whose subclasses implement executeRequest. The deprecated performRequest
 * adapts that result into a legacy response with an HTTP/1.1 status line, an empty reason phrase,
 * copied headers and, when a body stream exists, a stream entity. Together with AdaptingHttpStack,
 * responses can be converted in both directions between the two shapes.
 */
package net.jalvovia;

import app.parcel.StreamEntityHolder;

import entity.HttpResponseLike;
import entity.ProtocolVersionLike;

import legacy.LegacyHeader;
import legacy.LegacyHeaderGroup;
import legacy.LegacyResponse;
import legacy.LegacyStatusLine;

import netcore.AuthFailure;
import netcore.HeaderEntry;
import netcore.RequestLike;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class BaseHttpStack implements RequestPerformer {
    /**
     * Implementations return the status, the headers, and an optional body stream with its length.
     */
    public abstract StackResponse executeRequest(RequestLike request, Map additionalHeaders);

    @Override
    @Deprecated
    public final HttpResponseLike performRequest(RequestLike request, Map<String, String> additionalHeaders) throws IOException, AuthFailure {
        StackResponse networkResponse = executeRequest(request, additionalHeaders);
        // The protocol version is always reported as 1.1, whatever the real exchange used.
        ProtocolVersionLike protocolVersion = new ProtocolVersionLike(1, 1);
        LegacyStatusLine statusLine = new LegacyStatusLine(protocolVersion, networkResponse.statusCode, "");
        LegacyResponse response = new LegacyResponse(statusLine);
        ArrayList arrayList = new ArrayList();
        // Headers are copied in order from a read-only view of the stack response's list.
        for (HeaderEntry headerEntry : (List<HeaderEntry>) Collections.unmodifiableList(networkResponse.headers)) {
            arrayList.add(new LegacyHeader(headerEntry.name, headerEntry.value));
        }
        LegacyHeader[] headerArray = (LegacyHeader[]) arrayList.toArray(new LegacyHeader[0]);
        LegacyHeaderGroup headerGroup = (LegacyHeaderGroup) response.headerGroup;
        ArrayList arrayList2 = headerGroup.headers;
        // The group is cleared first so that it holds only this response's headers.
        arrayList2.clear();
        if (headerArray != null) {
            Collections.addAll(arrayList2, headerArray);
        }
        InputStream inputStream = networkResponse.content;
        if (inputStream == null) {
            inputStream = null;
        }
        // The body is attached only when a stream exists, and its length is taken from the stack
        // response.
        if (inputStream != null) {
            StreamEntityHolder holder = new StreamEntityHolder(4);
            holder.content = inputStream;
            holder.contentLength = networkResponse.contentLength;
            response.entity = holder;
        }
        return response;
    }
}
