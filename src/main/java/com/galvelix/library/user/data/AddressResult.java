/*
 * Holds one address record of a user, with name, street, contact, tax and flag fields, and
 * converts it to and from org.json objects. Data comes in through the positional constructor, the
 * setters, or fromJSON, which reads each field from a fixed, case-sensitive key. Data goes out
 * through toJSONObject, whose string form toJSON returns. Both directions use the same keys, so a
 * record read from JSON can be written back in the same shape. The birth date is held as a String:
 * Date inputs pass through DsdkUtils.formatDateForBackend, while fromJSON and the String setter
 * store text as given.
 */
package com.galvelix.library.user.data;

import com.galvelix.library.user.connection.DSON;
import com.galvelix.library.user.helpers.DsdkUtils;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses ApiJSONObject but replaces both of its conversions, so the base class's reflective
 * matching of JSON keys to field names is not used here. That matters because several keys, such
 * as Default, Middle_Name and Middle_name2, differ from the field names and would not be found by
 * lowering their first letter.
 */
public class AddressResult extends ApiJSONObject {
    private String addressId;
    private String appartment;
    private String building;
    private String conscriptionNumber;
    private String country;
    /**
     * Integer rather than int, so it can be null when set through the constructor or setter;
     * fromJSON always fills it, with 0 when the Gender key is absent or not numeric.
     */
    private Integer gender;
    /**
     * Kept as text rather than as a Date; which format it holds depends on how it was set, through
     * one of the two setDateOfBirth overloads, the constructor or fromJSON.
     */
    private String dateOfBirth;
    /**
     * This and the other Boolean flags stay null unless set through the constructor or setters,
     * but fromJSON replaces each with false when its key is missing, so a parsed record always
     * carries them.
     */
    private Boolean firm;
    private String firmNumber;
    private String firstName;
    private String lastName;
    private String phone1;
    private String phone2;
    private String cellphone;
    private String postalcode;
    private String region;
    private String streetName;
    private String streetNumber;
    private String town;
    private String middleName;
    private String middleName2;
    private String company;
    private String email;
    private String fax;
    private String packetShopType;
    private String taxNumber;
    private String taxOffice;
    private Boolean canCod;
    /**
     * Read from and written to the JSON key Default rather than a key that matches the field name.
     */
    private Boolean defaultField;
    private Boolean hermes;
    private Boolean klarna;
    private Boolean paypal;
    private String turkeyAreaCode;
    private String turkeyCityCode;
    private String type;
    private String identificationNumber;

    /**
     * Leaves every field null, so toJSONObject on a fresh instance yields an empty object, since
     * org.json drops keys whose value is null.
     */
    public AddressResult() {
    }

