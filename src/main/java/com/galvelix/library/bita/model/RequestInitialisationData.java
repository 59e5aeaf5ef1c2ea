/*
 * Holds the data sent at app initialisation: release and SDK versions, push token, auth code,
 * device and OS details, channel, country, company and store. All fourteen fields are Strings that
 * start as null and are written through chainable methods returning the same instance or through
 * void setters. equals, hashCode and toString each walk all fourteen fields in declaration order,
 * so a field added to the class must be added to all three to keep them consistent.
 */
package com.galvelix.library.bita.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Request model for app initialisation. It carries release, SDK, device and push token details.
 * Every field is bound to its wire name through SerializedName and starts as null.
 */
public class RequestInitialisationData {
  @SerializedName("AppRelease")
  private String appRelease = null;
  @SerializedName("GalvelixSdk")
  private String galvelixSdk = null;
  @SerializedName("PushToken")
  private String pushToken = null;
  /**
   * Gson matches serialized names case-sensitively, so this key has to stay exactly "FremdSdK",
   * capital K included.
   */
  @SerializedName("FremdSdK")
  private String fremdSdK = null;
  @SerializedName("AuthCode")
  private String authCode = null;
  @SerializedName("DeviceID")
  private String deviceID = null;
  @SerializedName("Sdk3AVersion")
  private String sdk3AVersion = null;
  @SerializedName("DeviceOS")
  private String deviceOS = null;
  @SerializedName("OsRelease")
  private String osRelease = null;
  @SerializedName("ExtraInfo")
  private String extraInfo = null;
  /**
   * The Java field name and the JSON key differ here, so channelType is read and written under
   * "Channel_Type"; renaming the field leaves the key unchanged.
   */
  @SerializedName("Channel_Type")
  private String channelType = null;
  @SerializedName("Land")
  private String land = null;
  @SerializedName("Firma")
  private String firma = null;
  /**
   * Unlike the other fields this one is named in capitals, so its chainable method is VKST(...)
   * and its accessors are getVKST and setVKST.
   */
  @SerializedName("VKST")
  private String VKST = null;

  /**
   * Returns this so calls can be chained; setVKST writes the same field without returning
   * anything.
   */
  public RequestInitialisationData VKST(String VKST) {
    this.VKST = VKST;
    return this;
  }

  public RequestInitialisationData appRelease(String appRelease) {
    this.appRelease = appRelease;
    return this;
  }

  public RequestInitialisationData authCode(String authCode) {
    this.authCode = authCode;
    return this;
  }

  public RequestInitialisationData channelType(String channelType) {
    this.channelType = channelType;
    return this;
  }

  public RequestInitialisationData galvelixSdk(String galvelixSdk) {
    this.galvelixSdk = galvelixSdk;
    return this;
  }

  /**
   * Each chainable method only assigns and returns this, so setting a value twice keeps the last
   * one and nothing is checked on the way in.
   */
  public RequestInitialisationData deviceID(String deviceID) {
    this.deviceID = deviceID;
    return this;
  }
  public RequestInitialisationData deviceOS(String deviceOS) {
    this.deviceOS = deviceOS;
    return this;
  }
  public RequestInitialisationData extraInfo(String extraInfo) {
    this.extraInfo = extraInfo;
    return this;
  }
  public RequestInitialisationData firma(String firma) {
    this.firma = firma;
    return this;
  }

  public RequestInitialisationData fremdSdK(String fremdSdK) {
    this.fremdSdK = fremdSdK;
    return this;
  }

  public String getAppRelease() {
    return appRelease;
  }

  public String getAuthCode() {
    return authCode;
  }

  public String getChannelType() {
    return channelType;
  }

  public String getGalvelixSdk() {
    return galvelixSdk;
  }

