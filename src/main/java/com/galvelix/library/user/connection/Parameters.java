package com.galvelix.library.user.connection;

import java.util.HashMap;

/**
 * Simple Object to be used in place of Map&lt;String, String&gt;
 */

public class Parameters extends HashMap<String, String> {
}