    /**
     * Stores the text unchanged, without the formatting that the Date overload applies, so
     * whatever form the caller passes is what toJSONObject later writes.
     */
    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }


    /**
     * Its many adjacent String parameters are ordered differently from the field declarations, so
     * two swapped arguments of the same type compile without error; only the birth date is taken
     * as a Date, and it is formatted before being stored.
     */
    public AddressResult(String addressId, String appartment, String building, Boolean canCod, String cellphone, String company,
                         String conscriptionNumber, String country, Date dateOfBirth, Boolean defaultField, String email, String fax,
                         Boolean firm, String firmNumber, String firstName, Integer gender, Boolean hermes, String identificationNumber,
                         Boolean klarna, String lastName, String middleName, String middleName2, String packetShopType, Boolean paypal,
                         String phone1, String phone2,
                         String postalcode, String region, String streetName, String streetNumber, String taxNumber, String taxOffice,
                         String town, String turkeyAreaCode, String turkeyCityCode, String type) {

        this.addressId = addressId;
        this.appartment = appartment;
        this.building = building;
        this.canCod = canCod;
        this.cellphone = cellphone;
        this.company = company;
        this.conscriptionNumber = conscriptionNumber;
        this.country = country;
        // Conversion is delegated to DsdkUtils.formatDateForBackend, so the stored text follows
        // that helper's format; setDateOfBirth(Date) makes the same call.
        this.dateOfBirth = DsdkUtils.formatDateForBackend(dateOfBirth);
        this.defaultField = defaultField;
        this.email = email;
        this.fax = fax;
        this.firm = firm;
        this.firmNumber = firmNumber;
        this.firstName = firstName;
        this.gender = gender;
        this.hermes = hermes;
        this.identificationNumber = identificationNumber;
        this.klarna = klarna;
        this.lastName = lastName;
        this.middleName = middleName;
        this.middleName2 = middleName2;
        this.packetShopType = packetShopType;
        this.paypal = paypal;
        this.phone1 = phone1;
        this.phone2 = phone2;
        this.postalcode = postalcode;
        this.region = region;
        this.streetName = streetName;
        this.streetNumber = streetNumber;
        this.taxNumber = taxNumber;
        this.taxOffice = taxOffice;
        this.town = town;
        this.turkeyAreaCode = turkeyAreaCode;
        this.turkeyCityCode = turkeyCityCode;
        this.type = type;
    }

    /**
     * Formats through the same helper the constructor uses, so both routes store identical text
     * for the same Date.
     */
    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = DsdkUtils.formatDateForBackend(dateOfBirth);
    }

    public String getAddressId() {
        return addressId;
    }

    public String getAppartment() {
        return appartment;
    }

    public String getBuilding() {
        return building;
    }

    public Boolean getCanCod() {
        return canCod;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getCompany() {
        return company;
    }

    public String getConscriptionNumber() {
        return conscriptionNumber;
    }

    public String getCountry() {
        return country;
    }

    /**
     * Returns the stored text as it is, which may be the helper-formatted form, a raw string from
     * JSON, or a value passed to the String setter.
     */
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public Boolean getDefaultField() {
        return defaultField;
    }

    public String getEmail() {
        return email;
    }

    public String getFax() {
        return fax;
    }

    public Boolean getFirm() {
        return firm;
    }

    public String getFirmNumber() {
        return firmNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public Integer getGender() {
        return gender;
    }

    public Boolean getHermes() {
        return hermes;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public Boolean getKlarna() {
        return klarna;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getMiddleName2() {
        return middleName2;
    }

    public String getPacketShopType() {
        return packetShopType;
    }

    public Boolean getPaypal() {
        return paypal;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public String getPostalcode() {
        return postalcode;
    }

    public String getRegion() {
        return region;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public String getTaxOffice() {
        return taxOffice;
    }

    public String getTown() {
        return town;
    }

    public String getTurkeyAreaCode() {
        return turkeyAreaCode;
    }

    public String getTurkeyCityCode() {
        return turkeyCityCode;
    }

    public String getType() {
        return type;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAppartment(String appartment) {
        this.appartment = appartment;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setCanCod(Boolean canCod) {
        this.canCod = canCod;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setConscriptionNumber(String conscriptionNumber) {
        this.conscriptionNumber = conscriptionNumber;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDefaultField(Boolean defaultField) {
        this.defaultField = defaultField;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setFirm(Boolean firm) {
        this.firm = firm;
    }

    public void setFirmNumber(String firmNumber) {
        this.firmNumber = firmNumber;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setHermes(Boolean hermes) {
        this.hermes = hermes;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public void setKlarna(Boolean klarna) {
        this.klarna = klarna;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setMiddleName2(String middleName2) {
        this.middleName2 = middleName2;
    }

    public void setPacketShopType(String packetShopType) {
        this.packetShopType = packetShopType;
    }

    public void setPaypal(Boolean paypal) {
        this.paypal = paypal;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public void setPostalcode(String postalcode) {
        this.postalcode = postalcode;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public void setTaxOffice(String taxOffice) {
        this.taxOffice = taxOffice;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setTurkeyAreaCode(String turkeyAreaCode) {
        this.turkeyAreaCode = turkeyAreaCode;
    }

    public void setTurkeyCityCode(String turkeyCityCode) {
        this.turkeyCityCode = turkeyCityCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Reassigns every field from the given object, so calling it on a populated instance replaces
     * values rather than merging them. Strings are read through DSON.optString with null passed as
     * the fallback, while the flags and gender use org.json's typed optional readers.
     */
    @Override
    public void fromJSON(JSONObject jsonObject) {
        // A null object leaves the record untouched instead of clearing it. A present but empty
        // object, by contrast, resets the flags to false and gender to 0.
        if (jsonObject == null) {
            return;
        }
        addressId = DSON.optString(jsonObject, "AddressId", null);
        firstName = DSON.optString(jsonObject, "FirstName", null);
        lastName = DSON.optString(jsonObject, "LastName", null);
        // The date string is kept exactly as received and is not passed through the formatter used
        // for Date values.
        dateOfBirth = DSON.optString(jsonObject, "DateOfBirth", null);
        streetName = DSON.optString(jsonObject, "StreetName", null);
        streetNumber = DSON.optString(jsonObject, "StreetNumber", null);
        postalcode = DSON.optString(jsonObject, "Postalcode", null);
        town = DSON.optString(jsonObject, "Town", null);
        country = DSON.optString(jsonObject, "Country", null);
        appartment = DSON.optString(jsonObject, "Appartment", null);
        phone1 = DSON.optString(jsonObject, "Phone1", null);
        phone2 = DSON.optString(jsonObject, "Phone2", null);
        cellphone = DSON.optString(jsonObject, "Cellphone", null);
        fax = DSON.optString(jsonObject, "Fax", null);
        region = DSON.optString(jsonObject, "Region", null);
        building = DSON.optString(jsonObject, "Building", null);
        company = DSON.optString(jsonObject, "Company", null);
        email = DSON.optString(jsonObject, "Email", null);
        conscriptionNumber = DSON.optString(jsonObject, "ConscriptionNumber", null);
        // optBoolean yields false when the key is missing or its value cannot be read as a
        // boolean, so a missing Firm key cannot be told apart from an explicit false.
        firm = jsonObject.optBoolean("Firm", false);
        firmNumber = DSON.optString(jsonObject, "FirmNumber", null);
        // optInt yields 0 when Gender is missing or not numeric; for example {"Gender":1} gives 1,
        // while {} gives 0.
        gender = jsonObject.optInt("Gender", 0);
        identificationNumber = DSON.optString(jsonObject, "IdentificationNumber", null);
        packetShopType = DSON.optString(jsonObject, "PacketShopType", null);
        taxNumber = DSON.optString(jsonObject, "TaxNumber", null);
        taxOffice = DSON.optString(jsonObject, "TaxOffice", null);
        turkeyAreaCode = DSON.optString(jsonObject, "TurkeyAreaCode", null);
        turkeyCityCode = DSON.optString(jsonObject, "TurkeyCityCode", null);
        canCod = jsonObject.optBoolean("CanCod", false);
        hermes = jsonObject.optBoolean("Hermes", false);
        klarna = jsonObject.optBoolean("Klarna", false);
        paypal = jsonObject.optBoolean("Paypal", false);
        // The key is Default, matching what toJSONObject writes for defaultField.
        defaultField = jsonObject.optBoolean("Default", false);
        type = DSON.optString(jsonObject, "Type", null);
        // The two middle-name keys differ in capitalization (Middle_Name and Middle_name2) and
        // must be matched exactly, because JSON keys are case-sensitive; toJSONObject writes the
        // same spellings.
        middleName = DSON.optString(jsonObject, "Middle_Name", null);
        middleName2 = DSON.optString(jsonObject, "Middle_name2", null);

    }

    /**
     * Builds a fresh org.json object with the keys fromJSON reads. Null fields are left out,
     * because org.json's put with a null value removes the key rather than storing a JSON null;
     * for example, a record with only firstName set to "A" yields {"FirstName":"A"}.
     */
    public JSONObject toJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("AddressId", addressId);
            jsonObject.put("FirstName", firstName);
            jsonObject.put("LastName", lastName);
            jsonObject.put("DateOfBirth", dateOfBirth);
            jsonObject.put("StreetName", streetName);
            jsonObject.put("StreetNumber", streetNumber);
            jsonObject.put("Postalcode", postalcode);
            jsonObject.put("Town", town);
            jsonObject.put("Country", country);
            jsonObject.put("Appartment", appartment);
            jsonObject.put("Phone1", phone1);
            jsonObject.put("Phone2", phone2);
            jsonObject.put("Cellphone", cellphone);
            jsonObject.put("Fax", fax);
            jsonObject.put("Region", region);
            jsonObject.put("Building", building);
            jsonObject.put("Company", company);
            jsonObject.put("Building", building);
            jsonObject.put("Email", email);
            jsonObject.put("ConscriptionNumber", conscriptionNumber);
            // Boolean and Integer values go in as JSON booleans and numbers, not as the quoted
            // strings that ApiJSONObject.toJSON would produce.
            jsonObject.put("Firm", firm);
            jsonObject.put("FirmNumber", firmNumber);
            jsonObject.put("Gender", gender);
            jsonObject.put("IdentificationNumber", identificationNumber);
            jsonObject.put("PacketShopType", packetShopType);
            jsonObject.put("TaxNumber", taxNumber);
            jsonObject.put("TaxOffice", taxOffice);
            jsonObject.put("TurkeyAreaCode", turkeyAreaCode);
            jsonObject.put("TurkeyCityCode", turkeyCityCode);
            jsonObject.put("CanCod", canCod);
            jsonObject.put("Hermes", hermes);
            jsonObject.put("Klarna", klarna);
            jsonObject.put("Paypal", paypal);
            jsonObject.put("Klarna", klarna);
            jsonObject.put("Default", defaultField);
            jsonObject.put("Type", type);
            jsonObject.put("Middle_Name", middleName);
            jsonObject.put("Middle_name2", middleName2);
        } catch (JSONException e) {
            // A JSONException stops the remaining puts; the trace is printed and the object is
            // still returned with whatever keys were added before the failing one.
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String toJSON() {
        // Serializes through toJSONObject instead of the base class's reflective writer, so the
        // output uses the explicit keys, leaves out nulls and is a compact JSON string.
        return this.toJSONObject().toString();
    }

    @Override
    public String toString() {
        // Lists every field under its field name, not its JSON key. String values are wrapped in
        // single quotes, and a null prints as the word null.
        return "AddressResult{" +
                "addressId='" + addressId + '\'' +
                ", appartment='" + appartment + '\'' +
                ", building='" + building + '\'' +
                ", canCod=" + canCod +
                ", cellphone='" + cellphone + '\'' +
                ", company='" + company + '\'' +
                ", conscriptionNumber='" + conscriptionNumber + '\'' +
                ", country='" + country + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", defaultField=" + defaultField +
                ", email='" + email + '\'' +
                ", fax='" + fax + '\'' +
                ", firm=" + firm +
                ", firmNumber='" + firmNumber + '\'' +
                ", firstName='" + firstName + '\'' +
                ", gender=" + gender +
                ", hermes=" + hermes +
                ", identificationNumber='" + identificationNumber + '\'' +
                ", klarna=" + klarna +
                ", lastName='" + lastName + '\'' +
                ", middleName='" + middleName + '\'' +
                ", middleName2='" + middleName2 + '\'' +
                ", packetShopType='" + packetShopType + '\'' +
                ", paypal=" + paypal +
                ", phone1='" + phone1 + '\'' +
                ", phone2='" + phone2 + '\'' +
                ", postalcode='" + postalcode + '\'' +
                ", region='" + region + '\'' +
                ", streetName='" + streetName + '\'' +
                ", streetNumber='" + streetNumber + '\'' +
                ", taxNumber='" + taxNumber + '\'' +
                ", taxOffice='" + taxOffice + '\'' +
                ", town='" + town + '\'' +
                ", turkeyAreaCode='" + turkeyAreaCode + '\'' +
                ", turkeyCityCode='" + turkeyCityCode + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
