/*
 * Groups fourteen optional string settings for initialization, such as release and SDK strings,
 * device and OS details, identifiers and a base URL. There are two ways to fill it: the
 * fourteen-argument constructor, or a Builder whose chained calls each set one value before build
 * copies them all into a new instance. Any value never supplied stays null, since nothing here
 * checks or defaults a field. Instances stay mutable after construction through the setters, and
 * no JSON conversion is defined for this class.
 */
package com.galvelix.library.hybris.user.data;

public class OptionalInitValues {

    private String appRelease, authCode, galvelixSDK, deviceId, deviceOS, extraInfo, firma, fremdSDK, land,
            murid, osRelease, sdk3AVersion, urid, baseUrl;

    /**
     * All fourteen parameters are Strings, so the compiler cannot catch two swapped arguments. The
     * order (authCode, appRelease, galvelixSDK, fremdSDK, deviceId, sdk3AVersion, deviceOS,
     * osRelease, extraInfo, land, firma, urid, murid, baseUrl) differs from the field declaration,
     * which the Builder avoids by naming each value.
     */
    public OptionalInitValues(String authCode, String appRelease, String galvelixSDK, String fremdSDK, String deviceId,
                              String sdk3AVersion, String deviceOS, String osRelease, String extraInfo,
                              String land, String firma, String urid, String murid, String baseUrl) {
        this.authCode = authCode;
        this.appRelease = appRelease;
        this.galvelixSDK = galvelixSDK;
        this.fremdSDK = fremdSDK;
        this.sdk3AVersion = sdk3AVersion;
        this.deviceOS = deviceOS;
        this.osRelease = osRelease;
        this.extraInfo = extraInfo;
        this.land = land;
        this.firma = firma;
        this.urid = urid;
        this.deviceId = deviceId;
        this.murid = murid;
        this.baseUrl = baseUrl;
    }

    /**
     * Reads the builder's private fields directly, which Java allows for a nested class. Values
     * are copied at the moment of the call, so later calls on the same builder do not change an
     * object already built.
     */
    public OptionalInitValues(Builder builder) {
        authCode = builder.authCode;
        appRelease = builder.appRelease;
        galvelixSDK = builder.galvelixSDK;
        fremdSDK = builder.fremdSDK;
        sdk3AVersion = builder.sdk3AVersion;
        deviceOS = builder.deviceOS;
        osRelease = builder.osRelease;
        extraInfo = builder.extraInfo;
        land = builder.land;
        firma = builder.firma;
        urid = builder.urid;
        murid = builder.murid;
        deviceId = builder.deviceId;
        baseUrl = builder.baseUrl;
    }

    public String getAppRelease() {
        return appRelease;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getGalvelixSDK() {
        return galvelixSDK;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceOS() {
        return deviceOS;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getFirma() {
        return firma;
    }

    public String getFremdSDK() {
        return fremdSDK;
    }

    public String getLand() {
        return land;
    }

    public String getMurid() {
        return murid;
    }

    public String getOsRelease() {
        return osRelease;
    }

    public String getSdk3AVersion() {
        return sdk3AVersion;
    }

    public String getUrid() {
        return urid;
    }

    /**
     * Like the other setters below, this changes a built instance in place.
     */
    public void setAppRelease(String appRelease) {
        this.appRelease = appRelease;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setGalvelixSDK(String galvelixSDK) {
        this.galvelixSDK = galvelixSDK;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setFirma(String firma) {
        this.firma = firma;
    }

    public void setFremdSDK(String fremdSDK) {
        this.fremdSDK = fremdSDK;
    }

    public void setLand(String land) {
        this.land = land;
    }

    public void setMurid(String murid) {
        this.murid = murid;
    }

    public void setOsRelease(String osRelease) {
        this.osRelease = osRelease;
    }

    public void setSdk3AVersion(String sdk3AVersion) {
        this.sdk3AVersion = sdk3AVersion;
    }

    public void setUrid(String urid) {
        this.urid = urid;
    }

    /**
     * Each method stores one value and returns the same builder so calls can be chained. Calling
     * one twice keeps the last value. For example, new
     * Builder().authCode("a").baseUrl("b").build() yields authCode "a" and baseUrl "b", with the
     * other twelve fields null.
     */
    public static class Builder {

        private String appRelease;
        private String authCode;
        private String galvelixSDK;
        private String fremdSDK;
        private String sdk3AVersion;
        private String deviceOS;
        private String osRelease;
        private String extraInfo;
        private String land;
        private String firma;
        private String urid;
        private String murid;
        private String deviceId;
        private String baseUrl;

        public Builder() { }

        public Builder appRelease(String appRelease) {
            this.appRelease = appRelease;
            return this;
        }

        public Builder authCode(String authCode) {
            this.authCode = authCode;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * May be called more than once; each call returns a separate instance holding the
         * builder's current values.
         */
        public OptionalInitValues build() {
            return new OptionalInitValues(this);
        }

        public Builder galvelixSDK(String galvelixSDK) {
            this.galvelixSDK = galvelixSDK;
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder deviceOS(String deviceOS) {
            this.deviceOS = deviceOS;
            return this;
        }

        public Builder extraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        public Builder firma(String firma) {
            this.firma = firma;
            return this;
        }

        public Builder fremdSDK(String fremdSDK) {
            this.fremdSDK = fremdSDK;
            return this;
        }

        public Builder land(String land) {
            this.land = land;
            return this;
        }

        public Builder murid(String murid) {
            this.murid = murid;
            return this;
        }

        public Builder osRelease(String osRelease) {
            this.osRelease = osRelease;
            return this;
        }

        public Builder sdk3AVersion(String sdk3AVersion) {
            this.sdk3AVersion = sdk3AVersion;
            return this;
        }

        public Builder urid(String urid) {
            this.urid = urid;
            return this;
        }
    }
}
