/*
 * Holds one address record with personal, contact, tax and payment-option fields, and converts it
 * to and from org.json objects. fromJSON fills every field from a JSONObject's keys, and
 * toJSONObject writes the same keys back. toJSON and toString render the record as text. The date
 * of birth is kept only as a string: Date inputs pass through DsdkUtils.formatDateForBackend
 * first, while string inputs and parsed JSON are stored unchanged. Instances are mutable through
 * the setters and share no state with each other.
 */
package com.galvelix.library.user.data;

import com.galvelix.library.user.connection.DSON;
import com.galvelix.library.user.helpers.DsdkUtils;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A mutable bean whose fields map one-to-one onto JSON keys. fromJSON and toJSONObject must be
 * edited together when a field is added or renamed, or the round trip loses that value.
 */
public class AddressInfo extends ApiJSONObject {
	
	/**
	 * Each field uses a boxed or String type, so null means "not set". toJSONObject leaves out any
	 * field that is still null.
	 */
	private String appartment;
	private String building;
	private Boolean canCod;
	private String cellphone;
	private String company;
	private String conscriptionNumber;
	private String country;
	/**
	 * Stored as text in whatever form it arrived. Only the Date setter and the Date constructor
	 * argument reformat it.
	 */
	private String dateOfBirth;
	/**
	 * Carried in JSON under the key "Default", not under the field name.
	 */
	private Boolean defaultField;
	private String email;
	private String fax;
	private Boolean firm;
	private String firmNumber;
	private String firstName;
	/**
	 * An Integer with no range check. fromJSON sets it to 0 when the key is absent.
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
	private String addressId;
	
	/**
	 * Leaves every field null, so toJSONObject on a fresh instance yields an empty JSON object
	 * until setters or fromJSON fill it.
	 */
	public AddressInfo() {
		
	}
	
	//Use either using this or using setDateOfBirth() with Date, dont use them both or else
	//you may get the last date that you called from either
	public void setDateOfBirth(String dateOfBirth) {
    // The string is stored verbatim, with no formatting. It is exactly what getDateOfBirth returns
    // and what toJSONObject sends, so it must already be in the form the backend expects.
    this.dateOfBirth = dateOfBirth;
  }
	
	/**
	 * Takes every field positionally in alphabetical field order. Many neighbouring parameters are
	 * plain Strings, so swapped arguments still compile and land in the wrong fields.
	 */
	public AddressInfo(String appartment, String building, Boolean canCod, String cellphone, String company, String conscriptionNumber, String country, Date dateOfBirth, Boolean defaultField, String email, String fax, Boolean firm, String firmNumber, String firstName, Integer gender, Boolean hermes, String identificationNumber, Boolean klarna, String lastName, String middleName, String middleName2, String packetShopType, Boolean paypal, String phone1, String phone2, String postalcode, String region, String streetName, String streetNumber, String taxNumber, String taxOffice, String town, String turkeyAreaCode, String turkeyCityCode, String type, String addressId) {
		this.appartment = appartment;
		this.building = building;
		this.canCod = canCod;
		this.cellphone = cellphone;
		this.company = company;
		this.conscriptionNumber = conscriptionNumber;
		this.country = country;
		// The Date is converted once, here. Later reads see only the formatted string.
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
		this.addressId = addressId;
	}
	
