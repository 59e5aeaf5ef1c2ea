/*
 * Customer type codes; NONE's -1 matches what CustomerPreferenceInfo reports for a missing type.
 */
package com.galvelix.library.hybris.user.data;

public enum CustomerType {
    MALE(0),
    FEMALE(1),
    CHILDREN(2),
    NONE(-1);

    private final int integerValue;

    CustomerType(int integerValue) {
        this.integerValue = integerValue;
    }


    public int getIntegerValue() {
        return integerValue;
    }
}
