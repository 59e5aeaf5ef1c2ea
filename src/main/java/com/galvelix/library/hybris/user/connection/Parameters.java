/*
 * String map holding request headers and query pairs; iteration order is unspecified.
 */
package com.galvelix.library.hybris.user.connection;

import java.util.HashMap;

public class Parameters extends HashMap<String, String> {

}
