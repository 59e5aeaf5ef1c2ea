/*
 * Lists four shop identifiers as plain constants, with no fields.
 */
package com.galvelix.library.eshop.commerce;

/**
 * Shop ids.
 */
public enum OccCommerceShop {
    GALVELIX_DE, OCHSNERSPORT_CH, OCHSNERSHOES_CH, DOSENBACH_CH
}