  public String getDeviceID() {
    return deviceID;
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

  public String getFremdSdK() {
    return fremdSdK;
  }

  public String getLand() {
    return land;
  }

  public String getOsRelease() {
    return osRelease;
  }

  public String getPushToken() {
    return pushToken;
  }

  public String getSdk3AVersion() {
    return sdk3AVersion;
  }

  public String getVKST() {
    return VKST;
  }

  public RequestInitialisationData land(String land) {
    this.land = land;
    return this;
  }

  public RequestInitialisationData osRelease(String osRelease) {
    this.osRelease = osRelease;
    return this;
  }

  public RequestInitialisationData pushToken(String pushToken) {
    this.pushToken = pushToken;
    return this;
  }

  public RequestInitialisationData sdk3AVersion(String sdk3AVersion) {
    this.sdk3AVersion = sdk3AVersion;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class must match, so a subclass instance never equals this class and equals stays
    // symmetric.
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    RequestInitialisationData requestInitialisationData = (RequestInitialisationData) o;
    // Compares all fourteen fields with Objects.equals, so two instances holding the same values,
    // nulls included, are equal, while a single differing string such as pushToken makes them
    // unequal.
    return Objects.equals(this.appRelease, requestInitialisationData.appRelease) &&
        Objects.equals(this.galvelixSdk, requestInitialisationData.galvelixSdk) &&
        Objects.equals(this.pushToken, requestInitialisationData.pushToken) &&
        Objects.equals(this.fremdSdK, requestInitialisationData.fremdSdK) &&
        Objects.equals(this.authCode, requestInitialisationData.authCode) &&
        Objects.equals(this.deviceID, requestInitialisationData.deviceID) &&
        Objects.equals(this.sdk3AVersion, requestInitialisationData.sdk3AVersion) &&
        Objects.equals(this.deviceOS, requestInitialisationData.deviceOS) &&
        Objects.equals(this.osRelease, requestInitialisationData.osRelease) &&
        Objects.equals(this.extraInfo, requestInitialisationData.extraInfo) &&
        Objects.equals(this.channelType, requestInitialisationData.channelType) &&
        Objects.equals(this.land, requestInitialisationData.land) &&
        Objects.equals(this.firma, requestInitialisationData.firma) &&
        Objects.equals(this.VKST, requestInitialisationData.VKST);
  }

  public void setAppRelease(String appRelease) {
    this.appRelease = appRelease;
  }

  public void setAuthCode(String authCode) {
    this.authCode = authCode;
  }

  public void setChannelType(String channelType) {
    this.channelType = channelType;
  }

  public void setGalvelixSdk(String galvelixSdk) {
    this.galvelixSdk = galvelixSdk;
  }

  public void setDeviceID(String deviceID) {
    this.deviceID = deviceID;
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

  public void setFremdSdK(String fremdSdK) {
    this.fremdSdK = fremdSdK;
  }

  public void setLand(String land) {
    this.land = land;
  }

  public void setOsRelease(String osRelease) {
    this.osRelease = osRelease;
  }

  public void setPushToken(String pushToken) {
    this.pushToken = pushToken;
  }

  public void setSdk3AVersion(String sdk3AVersion) {
    this.sdk3AVersion = sdk3AVersion;
  }

  public void setVKST(String VKST) {
    this.VKST = VKST;
  }

  @Override
  public int hashCode() {
    // Objects.hash puts the fourteen values into an array and combines their hash codes, treating
    // null as 0, so equal instances always get the same hash.
    return Objects.hash(appRelease, galvelixSdk, pushToken, fremdSdK, authCode, deviceID, sdk3AVersion, deviceOS, osRelease, extraInfo, channelType, land, firma, VKST);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestInitialisationData {\n");

    // Every field is printed, pushToken and authCode included, one per line with four spaces of
    // indent.
    sb.append("    appRelease: ").append(toIndentedString(appRelease)).append("\n");
    sb.append("    galvelixSdk: ").append(toIndentedString(galvelixSdk)).append("\n");
    sb.append("    pushToken: ").append(toIndentedString(pushToken)).append("\n");
    sb.append("    fremdSdK: ").append(toIndentedString(fremdSdK)).append("\n");
    sb.append("    authCode: ").append(toIndentedString(authCode)).append("\n");
    sb.append("    deviceID: ").append(toIndentedString(deviceID)).append("\n");
    sb.append("    sdk3AVersion: ").append(toIndentedString(sdk3AVersion)).append("\n");
    sb.append("    deviceOS: ").append(toIndentedString(deviceOS)).append("\n");
    sb.append("    osRelease: ").append(toIndentedString(osRelease)).append("\n");
    sb.append("    extraInfo: ").append(toIndentedString(extraInfo)).append("\n");
    sb.append("    channelType: ").append(toIndentedString(channelType)).append("\n");
    sb.append("    land: ").append(toIndentedString(land)).append("\n");
    sb.append("    firma: ").append(toIndentedString(firma)).append("\n");
    sb.append("    VKST: ").append(toIndentedString(VKST)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null becomes the text "null", so an unset field prints instead of throwing when toString is
    // called on it.
    if (o == null) {
      return "null";
    }
    // Each line break in a value is followed by four spaces, so "a\nb" prints as "a\n    b",
    // lining later lines up under the field's indent.
    return o.toString().replace("\n", "\n    ");
  }
}
