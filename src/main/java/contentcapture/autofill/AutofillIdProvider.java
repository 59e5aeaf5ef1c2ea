/*
 * Builds autofill ids for virtual children of one view by giving the content capture session the
 * view's own autofill id and a numeric id chosen by the caller. The session and view are fixed at
 * construction.
 */
package contentcapture.autofill;

import compat.ContentCaptureCompat;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class AutofillIdProvider {
    public final Object session;
    public final View view;

    public AutofillIdProvider(ContentCaptureSession contentCaptureSession, View view) {
        this.session = contentCaptureSession;
        this.view = view;
    }


    public final AutofillId createAutofillId(long code) {
        // Below API level 29 no id is built and null is returned, so callers must handle null.
        if (Build.VERSION.SDK_INT >= 29) {
            return ContentCaptureCompat.newAutofillId(
                (ContentCaptureSession)this.session,
                this.view.getAutofillId(),
                code
            );
        } else {
            return null;
        }
    }
}
