/*
 * Holds fifty-eight nullable request values that Gson turns into and out of JSON, each under the
 * exact key in its @SerializedName annotation. That key may differ in spelling and case from the
 * Java name. Callers fill an instance either through chained methods named like the fields, which
 * return this, or through void setX methods; both write the same field, so whichever runs last
 * wins, and getX methods read the values back. equals, hashCode and toString each walk all fields
 * in declaration order and must be extended together when a field is added. Nothing checks or
 * converts a value on the way in.
 */
package com.galvelix.library.bita.model;

import java.util.Objects;

import date.Birthday;
import com.google.gson.annotations.SerializedName;

/**
 * With no constructor declared, Java supplies a public no-argument one, so both new instances and
 * Gson-built instances start from the null initializers below. Gson then assigns the fields by
 * reflection and bypasses the setters, so logic placed in a setter would not run while parsing.
 */
public class RequestGetNewCard {

    /**
     * Sent under the key AuthCode and kept as a plain String with no format check; it stays null
     * until one of the two setters or Gson assigns it.
     */
    @SerializedName("AuthCode")
    private String authCode = null;

    /**
     * Boxed Integer rather than int, so an unset value stays null and can be told apart from 0;
     * the same holds for every Integer field in this class.
     */
    @SerializedName("Sex")
    private Integer sex = null;

    /**
     * The JSON key is Firstname with a lowercase n, while the next one is LastName with a capital
     * N. Gson matches keys case-sensitively, so these exact spellings decide which properties are
     * read and written.
     */
    @SerializedName("Firstname")
    private String firstname = null;

    @SerializedName("LastName")
    private String lastName = null;

    /**
     * Typed as Birthday from the date package, so Gson maps it as a nested value according to that
     * type's own fields or adapters. equals, hashCode and toString below delegate to that type for
     * this field.
     */
    @SerializedName("Birthday")
    private Birthday birthday = null;

    /**
     * Street, Street2 and the later HausNr are three independent keys; nothing here joins or
     * splits an address, so each must be set on its own.
     */
    @SerializedName("Street")
    private String street = null;

    @SerializedName("Street2")
    private String street2 = null;

    @SerializedName("Zip")
    private String zip = null;

    @SerializedName("City")
    private String city = null;

    /**
     * PhoneNr, MobileNr and the later TelNr are separate keys held independently; setting one does
     * not fill the others.
     */
    @SerializedName("PhoneNr")
    private String phoneNr = null;

    @SerializedName("MobileNr")
    private String mobileNr = null;

    @SerializedName("Email")
    private String email = null;

    /**
     * CustomerLanguage and the later Language key are distinct fields, as are Country and Land; no
     * code in this class keeps such pairs in step.
     */
    @SerializedName("CustomerLanguage")
    private String customerLanguage = null;

    @SerializedName("OnlineAccount")
    private String onlineAccount = null;

    @SerializedName("Country")
    private String country = null;

    /**
     * Double, so JSON numbers map to it, and a whole value such as 5 shows as 5.0 in toString;
     * equals compares it with Double.equals.
     */
    @SerializedName("Firma")
    private Double firma = null;

    @SerializedName("ChannelType")
    private String channelType = null;

    /**
     * The key is spelled PersonlaNr exactly as written. Renaming the Java field leaves the JSON
     * unchanged, but editing this string changes which JSON property is used.
     */
    @SerializedName("PersonlaNr")
    private String personlaNr = null;

    @SerializedName("EmailPermission")
    private Integer emailPermission = null;

    /**
     * Integer key like the activity fields further down; nothing here defaults it, so it stays
     * null unless set.
     */
    @SerializedName("Mandant")
    private Integer mandant = null;

    /**
     * The key EinkauOnline is used verbatim; Gson will not match a differently spelled property to
     * it.
     */
    @SerializedName("EinkauOnline")
    private Integer einkauOnline = null;

    @SerializedName("Newsletter")
    private Integer newsletter = null;

    @SerializedName("ProduktInformation")
    private Integer produktInformation = null;

    /**
     * This run of Integer fields, down to RacketSportAktive, holds separate optional values; the
     * class attaches no meaning or range to them, so any integer or null is accepted.
     */
    @SerializedName("FussballAktive")
    private Integer fussballAktive = null;

    @SerializedName("SkiAlpinAktive")
    private Integer skiAlpinAktive = null;

    @SerializedName("FreeSkiAktive")
    private Integer freeSkiAktive = null;

    @SerializedName("SnowboardAktive")
    private Integer snowboardAktive = null;

    @SerializedName("RunningAktive")
    private Integer runningAktive = null;

    @SerializedName("OutdoorAktive")
    private Integer outdoorAktive = null;

    @SerializedName("BikeAktive")
    private Integer bikeAktive = null;

    @SerializedName("FitnessAktive")
    private Integer fitnessAktive = null;

    @SerializedName("IndoorAktive")
    private Integer indoorAktive = null;

