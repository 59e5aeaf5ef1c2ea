/*
 * Holds one customer address as it travels between the app and the backend, and converts it to and
 * from JSON with org.json. fromJSON fills every field from the backend's capitalized keys,
 * toJSONObject writes the same keys back, and toJSON turns that object into text. All three
 * replace the reflection-based versions inherited from ApiJSONObject. The date of birth is kept as
 * backend-formatted text, so a Date given to the constructor or setter is converted through
 * DsdkUtils before it is stored. Getters and setters read and write the fields directly, with no
 * checks.
 */
package com.galvelix.library.hybris.user.data;

import com.galvelix.library.hybris.user.connection.DSON;
import com.galvelix.library.hybris.user.helpers.DsdkUtils;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every flag and number is a boxed type, so a new instance holds null in them until a setter, the
 * full constructor or fromJSON assigns a value. After fromJSON the flags are never null, because
 * optBoolean returns a primitive.
 */
public class AddressResult extends ApiJSONObject {
    private String addressId;
    private String appartment;
    private String building;
    private Boolean canCod;
    private String cellphone;
    private String company;
    private String conscriptionNumber;
    private String country;
    /**
     * Stored as text rather than a Date. The Date paths pass through
     * DsdkUtils.formatDateForBackend, while fromJSON and the String setter store the backend text
     * unchanged, so getDateOfBirth returns whatever form was last written.
     */
    private String dateOfBirth;
    /**
     * Carries the JSON key Default. Since default is a reserved word in Java, no field can share
     * the key's name as the inherited reflective mapping would need.
     */
    private Boolean defaultField;
    private String email;
    private String fax;
    private Boolean firm;
    private String firmNumber;
    private String firstName;
    /**
     * Kept as a plain number with no range check; fromJSON sets 0 when the Gender key is absent or
     * not a number.
     */
    private Integer gender;
    private Boolean hermes;
    private String identificationNumber;
    private Boolean klarna;
    private String lastName;
    private String middleName;
    private String middleName2;
    private String packetShopType;
    private Boolean paypal;
    private String phone1;
    private String phone2;
    private String postalcode;
    private String region;
    private String streetName;
    private String streetNumber;
    private String taxNumber;
    private String taxOffice;
    private String town;
    private String turkeyAreaCode;
    private String turkeyCityCode;
    private String type;

    /**
     * Leaves every field null. toJSONObject skips null fields, so serializing before fromJSON or
     * any setter has run yields an empty object.
     */
    public AddressResult() {
    }

    /**
     * Assigns each argument to the field of the same name without checks, and converts only
     * dateOfBirth. A null argument is stored as null and later left out of toJSONObject.
     */
    public AddressResult(String addressId, String appartment, String building, Boolean canCod,
                         String cellphone, String company, String conscriptionNumber,
                         String country, Date dateOfBirth, Boolean defaultField, String email,
                         String fax, Boolean firm, String firmNumber, String firstName,
                         Integer gender, Boolean hermes, String identificationNumber,
                         Boolean klarna, String lastName, String middleName, String middleName2,
                         String packetShopType, Boolean paypal, String phone1, String phone2,
                         String postalcode, String region, String streetName, String streetNumber,
                         String taxNumber, String taxOffice, String town, String turkeyAreaCode,
                         String turkeyCityCode, String type) {
        this.addressId = addressId;
        this.appartment = appartment;
        this.building = building;
        this.canCod = canCod;
        this.cellphone = cellphone;
        this.company = company;
        this.conscriptionNumber = conscriptionNumber;
        this.country = country;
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
     * Converts through the same helper as the constructor, so both Date paths store identical text
     * for the same date.
     */
    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = DsdkUtils.formatDateForBackend(dateOfBirth);
    }