	// Stores the date in the backend's string format
	public void setDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = DsdkUtils.formatDateForBackend(dateOfBirth);
	}
	
	@Override
	public void fromJSON(JSONObject object) {
		// A null object leaves the instance exactly as it was.
		if (object == null) {
			return;
		}
		// Every field is reassigned, so this replaces the record rather than merging into it. A
		// value set earlier whose key is missing from the object ends up null, false or 0.
		firstName = DSON.optString(object, "FirstName", null);
		lastName = DSON.optString(object, "LastName", null);
		// Taken as received, without the Date formatting the other setter applies.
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
		// optBoolean returns a primitive that is autoboxed. After fromJSON the Boolean fields are
		// never null, and an absent key becomes false.
		firm = object.optBoolean("Firm", false);
		// An absent or non-numeric Gender becomes 0. After parsing, 0 cannot be told apart from a
		// missing value.
		gender = object.optInt("Gender", 0);
		identificationNumber = DSON.optString(object, "IdentificationNumber", null);
		packetShopType = DSON.optString(object, "PacketShopType", null);
		taxNumber = DSON.optString(object, "TaxNumber", null);
		taxOffice = DSON.optString(object, "TaxOffice", null);
		turkeyAreaCode = DSON.optString(object, "TurkeyAreaCode", null);
		turkeyCityCode = DSON.optString(object, "TurkeyCityCode", null);
		canCod = object.optBoolean("CanCod", false);
		hermes = object.optBoolean("Hermes", false);
		klarna = object.optBoolean("Klarna", false);
		paypal = object.optBoolean("Paypal", false);
		defaultField = object.optBoolean("Default", false);
		type = DSON.optString(object, "Type", null);
		// Keys are matched case-sensitively, and these two differ in casing ("Middle_Name" and
		// "Middle_name2"). toJSONObject uses the same spellings, so the round trip holds.
		middleName = DSON.optString(object, "Middle_Name", null);
		middleName2 = DSON.optString(object, "Middle_name2", null);
		// Read through JSONObject.optString directly rather than through DSON, with null as the
		// fallback when the key is missing.
		addressId = object.optString("AddressId", null);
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
	
	/**
	 * Can return null for an instance built by the constructor or setters, but never after
	 * fromJSON.
	 */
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
	 * Returns the stored string, either formatted from a Date or passed through unchanged from the
	 * String setter or JSON.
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
	
	/**
	 * Returns null only if no value was set. After fromJSON it is at least 0.
	 */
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
	 * Setters store the value as given, without validation. Null is accepted, and toJSONObject
	 * then leaves that key out.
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
	
	@Override
	public String toJSON() {
		// Produces compact JSON text with the same keys that fromJSON reads, so the output of
		// toJSON can be parsed back by fromJSON.
		return toJSONObject().toString();
	}
	
	public JSONObject toJSONObject() {
		// A new object is built on every call. Changes made to this instance afterwards do not
		// reach objects returned earlier.
		JSONObject obj = new JSONObject();
		try {
			// org.json's put removes the key when the value is null. Unset fields are therefore
			// omitted rather than sent as JSON null; for example, with only firstName set the
			// result is {"FirstName": value}.
			obj.put("FirstName", firstName);
			obj.put("LastName", lastName);
			obj.put("DateOfBirth", dateOfBirth);
			obj.put("StreetName", streetName);
			obj.put("StreetNumber", streetNumber);
			obj.put("Postalcode", postalcode);
			obj.put("Town", town);
			obj.put("Country", country);
			obj.put("Appartment", appartment);
			obj.put("Phone1", phone1);
			obj.put("Phone2", phone2);
			obj.put("Cellphone", cellphone);
			obj.put("Fax", fax);
			obj.put("Region", region);
			obj.put("Building", building);
			obj.put("Company", company);
			obj.put("Building", building);
			obj.put("Email", email);
			obj.put("ConscriptionNumber", conscriptionNumber);
			// Boolean and Integer fields are passed boxed, which selects put(String, Object). A
			// null firm or gender is dropped like a null String instead of being written as false
			// or 0.
			obj.put("Firm", firm);
			obj.put("FirmNumber", firmNumber);
			obj.put("Gender", gender);
			obj.put("IdentificationNumber", identificationNumber);
			obj.put("PacketShopType", packetShopType);
			obj.put("TaxNumber", taxNumber);
			obj.put("TaxOffice", taxOffice);
			obj.put("TurkeyAreaCode", turkeyAreaCode);
			obj.put("TurkeyCityCode", turkeyCityCode);
			obj.put("CanCod", canCod);
			obj.put("Hermes", hermes);
			obj.put("Klarna", klarna);
			obj.put("Paypal", paypal);
			obj.put("Klarna", klarna);
			// Uses "Default" to match the key fromJSON reads for defaultField.
			obj.put("Default", defaultField);
			obj.put("Type", type);
			obj.put("Middle_Name", middleName);
			obj.put("Middle_name2", middleName2);
			obj.put("AddressId", addressId);
			
			
		} catch (JSONException e) {
			// The error is only printed. The caller still receives the object holding whatever
			// keys were put before the failure.
			e.printStackTrace();
		}
		return obj;
	}
	
	@Override
	public String toString() {
		// String fields are wrapped in single quotes, and Boolean and Integer fields are not. A
		// null String prints as 'null' in quotes, so it looks the same as the literal text "null".
		// The defaultField value is labelled "default".
		return "AddressInfo{" + "appartment='" + appartment + '\'' + ", building='" + building + '\'' + ", canCod=" + canCod + ", cellphone='" + cellphone + '\'' + ", company='" + company + '\'' + ", conscriptionNumber='" + conscriptionNumber + '\'' + ", country='" + country + '\'' + ", dateOfBirth='" + dateOfBirth + '\'' + ", default=" + defaultField + ", email='" + email + '\'' + ", fax='" + fax + '\'' + ", firm=" + firm + ", firmNumber='" + firmNumber + '\'' + ", firstName='" + firstName + '\'' + ", gender=" + gender + ", hermes=" + hermes + ", identificationNumber='" + identificationNumber + '\'' + ", klarna=" + klarna + ", lastName='" + lastName + '\'' + ", middleName='" + middleName + '\'' + ", middleName2='" + middleName2 + '\'' + ", packetShopType='" + packetShopType + '\'' + ", paypal=" + paypal + ", phone1='" + phone1 + '\'' + ", phone2='" + phone2 + '\'' + ", postalcode='" + postalcode + '\'' + ", region='" + region + '\'' + ", streetName='" + streetName + '\'' + ", streetNumber='" + streetNumber + '\'' + ", taxNumber='" + taxNumber + '\'' + ", taxOffice='" + taxOffice + '\'' + ", town='" + town + '\'' + ", turkeyAreaCode='" + turkeyAreaCode + '\'' + ", turkeyCityCode='" + turkeyCityCode + '\'' + ", type='" + type + '\'' + '}';
	}
}
