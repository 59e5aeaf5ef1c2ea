/*
 * Plain holder for a card issue reply: a card id plus a status code and text, set through the
 * constructor or the setters and read back through the getters.
 */
package com.galvelix.library.hybris.user.data.card;

import com.galvelix.library.hybris.user.data.ApiJSONObject;

/**
 * Data object for a card issue response
 */
public class CardIssueResult extends ApiJSONObject {
    private String cardId;

    /**
     * Kept as a String, like the other results. This class extends ApiJSONObject rather than
     * ResultApiJSONObject, so it has no wasSuccessful helper, and any success check compares this
     * value directly.
     */
    private String statusCode;

    private String statusText;


    /**
     * All three fields start null until set.
     */
    public CardIssueResult() {
    }

    /**
     * Constructor
     *
     * @param cardId      1. cardId
     * @param statusCode  2. statusCode
     * @param statusText  3. statusText
     */
    public CardIssueResult(String cardId, String statusCode, String statusText) {
        // Values are stored as given, and null is accepted for each of them.
        this.cardId = cardId;
        this.statusCode = statusCode;
        this.statusText = statusText;
    }

    public String getCardId() {
        return cardId;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    @Override
    public String toString() {
        // Every value is wrapped in quotes, so a missing field prints as 'null'.
        return "CardIssueResult{" + "cardId='" + cardId + '\'' +
                ", statusCode='" + statusCode + '\'' +
                ", statusText='" + statusText + '\'' +
                '}';
    }
}