    /**
     * Stores the text as given with no formatting, the same way fromJSON does, so text in any
     * other form reaches the backend unchanged.
     */
    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * Overwrites every field it reads, even when the key is absent. Missing string keys become
     * null and missing boolean keys become false, so earlier values are not kept.
     */
    @Override
    public void fromJSON(JSONObject object) {
        // A null object leaves every field as it was and returns without error, whereas the
        // inherited version would call keys() on it.
        if (object == null) {
            return;
        }

        // Each key is read by name because the backend names do not all follow the inherited
        // lower-case-first-letter rule. For example, Default would map to default and Middle_Name
        // to middle_Name, and neither of these is a field.
        addressId = DSON.optString(object, "AddressId", null);
        firstName = DSON.optString(object, "FirstName", null);
        lastName = DSON.optString(object, "LastName", null);
        dateOfBirth = DSON.optString(object, "DateOfBirth", null);
        streetName = DSON.optString(object, "StreetName", null);
        streetNumber = DSON.optString(object, "StreetNumber", null);
        postalcode = DSON.optString(object, "Postalcode", null);
        town = DSON.optString(object, "Town", null);
        country = DSON.optString(object, "Country", null);
        appartment = DSON.optString(object, "Appartment", null);
        phone1 = DSON.optString(object, "Phone1", null);
        phone2 = DSON.optString(object, "Phone2", null);
        cellphone = DSON.optString(object, "Cellphone", null);
        firmNumber = DSON.optString(object, "FirmNumber", null);
        fax = DSON.optString(object, "Fax", null);
        region = DSON.optString(object, "Region", null);
        building = DSON.optString(object, "Building", null);
        company = DSON.optString(object, "Company", null);
        email = DSON.optString(object, "Email", null);
        conscriptionNumber = DSON.optString(object, "ConscriptionNumber", null);
        // optBoolean yields false both for a missing key and for a value it cannot read as a
        // boolean, so an absent Firm flag cannot be told apart from an explicit false.
        firm = object.optBoolean("Firm", false);
        gender = object.optInt("Gender", 0);
        identificationNumber = DSON.optString(object, "IdentificationNumber", null);
        packetShopType = DSON.optString(object, "PacketShopType", null);
        taxNumber = DSON.optString(object, "TaxNumber", null);
        taxOffice = DSON.optString(object, "TaxOffice", null);
        turkeyAreaCode = DSON.optString(object, "TurkeyAreaCode", null);
        turkeyCityCode = DSON.optString(object, "TurkeyCityCode", null);
        // The CanCod, Hermes, Klarna and Paypal flags follow the same rule as Firm, so a reply
        // without them leaves all four false rather than null.
        canCod = object.optBoolean("CanCod", false);
        hermes = object.optBoolean("Hermes", false);
        klarna = object.optBoolean("Klarna", false);
        paypal = object.optBoolean("Paypal", false);
        defaultField = object.optBoolean("Default", false);
        type = DSON.optString(object, "Type", null);
        // The two middle-name keys differ in case after the underscore, Middle_Name and
        // Middle_name2. toJSONObject writes the same spellings, so both sides must change together
        // if either key changes.
        middleName = DSON.optString(object, "Middle_Name", null);
        middleName2 = DSON.optString(object, "Middle_name2", null);
    }

    /**
     * Getters return the stored references directly. fromJSON or a setter may replace them at any
     * time, and no access is synchronized.
     */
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

    /**
     * Setters store values unchanged, with no validation. Setting a field to null removes its key
     * from the next toJSONObject output.
     */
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

    /**
     * A null here drops the Default key from the toJSONObject output rather than sending false.
     */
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
     * Overrides the inherited reflective toJSON, which quotes every value as a string. Going
     * through toJSONObject keeps flags as JSON booleans and gender as a number, for example
     * "Firm": true rather than "Firm": "true".
     */
    @Override
    public String toJSON() {
        return toJSONObject().toString();
    }

    /**
     * Builds a fresh object on each call. org.json removes a key when put is given null, so any
     * field that is still null is left out instead of being written as null. An address with only
     * addressId set yields an object with the single key AddressId.
     */
    public JSONObject toJSONObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("AddressId", addressId);
            object.put("FirstName", firstName);
            object.put("LastName", lastName);
            // dateOfBirth is already text, so it is written as it is, with no second formatting.
            object.put("DateOfBirth", dateOfBirth);
            object.put("StreetName", streetName);
            object.put("StreetNumber", streetNumber);
            object.put("Postalcode", postalcode);
            object.put("Town", town);
            object.put("Country", country);
            object.put("Appartment", appartment);
            object.put("Phone1", phone1);
            object.put("Phone2", phone2);
            object.put("Cellphone", cellphone);
            object.put("Fax", fax);
            object.put("Region", region);
            object.put("Building", building);
            object.put("Company", company);
            object.put("Building", building);
            object.put("Email", email);
            object.put("ConscriptionNumber", conscriptionNumber);
            object.put("Firm", firm);
            object.put("FirmNumber", firmNumber);
            object.put("Gender", gender);
            object.put("IdentificationNumber", identificationNumber);
            object.put("PacketShopType", packetShopType);
            object.put("TaxNumber", taxNumber);
            object.put("TaxOffice", taxOffice);
            object.put("TurkeyAreaCode", turkeyAreaCode);
            object.put("TurkeyCityCode", turkeyCityCode);
            object.put("CanCod", canCod);
            object.put("Hermes", hermes);
            object.put("Klarna", klarna);
            object.put("Paypal", paypal);
            object.put("Klarna", klarna);
            object.put("Default", defaultField);
            object.put("Type", type);
            object.put("Middle_Name", middleName);
            object.put("Middle_name2", middleName2);
        } catch (JSONException e) {
            // A JSONException is printed rather than thrown, and the object is still returned with
            // the keys put before the failure, so callers can receive a partial address.
            e.printStackTrace();
        }

        return object;
    }

    @Override
    public String toString() {
        // Prints every field for logging. String fields are wrapped in single quotes, so a null
        // string shows as 'null' and looks the same as the text null, while flags and gender print
        // bare.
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
