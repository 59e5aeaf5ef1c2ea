/*
 * Names the customer type codes; NONE carries -1, which CustomerPreferenceInfo's constructor
 * stores as no type.
 */
package com.galvelix.library.user.data;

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
