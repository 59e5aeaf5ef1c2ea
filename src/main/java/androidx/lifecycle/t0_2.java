/*
 * One class carries many unrelated single-method implementations, and the int kind passed to the
 * constructor picks the branch in accept, apply, create and toString. The two shared instances,
 * kinds 17 and 18, drive accept, which issues binder calls through a location client and completes
 * a task completion source. computeCornerSize, isValid and insetRect share the FitResult type: the
 * first builds a result from sizes, the second compares its widths, and the third shrinks a
 * rectangle from it. The remaining methods ignore kind: camcorder profile lookups, stack trace
 * trimming, fresh ArrayDeque and SizedItem values, a type-id lookup and several no-ops.
 */
package androidx.lifecycle;

import android.graphics.RectF;
import android.media.CamcorderProfile;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.zzac;
import com.google.android.gms.location.zzad;
import com.google.android.gms.location.zzo;

import java.util.ArrayDeque;

import kotlin.text.StringsKt;

import items.Item;
import items.ItemFactory;
import items.SizedItem;

public final class t0_2 implements viewmodel.Resettable, com.google.gson.internal.n_2, logstore.LogStore, crash.StackTraceTrimmer, callbacks.ClientCall, functions.Mapper, analytics.EventLogger, camera.ProfileProvider, app.device.Recycler, ItemFactory, transition.FitEvaluator, components.InstanceFactory {

    /**
     * Only accept, apply, create and toString read this, and each of them treats every value it
     * does not name as its default branch.
     */
    public final int kind;

    /**
     * Kind 17 takes the availability branch of accept.
     */
    public static final t0_2 AVAILABILITY_ADAPTER = new t0_2(17);

    /**
     * Kind 18 matches no case in accept, so it takes the default branch, which completes the
     * source with Boolean.TRUE.
     */
    public static final t0_2 FLAG_ADAPTER = new t0_2(18);