    @SerializedName("RacketSportAktive")
    private Integer racketSportAktive = null;

    /**
     * Keys starting with CH keep that capital prefix, while ChSkiAlpin below uses Ch. The Java
     * names all start with ch, so only the annotation shows the exact case expected.
     */
    @SerializedName("CHFussBallMeister")
    private Integer chFussBallMeister = null;

    @SerializedName("CHFussBallNational")
    private Integer chFussBallNational = null;

    @SerializedName("CHSkiNationalManschaft")
    private Integer chSkiNationalManschaft = null;

    @SerializedName("ChSkiAlpin")
    private Integer chSkiAlpin = null;

    /**
     * The key SchwimmenAktiv ends without the e that the other activity keys carry; it is matched
     * exactly as written.
     */
    @SerializedName("SchwimmenAktiv")
    private Integer schwimmenAktiv = null;

    /**
     * Leichtatletik and, further down, LeichtAtletikIntresse are separate keys that differ in case
     * as well as suffix, each bound to its own field.
     */
    @SerializedName("Leichtatletik")
    private Integer leichtatletik = null;

    @SerializedName("Lieblingsverein")
    private String lieblingsverein = null;

    @SerializedName("SportreisenIntresse")
    private Integer sportreisenIntresse = null;

    @SerializedName("MitgliedSportVerein")
    private String mitgliedSportVerein = null;

    /**
     * Chanell is an Integer key separate from the String ChannelType above; both are sent if both
     * are set.
     */
    @SerializedName("Chanell")
    private Integer chanell = null;

    @SerializedName("Basketball")
    private Integer basketball = null;

    @SerializedName("InlineIntresse")
    private Integer inlineIntresse = null;

    @SerializedName("Land")
    private String land = null;

    @SerializedName("KraftSport")
    private Integer kraftSport = null;

    @SerializedName("LeichtAtletikIntresse")
    private Integer leichtAtletikIntresse = null;

    @SerializedName("RunningEvent")
    private Integer runningEvent = null;

    @SerializedName("TurnenAktive")
    private Integer turnenAktive = null;

    /**
     * Free-text String, unlike the Integer activity fields; this class passes any length or
     * content through unchanged.
     */
    @SerializedName("WeitereSportArten")
    private String weitereSportArten = null;

    @SerializedName("Signatur")
    private String signatur = null;

    /**
     * Integer, so null, 0 and 1 are three distinct states here; the class assigns no meaning to
     * any value.
     */
    @SerializedName("FlagQuickCheck")
    private Integer flagQuickCheck = null;

    @SerializedName("Language")
    private String language = null;

    @SerializedName("TelNr")
    private String telNr = null;

    /**
     * The field is named VKST in capitals, and a fluent method of the same name exists below. Java
     * keeps fields and methods in separate namespaces, so both coexist.
     */
    @SerializedName("VKST")
    private Double VKST = null;
    @SerializedName("SonstigeInfos")
    private String sonstigeInfos = null;

    /**
     * HausNr is a String, so values containing letters fit. It is independent of Street and comes
     * last in equals, hashCode and toString.
     */
    @SerializedName("HausNr")
    private String hausNr = null;

    /**
     * Formats one field value for toString. Null becomes the four-letter text null, so a null
     * field and a String holding "null" print the same.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        } else {
            // Indents every line after the first by four spaces, so a multi-line nested toString
            // stays inside the braces; for example, "a\nb" becomes "a\n    b". Only \n is matched,
            // so a \r\n ending keeps its \r before the newline and the added spaces.
            return obj.toString().replace("\n", "\n    ");
        }
    }

    /**
     * Fluent form of setVKST: it assigns the value and returns this so calls can be chained, for
     * example new RequestGetNewCard().VKST(1.0).zip("8000").
     */
    public RequestGetNewCard VKST(Double VKST) {
        this.VKST = VKST;
        return this;
    }

    public RequestGetNewCard authCode(String authCode) {
        this.authCode = authCode;
        return this;
    }

    public RequestGetNewCard basketball(Integer basketball) {
        this.basketball = basketball;
        return this;
    }

    public RequestGetNewCard bikeAktive(Integer bikeAktive) {
        this.bikeAktive = bikeAktive;
        return this;
    }

    /**
     * Stores the Birthday reference as given, with no copy made here. If that object is mutable,
     * later changes to it show up in this request, its equals and its hashCode.
     */
    public RequestGetNewCard birthday(Birthday birthday) {
        this.birthday = birthday;
        return this;
    }

    public RequestGetNewCard chFussBallMeister(Integer chFussBallMeister) {
        this.chFussBallMeister = chFussBallMeister;
        return this;
    }

    public RequestGetNewCard chFussBallNational(Integer chFussBallNational) {
        this.chFussBallNational = chFussBallNational;
        return this;
    }

