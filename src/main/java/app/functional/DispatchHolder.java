/*
 * Packs an int kind and two untyped slots, target and payload, into one object that can act as the
 * callback for many unrelated interfaces: map collector, location request and listener
 * registration, service provider, observable flat-mapper, task completion, camera capture-result
 * reader, JSON field checker and trace source. Each constructor fixes the kind and what the two
 * slots hold. Only accept branches on kind; every other method casts the slots to the types it
 * needs without checking kind, so calling a method that does not match how the instance was built
 * fails with ClassCastException. Failures inside accept are rethrown unwrapped through
 * sneakyThrow.
 */
package app.functional;

import app.dispatch.ScaffoldContentOwner;

import app.cache.AeState;
import app.cache.AfState;
import app.cache.AwbState;
import app.cache.CameraCaptureResult;
import app.cache.TagBundle;

import app.tasks.OnCompleteListener;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

import android.app.PendingIntent;
import android.content.Context;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.os.Parcel;
import android.view.View;

import androidx.lifecycle.v0_2;

import app.bridge2.ViewController;

import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.location.zzeg;
import com.google.android.gms.internal.location.zzei;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.zzb;
import com.google.android.gms.location.zzo;

import app.api.ListenerKey;
import app.api.RemoteCall;
import app.api.StatusCallback;

import app.common.Preconditions;
import app.common.ServiceClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.functions.BiConsumer;
import app.functions.BiFunction;
import app.functions.Function;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import org.json.JSONException;
import org.json.JSONObject;

import predict.input.InputReader;
import predict.input.InputSource;

import app.device.LambdaHolder;
import app.device.SurfaceCombination;

import app.paging.PagingRepository;

import app.observable.ObservableOperator;

import app.camera.CameraManagerWrapper;

import app.compose.changes.TraceProvider;

import app.services.ContextService;
import app.services.ServiceOptions;

import app.location.BinderProxy;
import app.location.ListenerHolderSource;
import app.location.ListenerResultCallback;
import app.location.ListenerTransport;
import app.location.LocationClient;
import app.location.LocationClientBase;
import app.location.LocationService;
import app.location.ParcelUtils;
import app.location.StatusResultCallback;

import app.lambdas.DispatchLambda;
import app.control.CouponCardCallback;
import app.context.ContextHolder;
import app.core.Holder;
import app.inject.PendingTasks;
import app.inject.Provider;
import app.listeners.LocationListenerHolder;
import app.logging.Logger;
import app.reactive.ObservableSource;
import app.threading.MainThreadHandler;
import app.tracing.GroupTraces;

public final class DispatchHolder implements BiConsumer, CameraCaptureResult, Function, TraceProvider, Provider, OnCompleteListener, RemoteCall, ListenerHolderSource {
    /**
     * First slot; its type depends on how the instance was built, e.g. a JSONObject for kind 12, a
     * HashMap from camera id to SurfaceCombination for kind 3, or a Function for kinds 0 and 5.
     */
    public final Object target;
    public final Object payload;
    /**
     * Read only by accept; the specialised constructors hard-code 1, 3, 4, 5 or 12, so kinds 0 and
     * 9 come only through the three-argument constructor.
     */
    public final int kind;

    /**
     * General constructor: the caller must pass slots whose types match what the chosen methods
     * cast them to, e.g. for kind 0 a value Function as target and a key Function as payload.
     */
    public DispatchHolder(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Valid only when target holds a CouponCardCallback; otherwise the cast throws.
     */
    @Override
    public CouponCardCallback getListenerHolder() {
        return (CouponCardCallback) this.target;
    }

    /**
     * Starts a JSON field checker: target is the object inspected, and payload is the list that
     * requireField and requireStringField append error messages to, so an empty list after the
     * checks means every field passed.
     */
    public DispatchHolder(JSONObject json) {
        this.kind = 12;
        this.target = json;
        this.payload = new ArrayList<>();
    }

    /**
     * Takes the Context from the ContextHolder inside the target Holder and the options from the
     * payload Provider; a new ContextService is built on every call.
     */
    @Override
    public Object provide() {
        Context context = ((ContextHolder) ((Holder) this.target).value).context;
        Object options = ((Provider) this.payload).provide();

        return new ContextService(context, (ServiceOptions) options);
    }

    /**
     * The lazy payload uses LazyThreadSafetyMode.NONE, so it takes no lock and must be first
     * reached from a single thread.
     */
    public DispatchHolder(View view) {
        this.kind = 4;
        this.target = view;
        this.payload = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DispatchLambda(this, 21));
        if (Build.VERSION.SDK_INT >= 30) {
            new ViewController(view, 2).view = view;
        }
    }