    /**
     * obj must be a LocationClient and obj2 a CompletionSource, or the casts throw
     * ClassCastException.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        // zza/zzb/zzc throw checked exceptions, which are passed on unchecked
        try {
            tasks.CompletionSource source = (tasks.CompletionSource) obj2;
            switch (this.kind) {
                case 17:
                    location.LocationClient client = (location.LocationClient) obj;
                    zzad builder = zzac.zza();
                    client.getClass();
                    // When the service has this feature, the request goes out as transaction 91
                    // with a callback that holds the source, and the method returns without
                    // completing the source itself.
                    if (client.hasFeature(zzo.zzj)) {
                        location.LocationServiceProxy proxy = (location.LocationServiceProxy) client.getService();
                        location.StatusCallback callback = new location.StatusCallback(2, source);
                        zzee request = new zzee(5, null, callback, null, null);
                        Parcel parcel = proxy.zza();
                        location.ParcelHelper.writeParcelable(parcel, builder);
                        location.ParcelHelper.writeParcelable(parcel, request);
                        proxy.zzc(91, parcel);
                        return;
                    }
                    // Without the feature, transaction 34 with the package name is a blocking
                    // call. Its reply is read as LocationAvailability and recycled before the
                    // source gets the result.
                    location.LocationServiceProxy availabilityProxy = (location.LocationServiceProxy) client.getService();
                    String packageName = client.context.getPackageName();
                    Parcel availabilityRequest = availabilityProxy.zza();
                    availabilityRequest.writeString(packageName);
                    Parcel reply = availabilityProxy.zzb(34, availabilityRequest);
                    LocationAvailability locationAvailability = (LocationAvailability) location.ParcelHelper.readParcelable(reply, LocationAvailability.CREATOR);
                    reply.recycle();
                    source.setResult(locationAvailability);
                    return;
                default:
                    location.LocationClient flagClient = (location.LocationClient) obj;
                    flagClient.getClass();
                    // With the feature, transaction 84 sends a callback carrying Boolean.TRUE and
                    // the source, which then completes the source.
                    if (flagClient.hasFeature(zzo.zzg)) {
                        location.LocationServiceProxy flagProxy = (location.LocationServiceProxy) flagClient.getService();
                        location.ResultCallback resultCallback = new location.ResultCallback(Boolean.TRUE, source);
                        Parcel flagParcel = flagProxy.zza();
                        int marker = location.ParcelHelper.initMarker;
                        flagParcel.writeInt(0);
                        flagParcel.writeStrongBinder(resultCallback);
                        flagProxy.zzc(84, flagParcel);
                        return;
                    }
                    // Without the feature, transaction 12 is sent and the source is set to TRUE
                    // right after it returns.
                    location.LocationServiceProxy plainProxy = (location.LocationServiceProxy) flagClient.getService();
                    Parcel plainParcel = plainProxy.zza();
                    int plainMarker = location.ParcelHelper.initMarker;
                    plainParcel.writeInt(0);
                    plainProxy.zzc(12, plainParcel);
                    source.setResult(Boolean.TRUE);
                    return;
            }
        } catch (Throwable e) {
            // The original throwable is rethrown unwrapped, so a checked RemoteException reaches
            // callers with its own type.
            throw sneakyThrow(e);
        }
    }

    @Override
    public Item call() {
        // Every call returns a new SizedItem built with 16.
        return new SizedItem(16);
    }

    @Override
    public boolean isValid(fitting.FitResult result) {
        // True only when the width shrinks: 200 to 100 passes, while equal widths fail.
        return result.startWidth > result.endWidth;
    }

    @Override
    public Object apply(Object obj) {
        // For kind 7, an array whose length is not 7 is rejected, so a 5-element array gives
        // "Array of size 7 expected but got 5". Any other kind returns the argument unchanged.
        switch (this.kind) {
            case 7:
                Object[] array = (Object[]) obj;
                if (array.length != 7) {
                    throw new IllegalArgumentException("Array of size 7 expected but got " + array.length);
                }
                Object first = array[0];
                Object second = array[1];
                Object third = array[2];
                Object fourth = array[3];
                Object fifth = array[4];
                Object sixth = array[5];
                Object seventh = array[6];
                throw null;
            default:
                return obj;
        }
    }

    @Override
    public Object u() {
        // Every call returns a new empty deque, so callers never share one.
        return new ArrayDeque<>();
    }

    @Override
    public Object create(com.google.crypto.tink.internal.p_2 container) {
        // Kind 10 returns DefaultService(0). Any other kind builds a WorkerService from three
        // lookups in the container.
        switch (this.kind) {
            case 10:
                services.Dependency dependency = (services.Dependency) container.get(services.Dependency.class);
                return new services.DefaultService(0);
            default:
                workers.WorkerSource workerSource = (workers.WorkerSource) container.get(workers.WorkerSource.class);
                services.ServiceConfig serviceConfig = (services.ServiceConfig) container.get(services.ServiceConfig.class);
                return new workers.WorkerService(workerSource, serviceConfig, (services.ServiceRegistry) container.get(services.ServiceRegistry.class));
        }
    }

    @Override
    public CamcorderProfile getProfile(int cameraId, int quality) {
        // Both profile methods pass straight to the platform CamcorderProfile statics.
        return CamcorderProfile.get(cameraId, quality);
    }

    @Override
    public boolean hasProfile(int cameraId, int quality) {
        return CamcorderProfile.hasProfile(cameraId, quality);
    }

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public void insetRect(RectF rectF, float fraction, fitting.FitResult result) {
        // Half of the width difference, scaled by fraction, comes off each side. With start 100,
        // end 60 and fraction 0.5, the inset is 10, so the width shrinks by 20 while top and
        // bottom stay unchanged.
        float fAbs = Math.abs(result.endWidth - result.startWidth);
        float left = rectF.left;
        float inset = (fAbs / 2.0f) * fraction;
        rectF.left = left + inset;
        rectF.right -= inset;
    }

    @Override
    public void logEvent(long timestamp, String str) {
    }

    @Override
    public void onAnalyticsEvent(Bundle bundle) {
        // Level 3 is Log.DEBUG. The bundle is dropped either way, and the log line appears only
        // when that tag is loggable at debug.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public void onRecycle(Object obj) {
    }

    @Override
    public void reset() {
    }

    @Override
    public String toString() {
        // Kind 8 reports "IdentityFunction". Other kinds use Object's default text.
        switch (this.kind) {
            case 8:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    @Override
    public fitting.FitResult computeCornerSize(float progress, float fromFraction, float toFraction, float startWidth, float startHeight, float endWidth, float endHeight) {
        // Both ends share the interpolated height, and each width is scaled by that height over
        // its own height, which keeps each aspect ratio. With heights 100 to 200 and an
        // interpolated 150, the scales are 1.5 and 0.75, so widths 80 and 160 both become 120. A
        // zero height gives an infinite or NaN scale, not an exception.
        float height = transition.TransitionMath.interpolate(startHeight, endHeight, fromFraction, toFraction, progress, true);
        float startScale = height / startHeight;
        float endScale = height / endHeight;
        return new fitting.FitResult(startScale, endScale, startWidth * startScale, height, endWidth * endScale, height);
    }

    public static boolean isNotClassFile(paths.FilePath path) {
        paths.FilePath filter = resources.ResourceFiles.ROOT_PATH;
        return !StringsKt.i(path.getName(), ".class");
    }

    public static preferences.ValueType fromTypeId(int typeId) {
        // Ids 0 to 5 map to a value type, and any other id, negative ones included, returns null.
        // So 4 gives FLOAT and 6 gives null.
        if (typeId == 0) {
            return preferences.ValueType.STRING;
        }
        if (typeId == 1) {
            return preferences.ValueType.STRING_SET;
        }
        if (typeId == 2) {
            return preferences.ValueType.INT;
        }
        if (typeId == 3) {
            return preferences.ValueType.LONG;
        }
        if (typeId == 4) {
            return preferences.ValueType.FLOAT;
        }
        if (typeId != 5) {
            return null;
        }
        return preferences.ValueType.BOOLEAN;
    }

    public t0_2(int kind) {
        this.kind = kind;
    }

    // Keeps the first and the last 512 frames of longer traces.
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElementArr) {
        // Traces of 1024 frames or fewer come back as the same array, not a copy.
        if (stackTraceElementArr.length <= 1024) {
            return stackTraceElementArr;
        }
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(stackTraceElementArr, 0, trimmed, 0, 512);
        // For 1500 frames the tail copy starts at index 988, so frames 512 to 987 are dropped.
        System.arraycopy(stackTraceElementArr, stackTraceElementArr.length - 512, trimmed, 512, 512);
        return trimmed;
    }

    /**
     * The cast to T is erased, so no checked exception has to be declared. The RuntimeException
     * return type lets callers write throw sneakyThrow(e), but the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