    public RequestGetNewCard chSkiAlpin(Integer chSkiAlpin) {
        this.chSkiAlpin = chSkiAlpin;
        return this;
    }

    public RequestGetNewCard chSkiNationalManschaft(Integer chSkiNationalManschaft) {
        this.chSkiNationalManschaft = chSkiNationalManschaft;
        return this;
    }

    public RequestGetNewCard chanell(Integer chanell) {
        this.chanell = chanell;
        return this;
    }

    public RequestGetNewCard channelType(String channelType) {
        this.channelType = channelType;
        return this;
    }

    public RequestGetNewCard city(String city) {
        this.city = city;
        return this;
    }

    public RequestGetNewCard country(String country) {
        this.country = country;
        return this;
    }

    public RequestGetNewCard customerLanguage(String customerLanguage) {
        this.customerLanguage = customerLanguage;
        return this;
    }

    /**
     * Same assignment as setEinkauOnline, but returns this so the call can sit in a chain.
     */
    public RequestGetNewCard einkauOnline(Integer einkauOnline) {
        this.einkauOnline = einkauOnline;
        return this;
    }

    public RequestGetNewCard email(String email) {
        this.email = email;
        return this;
    }

    public RequestGetNewCard emailPermission(Integer emailPermission) {
        this.emailPermission = emailPermission;
        return this;
    }

    /**
     * Value equality over all fields: two requests are equal only when every field matches under
     * Objects.equals, where two nulls count as equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // The same reference returns true before any field comparison.
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // RequestGetNewCard even with identical fields, which keeps the relation symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RequestGetNewCard requestGetCardAsyncBody = (RequestGetNewCard) o;
        // Fields are compared in declaration order, and the && chain stops at the first mismatch.
        // The two Double fields use Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
        // Integer values compare by value, so two separately boxed 1s are equal.
        return Objects.equals(this.authCode, requestGetCardAsyncBody.authCode) &&
                Objects.equals(this.sex, requestGetCardAsyncBody.sex) &&
                Objects.equals(this.firstname, requestGetCardAsyncBody.firstname) &&
                Objects.equals(this.lastName, requestGetCardAsyncBody.lastName) &&
                Objects.equals(this.birthday, requestGetCardAsyncBody.birthday) &&
                Objects.equals(this.street, requestGetCardAsyncBody.street) &&
                Objects.equals(this.street2, requestGetCardAsyncBody.street2) &&
                Objects.equals(this.zip, requestGetCardAsyncBody.zip) &&
                Objects.equals(this.city, requestGetCardAsyncBody.city) &&
                Objects.equals(this.phoneNr, requestGetCardAsyncBody.phoneNr) &&
                Objects.equals(this.mobileNr, requestGetCardAsyncBody.mobileNr) &&
                Objects.equals(this.email, requestGetCardAsyncBody.email) &&
                Objects.equals(this.customerLanguage, requestGetCardAsyncBody.customerLanguage) &&
                Objects.equals(this.onlineAccount, requestGetCardAsyncBody.onlineAccount) &&
                Objects.equals(this.country, requestGetCardAsyncBody.country) &&
                Objects.equals(this.firma, requestGetCardAsyncBody.firma) &&
                Objects.equals(this.channelType, requestGetCardAsyncBody.channelType) &&
                Objects.equals(this.personlaNr, requestGetCardAsyncBody.personlaNr) &&
                Objects.equals(this.emailPermission, requestGetCardAsyncBody.emailPermission) &&
                Objects.equals(this.mandant, requestGetCardAsyncBody.mandant) &&
                Objects.equals(this.einkauOnline, requestGetCardAsyncBody.einkauOnline) &&
                Objects.equals(this.newsletter, requestGetCardAsyncBody.newsletter) &&
                Objects.equals(this.produktInformation, requestGetCardAsyncBody.produktInformation) &&
                Objects.equals(this.fussballAktive, requestGetCardAsyncBody.fussballAktive) &&
                Objects.equals(this.skiAlpinAktive, requestGetCardAsyncBody.skiAlpinAktive) &&
                Objects.equals(this.freeSkiAktive, requestGetCardAsyncBody.freeSkiAktive) &&
                Objects.equals(this.snowboardAktive, requestGetCardAsyncBody.snowboardAktive) &&
                Objects.equals(this.runningAktive, requestGetCardAsyncBody.runningAktive) &&
                Objects.equals(this.outdoorAktive, requestGetCardAsyncBody.outdoorAktive) &&
                Objects.equals(this.bikeAktive, requestGetCardAsyncBody.bikeAktive) &&
                Objects.equals(this.fitnessAktive, requestGetCardAsyncBody.fitnessAktive) &&
                Objects.equals(this.indoorAktive, requestGetCardAsyncBody.indoorAktive) &&
                Objects.equals(this.racketSportAktive, requestGetCardAsyncBody.racketSportAktive) &&
                Objects.equals(this.chFussBallMeister, requestGetCardAsyncBody.chFussBallMeister) &&
                Objects.equals(this.chFussBallNational, requestGetCardAsyncBody.chFussBallNational) &&
                Objects.equals(this.chSkiNationalManschaft, requestGetCardAsyncBody.chSkiNationalManschaft) &&
                Objects.equals(this.chSkiAlpin, requestGetCardAsyncBody.chSkiAlpin) &&
                Objects.equals(this.schwimmenAktiv, requestGetCardAsyncBody.schwimmenAktiv) &&
                Objects.equals(this.leichtatletik, requestGetCardAsyncBody.leichtatletik) &&
                Objects.equals(this.lieblingsverein, requestGetCardAsyncBody.lieblingsverein) &&
                Objects.equals(this.sportreisenIntresse, requestGetCardAsyncBody.sportreisenIntresse) &&
                Objects.equals(this.mitgliedSportVerein, requestGetCardAsyncBody.mitgliedSportVerein) &&
                Objects.equals(this.chanell, requestGetCardAsyncBody.chanell) &&
                Objects.equals(this.basketball, requestGetCardAsyncBody.basketball) &&
                Objects.equals(this.inlineIntresse, requestGetCardAsyncBody.inlineIntresse) &&
                Objects.equals(this.land, requestGetCardAsyncBody.land) &&
                Objects.equals(this.kraftSport, requestGetCardAsyncBody.kraftSport) &&
                Objects.equals(this.leichtAtletikIntresse, requestGetCardAsyncBody.leichtAtletikIntresse) &&
                Objects.equals(this.runningEvent, requestGetCardAsyncBody.runningEvent) &&
                Objects.equals(this.turnenAktive, requestGetCardAsyncBody.turnenAktive) &&
                Objects.equals(this.weitereSportArten, requestGetCardAsyncBody.weitereSportArten) &&
                Objects.equals(this.signatur, requestGetCardAsyncBody.signatur) &&
                Objects.equals(this.flagQuickCheck, requestGetCardAsyncBody.flagQuickCheck) &&
                Objects.equals(this.language, requestGetCardAsyncBody.language) &&
                Objects.equals(this.telNr, requestGetCardAsyncBody.telNr) &&
                Objects.equals(this.VKST, requestGetCardAsyncBody.VKST) &&
                Objects.equals(this.sonstigeInfos, requestGetCardAsyncBody.sonstigeInfos) &&
                Objects.equals(this.hausNr, requestGetCardAsyncBody.hausNr);
    }

    /**
     * Same assignment as setFirma, returning this for chaining; passing null clears the value.
     */
    public RequestGetNewCard firma(Double firma) {
        this.firma = firma;
        return this;
    }

