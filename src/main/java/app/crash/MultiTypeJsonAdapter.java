/*
 * Implements over a dozen single-method callback interfaces, and five of its methods (parse,
 * create, afterTask, afterSuccess and mapFailure) branch on the kind fixed at construction. parse
 * reads one JSON object from a JsonReader and builds one of several report value types. When
 * required properties are absent, it throws an IllegalStateException that names every one of them.
 * create builds components from a container: a UserAgentPublisher over a lazily created
 * VersionRegistry, scheduled executors or session objects. The other methods hand off to snackbar,
 * cart, deeplink and failure-mapping helpers, encode messaging events to bytes, or log
 * settings-fetch failures.
 */
package app.crash;

import app.billing.TaskFactory;

import tasks.BaseTask;
import tasks.FailureListener;
import tasks.ResultTask;
import tasks.SuccessStep;
import tasks.TaskStep;

import motion.EasingCurve;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import components.InstanceFactory;
import components.LazyValue;
import components.QualifiedKey;
import components.RegistrarProcessor;

import hub.CallbackConsumer;
import hub.CodeAreaChangeCallback;

import mapping.ValueMapper;

import transport.PayloadTransformer;

import parsing.IndexedParser;
import parsing.JsonLists;
import parsing.JsonObjectParser;

import events.MessagingEvent;

import encoding.DataEncoder;

import executors.DirectExecutor;

import settings.SettingsResult;
import settings.SettingsSnapshot;

import com.adjust.sdk.OnDeferredDeeplinkResponseListener;
import com.galvelix.deichmannapp.cart.presentation.CartViewModel;
import com.galvelix.deichmannapp.cart.presentation.FailedEffectHandler;
import com.galvelix.deichmannapp.core.domain.environment.ProdAppSpecificAdjustEnvironment;
import com.galvelix.deichmannapp.core.presentation.error.LargeSnackbarErrorMessageProducer;
import com.galvelix.deichmannapp.core.presentation.error.LargeSnackbarMessage;
import com.galvelix.deichmannapp.core.presentation.error.SnackBarErrorMessageProducer;
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;
import com.galvelix.deichmannapp.user.presentation.UserErrorSnackbarProducersKt;
import com.galvelix.occ.bridge.android.core.exception.Failure;
import com.galvelix.occ.bridge.android.user.service.FailureMapper;
import com.galvelix.occ.bridge.android.user.service.UserConnectorImplKt;
import com.google.android.gms.internal.play_billing.X_2;
import com.google.crypto.tink.internal.p_2;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.messaging.n_2;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import report.BinaryImageEntry;
import report.ChangeCallback;
import report.FileEntry;
import report.LoadStateSource;
import report.RolloutAssignmentBuilder;
import report.RolloutVariant;
import report.TextEncoding;

/**
 * One class serving many small callbacks; {@code kind} selects the behaviour
 * of the methods that have more than one variant.
 */
