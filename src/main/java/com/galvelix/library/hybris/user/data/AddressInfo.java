/*
 * Models a postal address with contact, tax, payment and delivery data, and maps it to and from a
 * flat JSON object whose keys are capitalised field names. fromJSON overwrites every field from
 * the given object, while toJSONObject builds the object that toJSON emits and that
 * AddressCreationInfo nests under "Address". The flags and gender are boxed, so an address built
 * with the no-argument constructor can leave them null and have those keys dropped on output. The
 * date of birth is kept as a string, set either from a Date through DsdkUtils.formatDateForBackend
 * or stored unchanged when given as text.
 */
package com.galvelix.library.hybris.user.data;

import com.galvelix.library.hybris.user.connection.DSON;
import com.galvelix.library.hybris.user.helpers.DsdkUtils;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entity for address
 */
public class AddressInfo extends ApiJSONObject {

	private String firstName;
	private String addressId;
	private String lastName;
	/**
	 * Held as a string so a value read from JSON is written back exactly as received; Date inputs
	 * are converted once, on the way in.
	 */
	private String dateOfBirth;
	private String streetName;
	private String streetNumber;
	private String postalcode;
	private String town;
	private String country;
	private String appartment;
	private String phone1;
	private String phone2;
	private String cellphone;
	private String fax;
	private String region;
	private String building;
	private String company;
	private String email;
	private String conscriptionNumber;
	/**
	 * Boxed here and below: null means unset and the key is omitted by toJSONObject, whereas
	 * fromJSON always fills these fields, with false or 0 for missing keys.
	 */
	private Boolean firm;
	private String firmNumber;
	/**
	 * Read with optInt, so a missing or unparsable "Gender" becomes 0; the meaning of each code is
	 * not defined here.
	 */
	private Integer gender;
	private String identificationNumber;
	private String packetShopType;
	private String taxNumber;
	private String taxOffice;
	private String turkeyAreaCode;
	private String turkeyCityCode;
	private Boolean canCod;
	private Boolean hermes;
	private Boolean klarna;
	private Boolean paypal;
	/**
	 * Named defaultField because default is a Java keyword; it maps to the JSON key "Default".
	 */
	private Boolean defaultField;
	private String type;
	private String middleName;
	private String middleName2;

	public AddressInfo() {
	}

