package com.galvelix.library.hybris.eshop.internal.helpers;

/**
 * The standard HTTP status codes, declared in numeric order, so a range such as
 * InternalServerError..HttpVersionNotSupported holds the 5xx statuses. Unknown stands for every
 * code not listed (callers take any code through getByCode and let unknown ones fall to their
 * else branch), so it comes first, outside every status range.
 */
public enum HttpStatus {
    /**
     * -1 matches no real status, so getByCode(-1) also yields Unknown, the same as any unlisted
     * code.
     */
    Unknown(-1),
    Continue(100), SwitchingProtocols(101), Processing(102),
    OK(200), Created(201), Accepted(202), NonAuthoritativeInformation(203), NoContent(204), ResetContent(205), PartialContent(206),
    MultipleChoices(300), MovedPermanently(301), Found(302), SeeOther(303), NotModified(304), UseProxy(305), TemporaryRedirect(307), PermanentRedirect(308),
    BadRequest(400), Unauthorized(401), PaymentRequired(402), Forbidden(403), NotFound(404), MethodNotAllowed(405), NotAcceptable(406),
    ProxyAuthenticationRequired(407), RequestTimeout(408), Conflict(409), Gone(410), LengthRequired(411), PreconditionFailed(412),
    PayloadTooLarge(413), UriTooLong(414), UnsupportedMediaType(415), RangeNotSatisfiable(416), ExpectationFailed(417),
    UnprocessableEntity(422), TooManyRequests(429),
    InternalServerError(500), NotImplemented(501), BadGateway(502), ServiceUnavailable(503), GatewayTimeout(504), HttpVersionNotSupported(505);

    private final int code;

    HttpStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * The status with this code; Unknown for a code not listed.
     */
    public static HttpStatus getByCode(int code) {
        // Codes are unique across constants, so the first match is the only one; the scan runs
        // over all values on every call.
        for (HttpStatus status : values()) {
            if (status.code == code) return status;
        }
        // Covers gaps in the list, such as 306 or 418, as well as any out-of-range number.
        return Unknown;
    }
}
