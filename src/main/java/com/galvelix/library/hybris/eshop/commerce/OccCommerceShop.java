/*
 * Lists four shop identifiers as plain constants without fields or behaviour.
 */
package com.galvelix.library.hybris.eshop.commerce;

/**
 * Shops
 */
public enum OccCommerceShop {
	GALVELIX_DE,
	OCHSNERSPORT_CH,
	OCHSNERSHOES_CH,
	DOSENBACH_CH,
}
