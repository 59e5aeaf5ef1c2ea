package com.galvelix.library.hybris.user.data;

/**
 * Basic data type for all results that contain a status code and a status text
 */
public abstract class ResultApiJSONObject extends ApiJSONObject {

    /**
     * @return result code, if any
     */
    public abstract String getStatusCode();

    /**
     * @return result text, if any
     */
    public abstract String getStatusText();

    /**
     * @return true in case the status code is "0" or "200"
     */
    public boolean wasSuccessful() {
        // Only the exact strings "0" and "200" count as success. A null code, "-1" or "201"
        // returns false, and the comparison never throws on null.
        return "0".equals(getStatusCode()) || "200".equals(getStatusCode());
    }
}