public final class MultiTypeJsonAdapter implements RegistrarProcessor, TaskStep, EasingCurve, InstanceFactory,
        CallbackConsumer, FailedEffectHandler, LargeSnackbarErrorMessageProducer, SnackBarErrorMessageProducer,
        FailureMapper, SuccessStep, PayloadTransformer, ValueMapper, FailureListener,
        OnDeferredDeeplinkResponseListener, JsonObjectParser {
    /**
     * Set once in the constructor. parse matches 25 to 28, create matches 0 and 17 to 21,
     * afterTask matches 12, afterSuccess matches 1 and mapFailure matches 9 and 10. Any other
     * value takes that method's default branch, and the remaining methods ignore it.
     */
    public final int kind;

    /**
     * The two produce overloads differ by parameters. This one also takes a LocaleProvider and
     * yields a LargeSnackbarMessage, while the next yields a plain string. Both delegate to
     * UserErrorSnackbarProducersKt.
     */
    @Override
    public LargeSnackbarMessage produce(Context context, LocaleProvider provider, Failure failure) {
        return UserErrorSnackbarProducersKt.toLargeSnackbarMessage(context, provider, failure);
    }

    @Override
    public String produce(Context context, Failure failure) {
        return UserErrorSnackbarProducersKt.toSnackbarMessage(context, failure);
    }

    public MultiTypeJsonAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the registrar's component list as the registrar supplies it, with no filtering here.
     */
    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    @Override
    public Object encodeEvent(Object o) {
        // The argument must be a MessagingEvent; any other type throws ClassCastException before
        // encoding starts.
        MessagingEvent event = (MessagingEvent) o;
        DataEncoder encoder = n_2.a;
        // The encoded event is collected in memory and handed back as a byte array.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            encoder.encode(event, stream);
        } catch (IOException e) {
        }
        return stream.toByteArray();
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        // Holds the first string property for branches 25, 26 and 28 (arch, filename and name
        // respectively). The default branch keeps its own locals instead.
        String s = null;
        switch (kind) {
            case 25:
                {
                    reader.beginObject();
                    String libraryName = null;
                    String buildId = null;
                    // Keys may arrive in any order. Unknown keys are consumed with skipValue so
                    // the reader lands on the next name, and a repeated key overwrites the earlier
                    // value.
                    while (reader.hasNext()) {
                        String key = reader.nextName();
                        switch (key) {
                            case "libraryName":
                                libraryName = reader.nextString();
                                if (libraryName == null) {
                                    throw new NullPointerException("Null libraryName");
                                }
                                continue;
                            case "arch":
                                s = reader.nextString();
                                if (s == null) {
                                    throw new NullPointerException("Null arch");
                                }
                                continue;
                            case "buildId":
                                buildId = reader.nextString();
                                if (buildId == null) {
                                    throw new NullPointerException("Null buildId");
                                }
                                continue;
                            default:
                                reader.skipValue();
                                continue;
                        }
                    }
                    reader.endObject();
                    // All three properties are required. Otherwise each missing name is appended
                    // with a leading space, so an object holding only arch yields the list "
                    // libraryName buildId" for the error.
                    if (s != null && libraryName != null && buildId != null) {
                        return new ChangeCallback(s, libraryName, buildId);
                    }
                    StringBuilder builder = new StringBuilder();
                    if (s == null) {
                        builder.append(" arch");
                    }
                    if (libraryName == null) {
                        builder.append(" libraryName");
                    }
                    if (buildId == null) {
                        builder.append(" buildId");
                    }
                    throw new IllegalStateException(X_2.o("Missing required properties:", builder));
                }
            case 26:
                {
                    // Case 26 needs a filename string and a contents string, which is
                    // Base64-decoded into bytes.
                    reader.beginObject();
                    byte[] contents = null;
                    while (reader.hasNext()) {
                        String key = reader.nextName();
                        if (!key.equals("filename")) {
                            if (!key.equals("contents")) {
                                reader.skipValue();
                                continue;
                            }
                            contents = Base64.decode(reader.nextString(), 2);
                            if (contents == null) {
                                throw new NullPointerException("Null contents");
                            }
                            continue;
                        }
                        s = reader.nextString();
                        if (s == null) {
                            throw new NullPointerException("Null filename");
                        }
                    }
                    reader.endObject();
                    // Example: an object with only a filename key leaves contents null, so the
                    // error lists " contents".
                    if (s != null && contents != null) {
                        return new FileEntry(s, contents);
                    }
                    StringBuilder builder = new StringBuilder();
                    if (s == null) {
                        builder.append(" filename");
                    }
                    if (contents == null) {
                        builder.append(" contents");
                    }
                    throw new IllegalStateException(X_2.o("Missing required properties:", builder));
                }
            case 27:
                {
                    // Case 27 fills a builder instead of locals. This branch makes no presence
                    // check of its own on parameterKey, parameterValue or templateVersion; the
                    // result comes from build().
                    RolloutAssignmentBuilder assignment = new RolloutAssignmentBuilder();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String key = reader.nextName();
                        switch (key) {
                            case "parameterKey":
                                {
                                    String parameterKey = reader.nextString();
                                    if (parameterKey == null) {
                                        throw new NullPointerException("Null parameterKey");
                                    }
                                    assignment.parameterKey = parameterKey;
                                    continue;
                                }
                            case "templateVersion":
                                assignment.templateVersion = reader.nextLong();
                                // templateVersion is a primitive long, so bit 1 of setFlags
                                // records that the key was read, even when its value is 0.
                                assignment.setFlags |= 1;
                                continue;
                            case "rolloutVariant":
                                {
                                    // The nested rolloutVariant object is parsed inline. A missing
                                    // rolloutId or variantId throws at once, before the remaining
                                    // outer keys are read.
                                    reader.beginObject();
                                    String rolloutId = null;
                                    String variantId = null;
                                    while (reader.hasNext()) {
                                        String variantKey = reader.nextName();
                                        if (!variantKey.equals("variantId")) {
                                            if (!variantKey.equals("rolloutId")) {
                                                reader.skipValue();
                                                continue;
                                            }
                                            rolloutId = reader.nextString();
                                            if (rolloutId == null) {
                                                throw new NullPointerException("Null rolloutId");
                                            }
                                            continue;
                                        }
                                        variantId = reader.nextString();
                                        if (variantId == null) {
                                            throw new NullPointerException("Null variantId");
                                        }
                                    }
                                    reader.endObject();
                                    if (rolloutId != null && variantId != null) {
                                        assignment.variant = new RolloutVariant(rolloutId, variantId);
                                        continue;
                                    }
                                    StringBuilder builder = new StringBuilder();
                                    if (rolloutId == null) {
                                        builder.append(" rolloutId");
                                    }
                                    if (variantId == null) {
                                        builder.append(" variantId");
                                    }
                                    throw new IllegalStateException(X_2.o("Missing required properties:", builder));
                                }
                            case "parameterValue":
                                {
                                    String parameterValue = reader.nextString();
                                    if (parameterValue == null) {
                                        throw new NullPointerException("Null parameterValue");
                                    }
                                    assignment.parameterValue = parameterValue;
                                    continue;
                                }
                            default:
                                reader.skipValue();
                                continue;
                        }
                    }
                    reader.endObject();
                    return assignment.build();
                }
            case 28:
                {
                    // Case 28 needs a name, an importance and a frames list.
                    reader.beginObject();
                    List frames = null;
                    byte setFlags = 0;
                    int importance = 0;
                    while (reader.hasNext()) {
                        String key = reader.nextName();
                        switch (key) {
                            case "frames":
                                // frames is read as a JSON array, with each element handled by an
                                // IndexedParser.
                                frames = JsonLists.readArray(reader, new IndexedParser(0));
                                if (frames == null) {
                                    throw new NullPointerException("Null frames");
                                }
                                continue;
                            case "name":
                                s = reader.nextString();
                                if (s == null) {
                                    throw new NullPointerException("Null name");
                                }
                                continue;
                            case "importance":
                                importance = reader.nextInt();
                                // importance starts at 0, so bit 1 of setFlags is what tells an
                                // explicit 0 apart from an absent key.
                                setFlags |= 1;
                                continue;
                            default:
                                reader.skipValue();
                                continue;
                        }
                    }
                    reader.endObject();
                    // Example: name and frames present but no importance leaves setFlags at 0, so
                    // the error lists " importance".
                    if (setFlags == 1 && s != null && frames != null) {
                        return new LoadStateSource(importance, s, frames);
                    }
                    StringBuilder builder = new StringBuilder();
                    if (s == null) {
                        builder.append(" name");
                    }
                    if ((setFlags & 1) == 0) {
                        builder.append(" importance");
                    }
                    if (frames == null) {
                        builder.append(" frames");
                    }
                    throw new IllegalStateException(X_2.o("Missing required properties:", builder));
                }
            // Every kind outside 25 to 28 lands here and builds a BinaryImageEntry.
            default:
                {
                    reader.beginObject();
                    String name = null;
                    String uuid = null;
                    byte setFlags = 0;
                    long baseAddress = 0L;
                    long size = 0L;
                    while (reader.hasNext()) {
                        String key = reader.nextName();
                        switch (key) {
                            case "name":
                                name = reader.nextString();
                                if (name == null) {
                                    throw new NullPointerException("Null name");
                                }
                                continue;
                            case "size":
                                size = reader.nextLong();
                                // Presence bits are 1 for baseAddress and 2 for size. Both are
                                // required, so the check below compares setFlags with 3.
                                setFlags |= 2;
                                continue;
                            case "uuid":
                                {
                                    // uuid is optional and has no presence check, so when the key
                                    // is absent it stays null and is passed on as null. When
                                    // present, it is Base64-decoded and turned into text with
                                    // TextEncoding.charset.
                                    byte[] bytes = Base64.decode(reader.nextString(), 2);
                                    uuid = new String(bytes, TextEncoding.charset);
                                    continue;
                                }
                            case "baseAddress":
                                baseAddress = reader.nextLong();
                                setFlags |= 1;
                                continue;
                            default:
                                reader.skipValue();
                                continue;
                        }
                    }
                    reader.endObject();
                    // Example: name and baseAddress without size give setFlags 1, so the error
                    // lists " size". If name is also missing, it lists " size name".
                    if (setFlags == 3 && name != null) {
                        return new BinaryImageEntry(baseAddress, size, name, uuid);
                    }
                    StringBuilder builder = new StringBuilder();
                    if ((setFlags & 1) == 0) {
                        builder.append(" baseAddress");
                    }
                    if ((setFlags & 2) == 0) {
                        builder.append(" size");
                    }
                    if (name == null) {
                        builder.append(" name");
                    }
                    throw new IllegalStateException(X_2.o("Missing required properties:", builder));
                }
        }
    }

    /**
     * Identity curve: each input comes back unchanged, so 0.25 maps to 0.25.
     */
    @Override
    public float transform(float f) {
        return f;
    }

    /**
     * Takes the callback and does nothing with it.
     */
    @Override
    public void accept(CodeAreaChangeCallback callback) {}

    @Override
    public Object afterTask(BaseTask task) {
        // The int results are autoboxed to Integer: 403 for kind 12 and -1 for every other kind.
        switch (kind) {
            case 12:
                return 403;
            default:
                return -1;
        }
    }

    @Override
    public FailedEffectHandler.ErrorKind invoke(Failure failure) {
        return CartViewModel.errorKindFor(failure);
    }

    @Override
    public Object create(p_2 container) {
        // Builds a component according to kind. Case 0 is the only branch here that reads the set
        // registered for the LibraryVersion key.
        switch (this.kind) {
            case 0:
                {
                    Set set = container.d(QualifiedKey.of(LibraryVersion.class));
                    VersionRegistry registry = VersionRegistry.instance;
                    // Lazily creates the shared VersionRegistry. The second read inside the lock
                    // stops a thread that waited on the lock from replacing an instance another
                    // thread has just stored.
                    if (registry == null) {
                        synchronized (VersionRegistry.class) {
                            registry = VersionRegistry.instance;
                            if (registry == null) {
                                registry = new VersionRegistry(0);
                                VersionRegistry.instance = registry;
                            }
                        }
                    }
                    // Each call creates a new UserAgentPublisher, pairing the LibraryVersion set
                    // with the registry held in VersionRegistry.instance.
                    return new UserAgentPublisher(set, registry);
                }
            case 17:
                // Cases 17 to 19 each cast the held value to ScheduledExecutorService, so a holder
                // yielding another type throws ClassCastException.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 18:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 19:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 20:
                {
                    LazyValue lazyExecutor = ExecutorsRegistrar.a;
                    return DirectExecutor.INSTANCE;
                }
            case 21:
                return FirebaseSessionsRegistrar.b(container);
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    @Override
    public boolean launchReceivedDeeplink(Uri uri) {
        // The answer for each received deeplink URI comes from ProdAppSpecificAdjustEnvironment.
        // The Adjust SDK reads this boolean to decide whether to open the link.
        return ProdAppSpecificAdjustEnvironment.shouldLaunchDeeplink(uri);
    }

    @Override
    public ResultTask afterSuccess(Object o) {
        // Both branches use the value only for its cast and return an already completed task with
        // a null result. Kind 1 expects a SettingsResult and every other kind a SettingsSnapshot;
        // a mismatch throws ClassCastException.
        switch (kind) {
            case 1:
                {
                    SettingsResult result = (SettingsResult) o;
                    return TaskFactory.completedTask(null);
                }
            default:
                {
                    SettingsSnapshot snapshot = (SettingsSnapshot) o;
                    return TaskFactory.completedTask(null);
                }
        }
    }

    @Override
    public Failure mapFailure(com.galvelix.sdk.failures.Failure failure) {
        // Converts an SDK failure into the app's Failure type. Kinds 9 and 10 each use their own
        // mapping function, and all other kinds use the default one.
        switch (kind) {
            case 9:
                return UserConnectorImplKt.mapSdkFailure(failure);
            case 10:
                return UserConnectorImplKt.mapSdkFailureAlternate(failure);
            default:
                return UserConnectorImplKt.mapSdkFailureDefault(failure);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Logs the exception under the FirebaseCrashlytics tag and does not rethrow, so the
        // failure stops here.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e);
    }
}