    public RequestGetNewCard firstname(String firstname) {
        this.firstname = firstname;
        return this;
    }

    public RequestGetNewCard fitnessAktive(Integer fitnessAktive) {
        this.fitnessAktive = fitnessAktive;
        return this;
    }

    public RequestGetNewCard flagQuickCheck(Integer flagQuickCheck) {
        this.flagQuickCheck = flagQuickCheck;
        return this;
    }

    public RequestGetNewCard freeSkiAktive(Integer freeSkiAktive) {
        this.freeSkiAktive = freeSkiAktive;
        return this;
    }

    public RequestGetNewCard fussballAktive(Integer fussballAktive) {
        this.fussballAktive = fussballAktive;
        return this;
    }

    /**
     * Getters return the stored reference or boxed value directly, and it may be null.
     */
    public String getAuthCode() {
        return authCode;
    }

    public Integer getBasketball() {
        return basketball;
    }

    public Integer getBikeAktive() {
        return bikeAktive;
    }

    public Birthday getBirthday() {
        return birthday;
    }

    public Integer getChFussBallMeister() {
        return chFussBallMeister;
    }

    public Integer getChFussBallNational() {
        return chFussBallNational;
    }

    public Integer getChSkiAlpin() {
        return chSkiAlpin;
    }

    public Integer getChSkiNationalManschaft() {
        return chSkiNationalManschaft;
    }