    /**
     * Fills the target HashMap with one SurfaceCombination per camera id, all sharing the payload
     * helper. A passed CameraManagerWrapper is reused; any other object makes a new wrapper from
     * the context on the main-thread handler. An empty id set leaves the map empty.
     */
    @SuppressWarnings("unchecked")
    public DispatchHolder(Context context, Object cameraManager, LinkedHashSet cameraIds) throws ScaffoldContentOwner {
        this.kind = 3;
        v0_2 profileHelper = new v0_2(13);
        this.target = new HashMap<>();
        this.payload = profileHelper;
        CameraManagerWrapper manager = cameraManager instanceof CameraManagerWrapper
                ? (CameraManagerWrapper) cameraManager
                : CameraManagerWrapper.from(context, MainThreadHandler.getInstance());
        // One surface combination per camera id
        for (String cameraId : (LinkedHashSet<String>) cameraIds) {
            // Ids come from a set in insertion order, so each id gets exactly one entry and none
            // is overwritten.
            SurfaceCombination combination = new SurfaceCombination(context, cameraId, manager, (v0_2) this.payload);
            ((HashMap) this.target).put(cameraId, combination);
        }
    }

    /**
     * Kind 5, used by apply: target maps an item to an ObservableSource, and the payload
     * BiFunction is bound to that item in the operator apply builds.
     */
    public DispatchHolder(Function mapper, BiFunction combiner) {
        this.kind = 5;
        this.payload = combiner;
        this.target = mapper;
    }

    /**
     * Kind 1: keeps the source in payload and an InputReader wrapping that same source in target.
     */
    public DispatchHolder(InputSource source) {
        this.kind = 1;
        this.payload = source;
        this.target = new InputReader(source);
    }

