/*
 * Holds the outcome of a card issue: a card id plus status code and text, filled through the
 * constructor or setters. It extends ApiJSONObject directly rather than ResultApiJSONObject, so
 * its getStatusCode is not an override of that class's abstract method.
 */
package com.galvelix.library.user.data.card;

import com.galvelix.library.user.data.ApiJSONObject;

public class CardIssueResult extends ApiJSONObject{

    private String cardId;

    private String statusCode;

    private String statusText;

    /**
     * Leaves all three fields null.
     */
    public CardIssueResult(){}

    public CardIssueResult(String cardId,
                           String statusCode,
                           String statusText) {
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
        return "CardIssueResult{" +
                "cardId='" + cardId + '\'' +
                ", statusCode='" + statusCode + '\'' +
                ", statusText='" + statusText + '\'' +
                '}';
    }
}