    public Integer getChanell() {
        return chanell;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCustomerLanguage() {
        return customerLanguage;
    }

    public Integer getEinkauOnline() {
        return einkauOnline;
    }

    public String getEmail() {
        return email;
    }

    public Integer getEmailPermission() {
        return emailPermission;
    }

    /**
     * Returns a possibly null Double. Assigning it to a primitive double unboxes it and throws
     * NullPointerException when the field was never set.
     */
    public Double getFirma() {
        return firma;
    }

    public String getFirstname() {
        return firstname;
    }

    public Integer getFitnessAktive() {
        return fitnessAktive;
    }

    public Integer getFlagQuickCheck() {
        return flagQuickCheck;
    }

    public Integer getFreeSkiAktive() {
        return freeSkiAktive;
    }

    public Integer getFussballAktive() {
        return fussballAktive;
    }

    public String getHausNr() {
        return hausNr;
    }

    public Integer getIndoorAktive() {
        return indoorAktive;
    }

    public Integer getInlineIntresse() {
        return inlineIntresse;
    }

    public Integer getKraftSport() {
        return kraftSport;
    }

    public String getLand() {
        return land;
    }

    public String getLanguage() {
        return language;
    }

    public String getLastName() {
        return lastName;
    }

    public Integer getLeichtAtletikIntresse() {
        return leichtAtletikIntresse;
    }

    public Integer getLeichtatletik() {
        return leichtatletik;
    }

    public String getLieblingsverein() {
        return lieblingsverein;
    }

    public Integer getMandant() {
        return mandant;
    }

    public String getMitgliedSportVerein() {
        return mitgliedSportVerein;
    }

    public String getMobileNr() {
        return mobileNr;
    }

    public Integer getNewsletter() {
        return newsletter;
    }

    public String getOnlineAccount() {
        return onlineAccount;
    }

    public Integer getOutdoorAktive() {
        return outdoorAktive;
    }

    public String getPersonlaNr() {
        return personlaNr;
    }

    public String getPhoneNr() {
        return phoneNr;
    }

    public Integer getProduktInformation() {
        return produktInformation;
    }

    public Integer getRacketSportAktive() {
        return racketSportAktive;
    }

    public Integer getRunningAktive() {
        return runningAktive;
    }

    public Integer getRunningEvent() {
        return runningEvent;
    }

    public Integer getSchwimmenAktiv() {
        return schwimmenAktiv;
    }

    /**
     * Null when sex was never set. Comparing it with == against an int unboxes it and throws
     * NullPointerException in that case, so check for null first or use Objects.equals.
     */
    public Integer getSex() {
        return sex;
    }

    public String getSignatur() {
        return signatur;
    }

    public Integer getSkiAlpinAktive() {
        return skiAlpinAktive;
    }

    public Integer getSnowboardAktive() {
        return snowboardAktive;
    }

    public String getSonstigeInfos() {
        return sonstigeInfos;
    }

    public Integer getSportreisenIntresse() {
        return sportreisenIntresse;
    }

    public String getStreet() {
        return street;
    }

    public String getStreet2() {
        return street2;
    }

    public String getTelNr() {
        return telNr;
    }

    public Integer getTurnenAktive() {
        return turnenAktive;
    }

    /**
     * Pairs with the uppercase field VKST. Gson does not call it, because Gson reads the field
     * directly.
     */
    public Double getVKST() {
        return VKST;
    }

    public String getWeitereSportArten() {
        return weitereSportArten;
    }

    public String getZip() {
        return zip;
    }

    /**
     * Built from the same fields as equals, so equal requests always hash alike. Every field is
     * mutable, so changing one after the object is placed in a HashSet or used as a HashMap key
     * leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        // Objects.hash starts at 1 and, for each value, computes 31 times the running total plus
        // that value's hash, with null adding 0. If only authCode is set to "A", whose hash is 65,
        // the first step gives 31*1+65 = 96, and each of the remaining 57 nulls multiplies by 31,
        // wrapping on int overflow.
        return Objects.hash(authCode, sex, firstname, lastName, birthday, street, street2, zip, city, phoneNr, mobileNr, email, customerLanguage, onlineAccount, country, firma, channelType, personlaNr, emailPermission, mandant, einkauOnline, newsletter, produktInformation, fussballAktive, skiAlpinAktive, freeSkiAktive, snowboardAktive, runningAktive, outdoorAktive, bikeAktive, fitnessAktive, indoorAktive, racketSportAktive, chFussBallMeister, chFussBallNational, chSkiNationalManschaft, chSkiAlpin, schwimmenAktiv, leichtatletik, lieblingsverein, sportreisenIntresse, mitgliedSportVerein, chanell, basketball, inlineIntresse, land, kraftSport, leichtAtletikIntresse, runningEvent, turnenAktive, weitereSportArten, signatur, flagQuickCheck, language, telNr, VKST, sonstigeInfos, hausNr);
    }

    public RequestGetNewCard hausNr(String hausNr) {
        this.hausNr = hausNr;
        return this;
    }

    public RequestGetNewCard indoorAktive(Integer indoorAktive) {
        this.indoorAktive = indoorAktive;
        return this;
    }

    public RequestGetNewCard inlineIntresse(Integer inlineIntresse) {
        this.inlineIntresse = inlineIntresse;
        return this;
    }

    public RequestGetNewCard kraftSport(Integer kraftSport) {
        this.kraftSport = kraftSport;
        return this;
    }

    public RequestGetNewCard land(String land) {
        this.land = land;
        return this;
    }

    public RequestGetNewCard language(String language) {
        this.language = language;
        return this;
    }

    public RequestGetNewCard lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public RequestGetNewCard leichtAtletikIntresse(Integer leichtAtletikIntresse) {
        this.leichtAtletikIntresse = leichtAtletikIntresse;
        return this;
    }

    public RequestGetNewCard leichtatletik(Integer leichtatletik) {
        this.leichtatletik = leichtatletik;
        return this;
    }

    public RequestGetNewCard lieblingsverein(String lieblingsverein) {
        this.lieblingsverein = lieblingsverein;
        return this;
    }

    public RequestGetNewCard mandant(Integer mandant) {
        this.mandant = mandant;
        return this;
    }

    public RequestGetNewCard mitgliedSportVerein(String mitgliedSportVerein) {
        this.mitgliedSportVerein = mitgliedSportVerein;
        return this;
    }

    public RequestGetNewCard mobileNr(String mobileNr) {
        this.mobileNr = mobileNr;
        return this;
    }

    public RequestGetNewCard newsletter(Integer newsletter) {
        this.newsletter = newsletter;
        return this;
    }

    public RequestGetNewCard onlineAccount(String onlineAccount) {
        this.onlineAccount = onlineAccount;
        return this;
    }

    public RequestGetNewCard outdoorAktive(Integer outdoorAktive) {
        this.outdoorAktive = outdoorAktive;
        return this;
    }

    public RequestGetNewCard personlaNr(String personlaNr) {
        this.personlaNr = personlaNr;
        return this;
    }

    public RequestGetNewCard phoneNr(String phoneNr) {
        this.phoneNr = phoneNr;
        return this;
    }

    public RequestGetNewCard produktInformation(Integer produktInformation) {
        this.produktInformation = produktInformation;
        return this;
    }

    public RequestGetNewCard racketSportAktive(Integer racketSportAktive) {
        this.racketSportAktive = racketSportAktive;
        return this;
    }

    public RequestGetNewCard runningAktive(Integer runningAktive) {
        this.runningAktive = runningAktive;
        return this;
    }

    public RequestGetNewCard runningEvent(Integer runningEvent) {
        this.runningEvent = runningEvent;
        return this;
    }

    public RequestGetNewCard schwimmenAktiv(Integer schwimmenAktiv) {
        this.schwimmenAktiv = schwimmenAktiv;
        return this;
    }

    /**
     * Void JavaBean-style setter for the same field that authCode(String) writes. Either style may
     * be used, and mixing them on one instance is allowed, since both simply overwrite.
     */
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setBasketball(Integer basketball) {
        this.basketball = basketball;
    }

    public void setBikeAktive(Integer bikeAktive) {
        this.bikeAktive = bikeAktive;
    }

    /**
     * Like birthday(Birthday), keeps the caller's reference rather than a copy.
     */
    public void setBirthday(Birthday birthday) {
        this.birthday = birthday;
    }

    public void setChFussBallMeister(Integer chFussBallMeister) {
        this.chFussBallMeister = chFussBallMeister;
    }

    public void setChFussBallNational(Integer chFussBallNational) {
        this.chFussBallNational = chFussBallNational;
    }

    public void setChSkiAlpin(Integer chSkiAlpin) {
        this.chSkiAlpin = chSkiAlpin;
    }

    public void setChSkiNationalManschaft(Integer chSkiNationalManschaft) {
        this.chSkiNationalManschaft = chSkiNationalManschaft;
    }

    public void setChanell(Integer chanell) {
        this.chanell = chanell;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCustomerLanguage(String customerLanguage) {
        this.customerLanguage = customerLanguage;
    }

    public void setEinkauOnline(Integer einkauOnline) {
        this.einkauOnline = einkauOnline;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailPermission(Integer emailPermission) {
        this.emailPermission = emailPermission;
    }

    /**
     * Accepts null to clear the value; no range or NaN check is made.
     */
    public void setFirma(Double firma) {
        this.firma = firma;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setFitnessAktive(Integer fitnessAktive) {
        this.fitnessAktive = fitnessAktive;
    }

    public void setFlagQuickCheck(Integer flagQuickCheck) {
        this.flagQuickCheck = flagQuickCheck;
    }

    public void setFreeSkiAktive(Integer freeSkiAktive) {
        this.freeSkiAktive = freeSkiAktive;
    }

    public void setFussballAktive(Integer fussballAktive) {
        this.fussballAktive = fussballAktive;
    }

    public void setHausNr(String hausNr) {
        this.hausNr = hausNr;
    }

    public void setIndoorAktive(Integer indoorAktive) {
        this.indoorAktive = indoorAktive;
    }

    public void setInlineIntresse(Integer inlineIntresse) {
        this.inlineIntresse = inlineIntresse;
    }

    public void setKraftSport(Integer kraftSport) {
        this.kraftSport = kraftSport;
    }

    public void setLand(String land) {
        this.land = land;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLeichtAtletikIntresse(Integer leichtAtletikIntresse) {
        this.leichtAtletikIntresse = leichtAtletikIntresse;
    }

    public void setLeichtatletik(Integer leichtatletik) {
        this.leichtatletik = leichtatletik;
    }

    public void setLieblingsverein(String lieblingsverein) {
        this.lieblingsverein = lieblingsverein;
    }

    public void setMandant(Integer mandant) {
        this.mandant = mandant;
    }

    public void setMitgliedSportVerein(String mitgliedSportVerein) {
        this.mitgliedSportVerein = mitgliedSportVerein;
    }

    public void setMobileNr(String mobileNr) {
        this.mobileNr = mobileNr;
    }

    public void setNewsletter(Integer newsletter) {
        this.newsletter = newsletter;
    }

    public void setOnlineAccount(String onlineAccount) {
        this.onlineAccount = onlineAccount;
    }

    public void setOutdoorAktive(Integer outdoorAktive) {
        this.outdoorAktive = outdoorAktive;
    }

    public void setPersonlaNr(String personlaNr) {
        this.personlaNr = personlaNr;
    }

    public void setPhoneNr(String phoneNr) {
        this.phoneNr = phoneNr;
    }

    public void setProduktInformation(Integer produktInformation) {
        this.produktInformation = produktInformation;
    }

    public void setRacketSportAktive(Integer racketSportAktive) {
        this.racketSportAktive = racketSportAktive;
    }

    public void setRunningAktive(Integer runningAktive) {
        this.runningAktive = runningAktive;
    }

    public void setRunningEvent(Integer runningEvent) {
        this.runningEvent = runningEvent;
    }

    public void setSchwimmenAktiv(Integer schwimmenAktiv) {
        this.schwimmenAktiv = schwimmenAktiv;
    }

    /**
     * Stores any Integer, including negatives; the class defines no allowed set of codes.
     */
    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSignatur(String signatur) {
        this.signatur = signatur;
    }

    public void setSkiAlpinAktive(Integer skiAlpinAktive) {
        this.skiAlpinAktive = skiAlpinAktive;
    }

    public void setSnowboardAktive(Integer snowboardAktive) {
        this.snowboardAktive = snowboardAktive;
    }

    public void setSonstigeInfos(String sonstigeInfos) {
        this.sonstigeInfos = sonstigeInfos;
    }

    public void setSportreisenIntresse(Integer sportreisenIntresse) {
        this.sportreisenIntresse = sportreisenIntresse;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public void setTelNr(String telNr) {
        this.telNr = telNr;
    }

    public void setTurnenAktive(Integer turnenAktive) {
        this.turnenAktive = turnenAktive;
    }

    /**
     * Setter paired with getVKST; the Java name stays all-caps here too, matching the field and
     * the key.
     */
    public void setVKST(Double VKST) {
        this.VKST = VKST;
    }

    public void setWeitereSportArten(String weitereSportArten) {
        this.weitereSportArten = weitereSportArten;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * Fluent form of setSex, returning this.
     */
    public RequestGetNewCard sex(Integer sex) {
        this.sex = sex;
        return this;
    }

    public RequestGetNewCard signatur(String signatur) {
        this.signatur = signatur;
        return this;
    }

    public RequestGetNewCard skiAlpinAktive(Integer skiAlpinAktive) {
        this.skiAlpinAktive = skiAlpinAktive;
        return this;
    }

    public RequestGetNewCard snowboardAktive(Integer snowboardAktive) {
        this.snowboardAktive = snowboardAktive;
        return this;
    }

    /**
     * Stores free text as given, including an empty string, which differs from null in equals and
     * in toString output: "" prints nothing after the colon, while null prints as null.
     */
    public RequestGetNewCard sonstigeInfos(String sonstigeInfos) {
        this.sonstigeInfos = sonstigeInfos;
        return this;
    }

    public RequestGetNewCard sportreisenIntresse(Integer sportreisenIntresse) {
        this.sportreisenIntresse = sportreisenIntresse;
        return this;
    }

    public RequestGetNewCard street(String street) {
        this.street = street;
        return this;
    }

    public RequestGetNewCard street2(String street2) {
        this.street2 = street2;
        return this;
    }

    /**
     * Sets only the value under the TelNr key; phoneNr and mobileNr are left untouched.
     */
    public RequestGetNewCard telNr(String telNr) {
        this.telNr = telNr;
        return this;
    }

    /**
     * Multi-line debug text that lists each field as name: value on its own line, in declaration
     * order, using the Java names rather than the JSON keys.
     */
    @Override
    public String toString() {
        // For an instance with only sex set to 1, the output starts "class RequestGetNewCard {",
        // then "    authCode: null", "    sex: 1" and so on, and ends with "}" on its own line;
        // toIndentedString indents nested multi-line values.
        return "class RequestGetNewCard {\n" +
                "    authCode: " + toIndentedString(authCode) + "\n" +
                "    sex: " + toIndentedString(sex) + "\n" +
                "    firstname: " + toIndentedString(firstname) + "\n" +
                "    lastName: " + toIndentedString(lastName) + "\n" +
                "    birthday: " + toIndentedString(birthday) + "\n" +
                "    street: " + toIndentedString(street) + "\n" +
                "    street2: " + toIndentedString(street2) + "\n" +
                "    zip: " + toIndentedString(zip) + "\n" +
                "    city: " + toIndentedString(city) + "\n" +
                "    phoneNr: " + toIndentedString(phoneNr) + "\n" +
                "    mobileNr: " + toIndentedString(mobileNr) + "\n" +
                "    email: " + toIndentedString(email) + "\n" +
                "    customerLanguage: " + toIndentedString(customerLanguage) + "\n" +
                "    onlineAccount: " + toIndentedString(onlineAccount) + "\n" +
                "    country: " + toIndentedString(country) + "\n" +
                "    firma: " + toIndentedString(firma) + "\n" +
                "    channelType: " + toIndentedString(channelType) + "\n" +
                "    personlaNr: " + toIndentedString(personlaNr) + "\n" +
                "    emailPermission: " + toIndentedString(emailPermission) + "\n" +
                "    mandant: " + toIndentedString(mandant) + "\n" +
                "    einkauOnline: " + toIndentedString(einkauOnline) + "\n" +
                "    newsletter: " + toIndentedString(newsletter) + "\n" +
                "    produktInformation: " + toIndentedString(produktInformation) + "\n" +
                "    fussballAktive: " + toIndentedString(fussballAktive) + "\n" +
                "    skiAlpinAktive: " + toIndentedString(skiAlpinAktive) + "\n" +
                "    freeSkiAktive: " + toIndentedString(freeSkiAktive) + "\n" +
                "    snowboardAktive: " + toIndentedString(snowboardAktive) + "\n" +
                "    runningAktive: " + toIndentedString(runningAktive) + "\n" +
                "    outdoorAktive: " + toIndentedString(outdoorAktive) + "\n" +
                "    bikeAktive: " + toIndentedString(bikeAktive) + "\n" +
                "    fitnessAktive: " + toIndentedString(fitnessAktive) + "\n" +
                "    indoorAktive: " + toIndentedString(indoorAktive) + "\n" +
                "    racketSportAktive: " + toIndentedString(racketSportAktive) + "\n" +
                "    chFussBallMeister: " + toIndentedString(chFussBallMeister) + "\n" +
                "    chFussBallNational: " + toIndentedString(chFussBallNational) + "\n" +
                "    chSkiNationalManschaft: " + toIndentedString(chSkiNationalManschaft) + "\n" +
                "    chSkiAlpin: " + toIndentedString(chSkiAlpin) + "\n" +
                "    schwimmenAktiv: " + toIndentedString(schwimmenAktiv) + "\n" +
                "    leichtatletik: " + toIndentedString(leichtatletik) + "\n" +
                "    lieblingsverein: " + toIndentedString(lieblingsverein) + "\n" +
                "    sportreisenIntresse: " + toIndentedString(sportreisenIntresse) + "\n" +
                "    mitgliedSportVerein: " + toIndentedString(mitgliedSportVerein) + "\n" +
                "    chanell: " + toIndentedString(chanell) + "\n" +
                "    basketball: " + toIndentedString(basketball) + "\n" +
                "    inlineIntresse: " + toIndentedString(inlineIntresse) + "\n" +
                "    land: " + toIndentedString(land) + "\n" +
                "    kraftSport: " + toIndentedString(kraftSport) + "\n" +
                "    leichtAtletikIntresse: " + toIndentedString(leichtAtletikIntresse) + "\n" +
                "    runningEvent: " + toIndentedString(runningEvent) + "\n" +
                "    turnenAktive: " + toIndentedString(turnenAktive) + "\n" +
                "    weitereSportArten: " + toIndentedString(weitereSportArten) + "\n" +
                "    signatur: " + toIndentedString(signatur) + "\n" +
                "    flagQuickCheck: " + toIndentedString(flagQuickCheck) + "\n" +
                "    language: " + toIndentedString(language) + "\n" +
                "    telNr: " + toIndentedString(telNr) + "\n" +
                "    VKST: " + toIndentedString(VKST) + "\n" +
                "    sonstigeInfos: " + toIndentedString(sonstigeInfos) + "\n" +
                "    hausNr: " + toIndentedString(hausNr) + "\n" +
                "}";
    }

    /**
     * This chained setter, like the others, assigns the value and returns the same instance rather
     * than a copy, so a whole chain mutates one object.
     */
    public RequestGetNewCard turnenAktive(Integer turnenAktive) {
        this.turnenAktive = turnenAktive;
        return this;
    }

    public RequestGetNewCard weitereSportArten(String weitereSportArten) {
        this.weitereSportArten = weitereSportArten;
        return this;
    }

    /**
     * Zip is kept as a String, so leading zeros, as in "0800", survive serialization unchanged.
     */
    public RequestGetNewCard zip(String zip) {
        this.zip = zip;
        return this;
    }
}
