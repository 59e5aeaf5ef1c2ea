/*
 * Base for API results: wasSuccessful compares the subclass's status code with
 * DSDK_CODE_SUCCESSFUL, so a null code counts as failure.
 */
package com.galvelix.library.user.data;

import com.galvelix.library.user.ConnectionConstants;

public abstract class ResultApiJSONObject extends com.galvelix.library.user.data.ApiJSONObject {

    public boolean wasSuccessful(){
        return ConnectionConstants.DSDK_CODE_SUCCESSFUL.equals(getStatusCode());
    }

    public abstract String getStatusCode();

    public abstract String getStatusText();
}
