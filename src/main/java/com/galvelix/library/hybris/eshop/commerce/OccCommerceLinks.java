package com.galvelix.library.hybris.eshop.commerce;

/**
 * Links for The Occommerce Programming Interface endpoints.
 */
public class OccCommerceLinks {
	/**
	 * This field is public, static and not final, so any code can replace this base address at
	 * runtime.
	 */
	public static String BRIDGE = "http://occ-bridge.example/";
}
