/*
 * Holds the values of a request, four strings and a list of strings, which Gson reads and writes
 * under the keys in SerializedName. The list can be set whole through vkSTNr or setVkSTNr, or
 * built one item at a time through addVkSTNrItem, which creates it on first use. equals, hashCode
 * and toString cover all five fields, and the list is compared element by element in order.
 */
package com.galvelix.library.hybris.bita.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReqRequestStock {

    @SerializedName("AuthCode")
    private String authCode = null;

    @SerializedName("ArtikelNummer")
    private String artikelNummer = null;

    @SerializedName("Firma")
    private String firma = null;

    @SerializedName("GundF")
    private String gundF = null;

    /**
     * Starts null rather than empty and stays null until addVkSTNrItem or a setter gives it a
     * list; a null list and an empty one are not equal.
     */
    @SerializedName("VKSTNr")
    private List<String> vkSTNr = null;

    /**
     * Creates an ArrayList on the first call, then appends in call order, so
     * addVkSTNrItem("a").addVkSTNrItem("b") gives [a, b]; duplicates are kept. If a list was set
     * whole earlier, items go into that same list, and a list that refuses additions, such as one
     * from List.of, throws UnsupportedOperationException here.
     */
    public ReqRequestStock addVkSTNrItem(String vkSTNrItem) {
        if (this.vkSTNr == null) {
            this.vkSTNr = new ArrayList<>();
        }
        this.vkSTNr.add(vkSTNrItem);
        return this;
    }

    public ReqRequestStock artikelNummer(String artikelNummer) {
        this.artikelNummer = artikelNummer;
        return this;
    }

    public ReqRequestStock authCode(String authCode) {
        this.authCode = authCode;
        return this;
    }

    /**
     * The list is compared with List.equals, so order matters: [a, b] and [b, a] differ, and null
     * differs from an empty list.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ReqRequestStock reqRequestStock = (ReqRequestStock) o;
        return Objects.equals(this.authCode, reqRequestStock.authCode) &&
                Objects.equals(this.artikelNummer, reqRequestStock.artikelNummer) &&
                Objects.equals(this.firma, reqRequestStock.firma) &&
                Objects.equals(this.gundF, reqRequestStock.gundF) &&
                Objects.equals(this.vkSTNr, reqRequestStock.vkSTNr);
    }

    public ReqRequestStock firma(String firma) {
        this.firma = firma;
        return this;
    }

    public String getArtikelNummer() {
        return artikelNummer;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getFirma() {
        return firma;
    }

    public String getGundF() {
        return gundF;
    }

    public List<String> getVkSTNr() {
        return vkSTNr;
    }

    public ReqRequestStock gundF(String gundF) {
        this.gundF = gundF;
        return this;
    }

    /**
     * The list is hashed by its contents, so adding an item after the object is put in a HashSet
     * or used as a map key changes its hash and hides it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.authCode, this.artikelNummer, this.firma, this.gundF, this.vkSTNr);
    }

    public void setArtikelNummer(String artikelNummer) {
        this.artikelNummer = artikelNummer;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setFirma(String firma) {
        this.firma = firma;
    }

    public void setGundF(String gundF) {
        this.gundF = gundF;
    }

    /**
     * Stores the given list itself, not a copy; later changes the caller makes to that list show
     * here, and addVkSTNrItem appends to it.
     */
    public void setVkSTNr(List<String> vkSTNr) {
        this.vkSTNr = vkSTNr;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ReqRequestStock {\n");
        sb.append("    authCode: ").append(toIndentedString(this.authCode)).append("\n");
        sb.append("    artikelNummer: ").append(toIndentedString(this.artikelNummer)).append("\n");
        sb.append("    firma: ").append(toIndentedString(this.firma)).append("\n");
        sb.append("    gundF: ").append(toIndentedString(this.gundF)).append("\n");
        // The list prints in the List toString form, for example [a, b].
        sb.append("    vkSTNr: ").append(toIndentedString(this.vkSTNr)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public ReqRequestStock vkSTNr(List<String> vkSTNr) {
        this.vkSTNr = vkSTNr;
        return this;
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