    /**
     * Kind 0 and kind 9 have their own branches; every other kind takes the default branch, which
     * expects a LocationClient, a TaskCompletionSource, a LocationListenerHolder target and a
     * LocationRequest payload.
     */
    @Override
    public final void accept(Object first, Object second) {
        try {
            switch (this.kind) {
                case 0: {
                    Map map = (Map) first;
                    Function function = (Function) this.payload;
                    // The payload gives the key and the target gives the value, both from the same
                    // element; a duplicate key replaces the earlier value. E.g. with payload =
                    // string length and target = upper-case, element "ab" puts 2 -> "AB".
                    map.put(function.apply(second), ((Function) this.target).apply(second));
                    return;
                }
                // Sends the target request and the payload PendingIntent to the location service
                // in one parcel, with a status callback whose result reaches the
                // TaskCompletionSource through a Holder.
                case 9: {
                    TaskCompletionSource completion = (TaskCompletionSource) second;
                    ServiceClient client = (LocationClientBase) first;
                    Holder holder = new Holder(completion, 7);
                    zzb request = (zzb) this.target;
                    PendingIntent pendingIntent = (PendingIntent) this.payload;
                    // A null PendingIntent stops here, before any parcel is obtained or written.
                    Preconditions.checkNotNull(pendingIntent, "PendingIntent must be specified.");
                    StatusCallback callback = new StatusCallback(holder);
                    BinderProxy service = (LocationService) client.getService();
                    Parcel parcel = service.obtainParcel();
                    // The write order of request, intent and callback binder must match the order
                    // the remote side reads them; 70 is the transaction code that transact sends.
                    ParcelUtils.writeTypedObject(parcel, request);
                    ParcelUtils.writeTypedObject(parcel, pendingIntent);
                    parcel.writeStrongBinder(callback);
                    service.transact(70, parcel);
                    return;
                }
                // Registers or updates a location listener under the holder's key. The lookup and
                // update of client.listeners run under that map's lock, so two registrations for
                // the same key cannot both add a transport.
                default: {
                    TaskCompletionSource completion = (TaskCompletionSource) second;
                    LocationClient client = (LocationClient) first;
                    ListenerHolderSource source = (LocationListenerHolder) this.target;
                    LocationRequest request = (LocationRequest) this.payload;
                    CouponCardCallback holder = source.getListenerHolder();
                    ListenerKey key = (ListenerKey) holder.key;
                    // A holder without a key fails with NullPointerException here, before the lock
                    // is taken.
                    Objects.requireNonNull(key);
                    // This flag decides both whether an existing transport is reused and which
                    // service call is made.
                    boolean supported = client.supportsFeature(zzo.zzj);
                    synchronized (client.listeners) {
                        ListenerTransport previous = (ListenerTransport) client.listeners.get(key);
                        ListenerTransport transport;
                        // Without the feature, an existing transport for the key is kept and only
                        // given the new holder, and previous is cleared. In every other case,
                        // including a key seen for the first time, a new transport replaces the
                        // map entry.
                        if (previous != null && !supported) {
                            previous.source.setListenerHolder(holder);
                            transport = previous;
                            previous = null;
                        } else {
                            transport = new ListenerTransport(source);
                            client.listeners.put(key, transport);
                        }
                        if (supported) {
                            LocationService service = (LocationService) client.getService();
                            String listenerType = key.getListenerType();
                            zzee registration;
                            // With the feature, the transport just replaced in the map (null if
                            // the key was new) is sent together with the new one.
                            registration = new zzee(1, previous == null ? null : previous, transport, null, listenerType);
                            service.registerListener(registration, request, new StatusResultCallback(null, completion));
                        } else {
                            LocationService service = (LocationService) client.getService();
                            // Without the feature, the request is wrapped in a zzeg with the fixed
                            // arguments shown and sent through updateListener; the result reaches
                            // the completion through a ListenerResultCallback that also holds the
                            // transport.
                            zzeg locationRequest = new zzeg(request, null, false, false, false, false, Long.MAX_VALUE);
                            ListenerResultCallback callback = new ListenerResultCallback(completion, transport, 2);
                            String listenerType = key.getListenerType();
                            service.updateListener(new zzei(1, locationRequest, transport, null, null, callback, listenerType));
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves accept unchanged and unwrapped;
            // sneakyThrow never returns, and the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Flat-map step: a null result from the target mapper fails here with the message shown. The
     * operator receives the source together with a LambdaHolder that binds the payload BiFunction
     * to this item.
     */
    @Override
    public Object apply(Object item) {
        Object result = ((Function) this.target).apply(item);
        Objects.requireNonNull(result, "The mapper returned a null ObservableSource");
        ObservableSource source = (ObservableSource) result;
        return new ObservableOperator(source, new LambdaHolder(2, (BiFunction) this.payload, item), 3);
    }

    /**
     * Completes the payload TaskCompletionSource with a null result.
     */
    @Override
    public final void complete() {
        ((TaskCompletionSource) this.payload).setResult(null);
    }

    /**
     * Valid only when target holds a TagBundle.
     */
    @Override
    public final TagBundle getTagBundle() {
        return (TagBundle) this.target;
    }

    /**
     * Adds one message to the payload list when the target lacks the key; a key holding
     * JSONObject.NULL still counts as present.
     */
    public void requireField(String str) {
        if (!((JSONObject) this.target).has(str)) {
            ((ArrayList) this.payload).add("Missing field: '" + str + "'");
        }
    }

    /**
     * A missing key and a wrong type each add one message. The type check compares exact classes,
     * so a number or JSONObject.NULL under the key counts as a mismatch, e.g. {"id": 5} adds "Type
     * mismatch for key: 'id', expected type: class java.lang.String, but was: class
     * java.lang.Integer".
     */
    public void requireStringField(String str) {
        JSONObject json = (JSONObject) this.target;
        boolean has = json.has(str);
        List list = (List) this.payload;
        if (!has) {
            list.add("Missing field: '" + str + "' with type: " + String.class);
            return;
        }
        // has was true, so get finds a value; the catch exists only for the checked JSONException
        // in get's signature.
        try {
            Object value = json.get(str);
            Class<?> actualType = value.getClass();
            Class<?> expectedType = String.class;
            if (expectedType != actualType) {
                list.add("Type mismatch for key: '" + str + "', expected type: " + expectedType + ", but was: " + value.getClass());
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Reads the sensor timestamp from the payload capture result and returns -1 when the result
     * carries none.
     */
    @Override
    public final long getTimestamp() {
        Long l = (Long) ((TotalCaptureResult) this.payload).get(CaptureResult.SENSOR_TIMESTAMP);
        if (l == null) {
            return -1L;
        }
        return l.longValue();
    }

    /**
     * Always throws IllegalStateException; the holder returned by getListenerHolder cannot be
     * replaced through this object.
     */
    @Override
    public final void setListenerHolder(CouponCardCallback holder) {
        throw new IllegalStateException();
    }

    /**
     * Removes the payload completion source from the pending set under pendingTasks.lock once the
     * task finishes; the task's outcome is not read.
     */
    @Override
    public final void onComplete(Task task) {
        PendingTasks pendingTasks = (PendingTasks) this.target;
        TaskCompletionSource completion = (TaskCompletionSource) this.payload;
        synchronized (pendingTasks.lock) {
            pendingTasks.sources.remove(completion);
        }
    }

    /**
     * Maps raw values 0 to 3 to INACTIVE, METERING, CONVERGED and LOCKED. A missing key returns
     * UNKNOWN without logging; any other number logs a warning and returns UNKNOWN.
     */
    @Override
    public final AwbState getAwbState() {
        Integer num = (Integer) ((TotalCaptureResult) this.payload).get(CaptureResult.CONTROL_AWB_STATE);
        AwbState unknown = AwbState.UNKNOWN;
        if (num == null) {
            return unknown;
        }
        int state = num.intValue();
        if (state == 0) {
            return AwbState.INACTIVE;
        }
        if (state == 1) {
            return AwbState.METERING;
        }
        if (state == 2) {
            return AwbState.CONVERGED;
        }
        if (state == 3) {
            return AwbState.LOCKED;
        }
        Logger.warn("C2CameraCaptureResult", "Undefined awb state: " + num);
        return unknown;
    }

    /**
     * The target is always queried with a null group. When the repository's current index is
     * negative, its traces come back unchanged; otherwise the group trace for that index is put in
     * front of them.
     */
    @Override
    public final List trace(Integer group) {
        List traces = ((TraceProvider) this.target).trace(null);
        PagingRepository repository = (PagingRepository) this.payload;
        int current = repository.current;
        if (current < 0) {
            return traces;
        }
        return CollectionsKt.plus(GroupTraces.forGroup(repository, group, current, Integer.valueOf(repository.groupKeyAt(current, repository.groups))), traces);
    }

    /**
     * Values 1 and 5 both give SEARCHING, and 0, 2, 3 and 4 give INACTIVE, CONVERGED, LOCKED and
     * FLASH_REQUIRED. E.g. 5 gives SEARCHING, a missing key gives UNKNOWN silently, and 7 logs a
     * warning and gives UNKNOWN.
     */
    @Override
    public final AeState getAeState() {
        Integer num = (Integer) ((TotalCaptureResult) this.payload).get(CaptureResult.CONTROL_AE_STATE);
        AeState unknown = AeState.UNKNOWN;
        if (num == null) {
            return unknown;
        }
        int state = num.intValue();
        if (state == 0) {
            return AeState.INACTIVE;
        }
        if (state != 1 && state != 5) {
            if (state == 2) {
                return AeState.CONVERGED;
            }
            if (state == 3) {
                return AeState.LOCKED;
            }
            if (state == 4) {
                return AeState.FLASH_REQUIRED;
            }
            Logger.warn("C2CameraCaptureResult", "Undefined ae state: " + num);
            return unknown;
        }
        return AeState.SEARCHING;
    }

    /**
     * Exposes the same payload TotalCaptureResult that the state getters read.
     */
    @Override
    public final CaptureResult getCaptureResult() {
        return (TotalCaptureResult) this.payload;
    }

    /**
     * Both 1 and 3 give SCANNING. A missing key returns UNKNOWN without logging; any value outside
     * 0 to 6 logs a warning and returns UNKNOWN.
     */
    @Override
    public final AfState getAfState() {
        Integer num = (Integer) ((TotalCaptureResult) this.payload).get(CaptureResult.CONTROL_AF_STATE);
        AfState unknown = AfState.UNKNOWN;
        if (num == null) {
            return unknown;
        }
        switch (num.intValue()) {
            case 0:
                return AfState.INACTIVE;
            case 1:
            case 3:
                return AfState.SCANNING;
            case 2:
                return AfState.PASSIVE_FOCUSED;
            case 4:
                return AfState.LOCKED_FOCUSED;
            case 5:
                return AfState.LOCKED_NOT_FOCUSED;
            case 6:
                return AfState.PASSIVE_NOT_FOCUSED;
            default:
                Logger.warn("C2CameraCaptureResult", "Undefined af state: " + num);
                return unknown;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