	/**
	 * The parameters follow the alphabetical order of their names, except addressId, which comes
	 * last. Most share the String type, so a swapped pair still compiles; check positions
	 * carefully when calling. dateOfBirth is the only argument that is transformed.
	 */
	public AddressInfo(String appartment, String building,
					   Boolean canCod, String cellphone, String company, String conscriptionNumber,
					   String country, Date dateOfBirth, Boolean defaultField, String email,
					   String fax, Boolean firm, String firmNumber, String firstName,
					   Integer gender, Boolean hermes, String identificationNumber, Boolean klarna,
					   String lastName, String middleName, String middleName2,
					   String packetShopType, Boolean paypal, String phone1, String phone2,
					   String postalcode, String region, String streetName, String streetNumber,
					   String taxNumber, String taxOffice, String town, String turkeyAreaCode,
					   String turkeyCityCode, String type, String addressId) {
		this.appartment = appartment;
		this.building = building;
		this.canCod = canCod;
		this.cellphone = cellphone;
		this.company = company;
		this.conscriptionNumber = conscriptionNumber;
		this.country = country;
		// The Date is converted here so the field holds the string form that toJSONObject sends.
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

	@Override
	public void fromJSON(JSONObject data) {
		// A null object leaves every current value untouched instead of failing.
		if (data == null) {
			return;
		}
		// Keys must match exactly, including "Middle_Name" versus "Middle_name2" below, because
		// org.json lookups are case-sensitive and toJSONObject writes the same spellings.
		this.firstName = DSON.optString(data, "FirstName", null);
		this.lastName = DSON.optString(data, "LastName", null);
		this.dateOfBirth = DSON.optString(data, "DateOfBirth", null);
		this.streetName = DSON.optString(data, "StreetName", null);
		this.streetNumber = DSON.optString(data, "StreetNumber", null);
		this.postalcode = DSON.optString(data, "Postalcode", null);
		this.town = DSON.optString(data, "Town", null);
		this.country = DSON.optString(data, "Country", null);
		this.appartment = DSON.optString(data, "Appartment", null);
		this.phone1 = DSON.optString(data, "Phone1", null);
		this.phone2 = DSON.optString(data, "Phone2", null);
		this.cellphone = DSON.optString(data, "Cellphone", null);
		this.firmNumber = DSON.optString(data, "FirmNumber", null);
		this.fax = DSON.optString(data, "Fax", null);
		this.region = DSON.optString(data, "Region", null);
		this.building = DSON.optString(data, "Building", null);
		this.company = DSON.optString(data, "Company", null);
		this.email = DSON.optString(data, "Email", null);
		this.conscriptionNumber = DSON.optString(data, "ConscriptionNumber", null);
		// optBoolean returns false both for a missing key and for a value it cannot read as a
		// boolean, so after parsing, firm is never null; org.json also accepts the strings "true"
		// and "false" in any case.
		this.firm = data.optBoolean("Firm", false);
		this.gender = data.optInt("Gender", 0);
		this.identificationNumber = DSON.optString(data, "IdentificationNumber", null);
		this.packetShopType = DSON.optString(data, "PacketShopType", null);
		this.taxNumber = DSON.optString(data, "TaxNumber", null);
		this.taxOffice = DSON.optString(data, "TaxOffice", null);
		this.turkeyAreaCode = DSON.optString(data, "TurkeyAreaCode", null);
		this.turkeyCityCode = DSON.optString(data, "TurkeyCityCode", null);
		// The payment and delivery flags default to false when absent. An address read and then
		// rewritten therefore sends an explicit false where the source had no key at all.
		this.canCod = data.optBoolean("CanCod", false);
		this.hermes = data.optBoolean("Hermes", false);
		this.klarna = data.optBoolean("Klarna", false);
		this.paypal = data.optBoolean("Paypal", false);
		this.defaultField = data.optBoolean("Default", false);
		this.type = DSON.optString(data, "Type", null);
		this.middleName = DSON.optString(data, "Middle_Name", null);
		this.middleName2 = DSON.optString(data, "Middle_name2", null);
		// A missing "AddressId" gives null here, which toJSONObject then omits.
		this.addressId = data.optString("AddressId", null);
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

	/**
	 * This overload converts a Date to the backend string, while the String overload below stores
	 * its argument unchanged, so a caller of that overload must pass an already formatted value.
	 */
	public void setDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = DsdkUtils.formatDateForBackend(dateOfBirth);
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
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

	/**
	 * Null is accepted and removes "Gender" from the output, whereas fromJSON would store 0 for a
	 * missing key.
	 */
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
	 * Delegates so that the string form and the nested object used by AddressCreationInfo always
	 * carry the same keys.
	 */
	@Override
	public String toJSON() {
		return toJSONObject().toString();
	}

	public JSONObject toJSONObject() {
		// org.json's put with a null value removes the key, so unset fields are left out. For
		// example, an address made with the no-argument constructor with only town set serialises
		// to an object holding just "Town".
		final JSONObject object = new JSONObject();
		try {
			object.put("FirstName", this.firstName);
			object.put("LastName", this.lastName);
			object.put("DateOfBirth", this.dateOfBirth);
			object.put("StreetName", this.streetName);
			object.put("StreetNumber", this.streetNumber);
			object.put("Postalcode", this.postalcode);
			object.put("Town", this.town);
			object.put("Country", this.country);
			object.put("Appartment", this.appartment);
			object.put("Phone1", this.phone1);
			object.put("Phone2", this.phone2);
			object.put("Cellphone", this.cellphone);
			object.put("Fax", this.fax);
			object.put("Region", this.region);
			object.put("Building", this.building);
			object.put("Company", this.company);
			object.put("Building", this.building);
			object.put("Email", this.email);
			object.put("ConscriptionNumber", this.conscriptionNumber);
			object.put("Firm", this.firm);
			object.put("FirmNumber", this.firmNumber);
			object.put("Gender", this.gender);
			object.put("IdentificationNumber", this.identificationNumber);
			object.put("PacketShopType", this.packetShopType);
			object.put("TaxNumber", this.taxNumber);
			object.put("TaxOffice", this.taxOffice);
			object.put("TurkeyAreaCode", this.turkeyAreaCode);
			object.put("TurkeyCityCode", this.turkeyCityCode);
			object.put("CanCod", this.canCod);
			object.put("Hermes", this.hermes);
			object.put("Klarna", this.klarna);
			object.put("Paypal", this.paypal);
			object.put("Klarna", this.klarna);
			object.put("Default", this.defaultField);
			object.put("Type", this.type);
			object.put("Middle_Name", this.middleName);
			object.put("Middle_name2", this.middleName2);
			object.put("AddressId", this.addressId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object;
	}

	@Override
	public String toString() {
		// Fields are listed alphabetically by Java name for logging; the JSON key names are not
		// used here and addressId is not included.
		return "AddressInfo{" +
				"appartment='" + appartment + '\'' +
				", building='" + building + '\'' +
				", canCod=" + canCod +
				", cellphone='" + cellphone + '\'' +
				", company='" + company + '\'' +
				", conscriptionNumber='" + conscriptionNumber + '\'' +
				", country='" + country + '\'' +
				", dateOfBirth='" + dateOfBirth + '\'' +
				", default=" + defaultField +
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
