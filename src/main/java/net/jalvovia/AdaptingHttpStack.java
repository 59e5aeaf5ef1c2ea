/*
 * Wraps a RequestPerformer that returns legacy-shaped responses and converts each one into a
 * StackResponse. The result carries the status code and the header list, and when a body exists
 * also its length and stream. Any throwable, including checked IOException, leaves through
 * rethrowUnchecked, so callers get the original exception object without a throws clause.
 */
package net.jalvovia;

import entity.ResponseEntity;

import legacy.LegacyHeader;
import legacy.LegacyHeaderGroup;
import legacy.LegacyResponse;

import netcore.HeaderEntry;
import netcore.RequestLike;

import textutil.HashCombiner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public final class AdaptingHttpStack extends BaseHttpStack {
    public final RequestPerformer stack;

    public AdaptingHttpStack(RequestPerformer requestPerformer) {
        this.stack = requestPerformer;
    }

    @Override
    public final StackResponse executeRequest(RequestLike request, Map additionalHeaders) {
        try {
            // The cast assumes the wrapped performer always returns a LegacyResponse.
            LegacyResponse response = (LegacyResponse) this.stack.performRequest(request, additionalHeaders);
            int statusCode = response.statusLine().statusCode;
            LegacyHeaderGroup headerGroup = (LegacyHeaderGroup) response.headerGroup;
            // Headers are copied in order, and repeated names stay as separate entries.
            LegacyHeader[] headerArray = (LegacyHeader[]) headerGroup.headers.toArray(new LegacyHeader[headerGroup.headers.size()]);
            ArrayList arrayList = new ArrayList(headerArray.length);
            for (LegacyHeader header : headerArray) {
                arrayList.add(new HeaderEntry(header.name, header.value));
            }
            ResponseEntity entity = response.entity;
            // With no entity the response has no body.
            if (entity == null) {
                return new StackResponse(statusCode, arrayList);
            }
            long contentLength = entity.contentLength();
            // The length must fit an int. For example 3000000000 casts to -1294967296, which
            // differs, so "Response too large" is thrown. A length of -1 passes through unchanged.
            int i = (int) contentLength;
            if (i != contentLength) {
                throw new IOException(HashCombiner.concatLong(contentLength, "Response too large: "));
            }
            // contentLength is read a second time here, and that second value is the one used.
            return new StackResponse(statusCode, arrayList, (int) response.entity.contentLength(), response.entity.content());
        } catch (Throwable thrown) {
            // This also catches the IOException thrown just above. rethrowUnchecked never returns;
            // the throw exists only to satisfy Java's definite-return rule.
            throw rethrowUnchecked(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
