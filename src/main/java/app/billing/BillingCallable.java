/*
 * Runs one of several unrelated jobs behind a single Callable, and the int kind decides which type
 * the payload is cast to. Kind 1 is the billing connection check. It reads the client's service
 * under client.lock and asks the binder, from API level 23 downwards, for the highest subscription
 * and in-app levels that answer 0. It then records the in-app level and feature flags on the
 * client, moves the client to state 2 or 0, notifies the listener, logs the outcome and reports it
 * to the setup task. Other kinds resolve record data, run a Runnable, maintain a journal cache or
 * touch analytics objects.
 */
package app.billing;

import analytics.AnalyticsConfig;
import analytics.AnalyticsRuntime;
import analytics.AnalyticsService;
import analytics.AnalyticsStore;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import billingclient.ResultLogs;
import billingclient.SetupTask;
import billingclient.StateListener;
import billingclient.StoreClient;
import billingclient.StoreResult;
import billingclient.StoreResults;

import binder.BinderProxy;

import cache.JournalCache;

import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.play_billing.G_2;
import com.google.android.gms.internal.play_billing.K0_2;
import com.google.android.gms.internal.play_billing.a_2;
import com.google.android.gms.internal.play_billing.c_2;
import com.google.android.gms.internal.play_billing.q0_2;
import com.google.android.gms.internal.play_billing.u0_2;
import com.google.android.gms.internal.play_billing.u_2;
import com.google.android.gms.internal.play_billing.v0_2;
import com.google.android.gms.measurement.internal.zzbg;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;

import models.ModelRecord;
import records.DataRecord;
import telemetry.EventLogger;
import values.ValueResolver;

/**
 * The payload must be of the type the chosen branch casts to, otherwise call throws
 * ClassCastException.
 */
public final class BillingCallable implements Callable
{
    /**
     * Any value outside 0 to 6 falls to the default branch, which expects a ModelRecord payload.
     */
    public final int kind;
    public final Object payload;

    /**
     * Stores both values without checks; a null payload is accepted here and only surfaces as a
     * NullPointerException when the chosen branch dereferences it.
     */
    public BillingCallable( Object payload, int kind ) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Fixes kind to 5 for the analytics branch, and Objects.requireNonNull makes a null service
     * fail at construction rather than inside call.
     */
    public BillingCallable( AnalyticsService service, zzbg event, String name ) {
        this.kind = 5;
        Objects.requireNonNull( service );
        this.payload = service;
    }

    /**
     * Kinds 1 to 3 return null whatever the outcome; kind 1 delivers its result through the setup
     * task, not through the return value.
     */
    @Override
    public final Object call()
    throws IOException {
        switch( this.kind ) {
            case 0: {
                // Kind 0 returns whatever ValueResolver.INSTANCE produces from the entry's data
                // field.
                EntryRecord entry = (EntryRecord) this.payload;

                return ValueResolver.INSTANCE.resolve( entry.data );
            }

            case 1: {
                // Kind 1 checks billing support for the SetupTask's client.
                SetupTask task = (SetupTask) this.payload;
                int previousState;
                // State 3 ends the job at once, with no logging and no result sent to the task.
                // previousState is kept because it later picks the logging path: 1 selects mode 0,
                // anything else mode 1.
                synchronized( task.client.lock ) {
                    if( task.client.state == 3 ) {
                        return null;
                    }
                    previousState = task.client.state;
                }

                Bundle extraParams;
                if( !TextUtils.isEmpty( null ) ) {
                    extraParams = new Bundle();
                    extraParams.putString( "accountName", null );
                    StoreClient client = task.client;
                    String libraryVersion = client.libraryVersion;
                    long sessionId = client.sessionId;
                    int loggingTag = u_2.a;
                    extraParams.putString( "playBillingLibraryVersion", libraryVersion );
                    extraParams.putLong( "billingClientSessionId", sessionId );
                } else {
                    extraParams = null;
                }

                // Java's definite-assignment rules guarantee these four are set on every path that
                // reaches the reporting step below; the labelled blocks route each outcome there.
                int responseCode;
                int connectionResult;
                // 0 logs through the client's event logger, 1 through the detailed proto logger
                int logMode;
                String errorDetail;
                // Leaving 'checked' normally means the probe finished, even if its answer was
                // nonzero; any exception jumps out of 'failed' with error set and goes to the
                // error mapping.
                checked: {
                    Exception error;
                    failed: {
                        c_2 service;
                        try {
                            // Only the read of the service reference happens under the lock; the
                            // binder calls below run outside it, so the client state can change
                            // while they are in flight.
                            synchronized( task.client.lock ) {
                                service = task.client.service;
                            }
                        } catch( Exception caught ) {
                            error = caught;
                            break failed;
                        }

                        // A null service skips all probing and goes to the service-missing report
                        // that follows this block.
                        if( service != null ) {
                            connected: {
                                StateListener listener;
                                try {
                                    String packageName = task.client.context.getPackageName();
                                    responseCode = 3;
                                    int subsLevel = 23;
                                    // Walks down from 23 and stops at the first level that answers
                                    // 0. For example, if 23 and 22 refuse and 21 answers 0,
                                    // subsLevel ends at 21. If every level down to 3 refuses,
                                    // subsLevel becomes 0.
                                    while( true ) {
                                        if( subsLevel < 3 ) {
                                            subsLevel = 0;
                                            break;
                                        }

                                        // Without extra params the request is written by hand as
                                        // interface token, level, package name and product type,
                                        // then sent as transaction 1; the first int of the reply
                                        // is the response code.
                                        if( extraParams == null ) {
                                            BinderProxy proxy = (a_2) service;
                                            Parcel request = Parcel.obtain();
                                            request.writeInterfaceToken( proxy.descriptor );
                                            request.writeInt( subsLevel );
                                            request.writeString( packageName );
                                            request.writeString( "subs" );
                                            Parcel reply = proxy.transact( 1, request );
                                            responseCode = reply.readInt();
                                            reply.recycle();
                                        } else {
                                            responseCode = ( (a_2) service ).Y( subsLevel, packageName, "subs", extraParams );
                                        }

                                        if( responseCode == 0 ) {
                                            u_2.d( "BillingClient", "highestLevelSupportedForSubs: " + subsLevel );
                                            break;
                                        }

                                        subsLevel--;
                                    }

                                    // connectionResult is 9 when no subscription level answered 0
                                    // and 1 otherwise; the in-app check below can still replace it
                                    // with 36.
                                    if( subsLevel < 3 ) {
                                        u_2.d( "BillingClient", "In-app billing API does not support subscription on this device." );
                                        connectionResult = 9;
                                    } else {
                                        connectionResult = 1;
                                    }

                                    // Probes in-app support in the same way. Only a 0 answer
                                    // updates inAppApiLevel, and responseCode keeps the last
                                    // answer, which is level 3's when no level succeeds.
                                    for( int inAppLevel = 23; inAppLevel >= 3; inAppLevel-- ) {
                                        if( extraParams == null ) {
                                            BinderProxy proxy = (a_2) service;
                                            Parcel request = Parcel.obtain();
                                            request.writeInterfaceToken( proxy.descriptor );
                                            request.writeInt( inAppLevel );
                                            request.writeString( packageName );
                                            request.writeString( "inapp" );
                                            Parcel reply = proxy.transact( 1, request );
                                            responseCode = reply.readInt();
                                            reply.recycle();
                                        } else {
                                            responseCode = ( (a_2) service ).Y( inAppLevel, packageName, "inapp", extraParams );
                                        }

                                        if( responseCode == 0 ) {
                                            task.client.inAppApiLevel = inAppLevel;
                                            u_2.d( "BillingClient", "mHighestLevelSupportedForInApp: " + inAppLevel );
                                            break;
                                        }
                                    }

                                    // Both flags come from the recorded level: 23 sets both true,
                                    // 20 sets only supportsLevel18, and 17 sets neither.
                                    StoreClient client = task.client;
                                    int apiLevel = client.inAppApiLevel;
                                    client.supportsLevel21 = apiLevel >= 21;
                                    client.supportsLevel18 = apiLevel >= 18;
                                    // A level below 3 overrides whatever the subscription check
                                    // decided with 36.
                                    if( apiLevel < 3 ) {
                                        u_2.e( "BillingClient", "In-app billing API version 3 is not supported on this device." );
                                        connectionResult = 36;
                                    }

                                    // A nonzero in-app answer is not treated as an exception. The
                                    // client goes to state 0 and the code leaves 'connected' to
                                    // report a failure with the connectionResult found above and
                                    // no error detail.
                                    if( responseCode != 0 ) {
                                        if( previousState == 1 ) {
                                            logMode = 0;
                                        } else {
                                            logMode = 1;
                                        }

                                        task.client.setState( 0 );
                                        break connected;
                                    }

                                    // State is checked again under the lock because it may have
                                    // reached 3 during the binder calls; in that case nothing is
                                    // set, logged or reported.
                                    synchronized( task.client.lock ) {
                                        if( task.client.state == 3 ) {
                                            return null;
                                        }
                                        if( previousState == 1 ) {
                                            logMode = 0;
                                        } else {
                                            logMode = 1;
                                        }

                                        // State 2 and the listener are read together under the
                                        // lock, while the listener itself is called after the lock
                                        // is released.
                                        task.client.setState( 2 );
                                        if( task.client.listener != null ) {
                                            listener = task.client.listener;
                                        } else {
                                            listener = null;
                                        }
                                    }
                                } catch( Exception caught ) {
                                    error = caught;
                                    break failed;
                                }

                                // A listener that throws is handled like a probe failure: its
                                // exception goes to the error mapping, which moves the state from
                                // 2 back to 0.
                                if( listener != null ) {
                                    try {
                                        listener.notifyReady( task.client.supportsLevel21 );
                                    } catch( Exception caught ) {
                                        error = caught;
                                        break failed;
                                    }
                                }
                            }

                            errorDetail = null;
                            break checked;
                        }

                        // Service missing: the client goes to state 0, the result is logged with
                        // 119 and 6 and reported to the task, and the method returns before the
                        // shared reporting step. If any of this throws, the exception joins the
                        // error mapping.
                        try {
                            task.client.setState( 0 );
                            StoreClient client = task.client;
                            StoreResult missing = StoreResults.serviceMissing;
                            client.logResult( 119, 6, missing );
                            task.onResult( missing );
                            return null;
                        } catch( Exception caught ) {
                            error = caught;
                        }
                    }

                    logMode = previousState == 1 ? 0 : 1;
                    u_2.f( "BillingClient", "Exception while checking if billing is supported; try to reconnect", error );
                    // DeadObjectException is tested first because it is a subclass of
                    // RemoteException, so a dead binder maps to 101 rather than 100. A
                    // SecurityException maps to 102 and, for example, an IllegalStateException to
                    // 42.
                    if( error instanceof DeadObjectException ) {
                        connectionResult = 101;
                    } else if( error instanceof RemoteException ) {
                        connectionResult = 100;
                    } else if( error instanceof SecurityException ) {
                        connectionResult = 102;
                    } else {
                        connectionResult = 42;
                    }

                    // Only the generic 42 case carries a described error text; the specific
                    // exception types are logged without detail.
                    errorDetail = connectionResult == 42 ? ResultLogs.describe( error ) : null;
                    task.client.setState( 0 );
                    // Response 6 sends this path into the failure branch below.
                    responseCode = 6;
                }

                // Logging runs before the result is delivered, and logging exceptions are caught
                // and printed as "Unable to log.", so a logging failure does not keep the task
                // from getting its result.
                if( responseCode == 0 ) {
                    logSuccess: {
                        Throwable logError;
                        // Mode 0 records a success event built with 6 on the client. Mode 1 builds
                        // a details message with code 0, wraps it in an event and submits it
                        // through the client's logger.
                        if( 1 != logMode ) {
                            try {
                                StoreClient client = task.client;
                                try {
                                    client.recordEvent( ResultLogs.successEvent( 6 ) );
                                    break logSuccess;
                                } catch( Throwable caught ) {
                                    u_2.f( "BillingClient", "Unable to log.", caught );
                                    break logSuccess;
                                }
                            } catch( Throwable caught ) {
                                logError = caught;
                            }
                        } else {
                            try {
                                EventLogger logger = task.client.logger;
                                G_2 eventBuilder = K0_2.o();
                                G_2 detailsBuilder = v0_2.r();
                                detailsBuilder.c();
                                v0_2.p( (v0_2) detailsBuilder.b, 0 );
                                eventBuilder.c();
                                K0_2.n( (K0_2) eventBuilder.b, (v0_2) detailsBuilder.a() );
                                logger.submit( (K0_2) eventBuilder.a() );
                                break logSuccess;
                            } catch( Throwable caught ) {
                                logError = caught;
                            }
                        }

                        u_2.f( "BillingClient", "Unable to log.", logError );
                    }

                    task.onResult( StoreResults.success );
                } else {
                    StoreResult failureResult = StoreResults.failure;
                    logFailure: {
                        Throwable logError;
                        // Mode 0 builds a failure event from connectionResult, 6, the failure
                        // result and errorDetail, then submits it with the client's in-app level;
                        // errors from building and from submitting are caught separately.
                        if( 1 != logMode ) {
                            try {
                                StoreClient client = task.client;
                                try {
                                    q0_2 event = ResultLogs.failureEvent( connectionResult, 6, failureResult, errorDetail );
                                    try {
                                        client.logger.submitFailure( event, client.inAppApiLevel );
                                        break logFailure;
                                    } catch( Throwable caught ) {
                                        u_2.f( "BillingClient", "Unable to log.", caught );
                                        break logFailure;
                                    }
                                } catch( Throwable caught ) {
                                    u_2.f( "BillingClient", "Unable to log.", caught );
                                    break logFailure;
                                }
                            } catch( Throwable caught ) {
                                logError = caught;
                            }
                        } else {
                            // Mode 1 copies the failure result's code and message plus
                            // connectionResult into the details, adding errorDetail only when it
                            // is non-null, which only the error path can make it.
                            try {
                                u0_2 detailsBuilder = v0_2.r();
                                int code = failureResult.code;
                                detailsBuilder.c();
                                v0_2.p( (v0_2) detailsBuilder.b, code );
                                String message = failureResult.message;
                                detailsBuilder.c();
                                v0_2.o( (v0_2) detailsBuilder.b, message );
                                detailsBuilder.d( connectionResult );
                                if( errorDetail != null ) {
                                    detailsBuilder.c();
                                    v0_2.n( (v0_2) detailsBuilder.b, errorDetail );
                                }

                                EventLogger logger = task.client.logger;
                                G_2 eventBuilder = K0_2.o();
                                v0_2 details = (v0_2) detailsBuilder.a();
                                eventBuilder.c();
                                K0_2.n( (K0_2) eventBuilder.b, details );
                                logger.submit( (K0_2) eventBuilder.a() );
                                break logFailure;
                            } catch( Throwable caught ) {
                                logError = caught;
                            }
                        }

                        u_2.f( "BillingClient", "Unable to log.", logError );
                    }

                    // The task always receives the same shared failure result; which
                    // connectionResult caused it shows up only in the logs.
                    task.onResult( StoreResults.failure );
                }

                return null;
            }

            // Kind 2 runs the Runnable on the calling thread.
            case 2: {
                ( (Runnable) this.payload ).run();
                return null;
            }

            case 3: {
                // Kind 3 holds the cache's monitor for the whole step, so trimming and rebuilding
                // cannot interleave with other code synchronized on the same cache; a null journal
                // leaves nothing to do.
                synchronized( (JournalCache) this.payload ) {
                    JournalCache cache = (JournalCache) this.payload;
                    if( cache.journal == null ) {
                        return null;
                    }

                    cache.trim();
                    // A rebuild also resets opCount to 0; without a rebuild, opCount is left as it
                    // is.
                    if( ( (JournalCache) this.payload ).needsRebuild() ) {
                        ( (JournalCache) this.payload ).rebuild();
                        ( (JournalCache) this.payload ).opCount = 0;
                    }

                    return null;
                }
            }

            case 4:
                // Kind 4 returns a new J1_2 constructed from the config's settings field.
                return new J1_2( ( (AnalyticsConfig) this.payload ).settings );

            case 5: {
                // Kind 5 runs the host's readiness step and the store checks in order, then throws
                // IllegalStateException, so it never returns a value; an earlier check may throw
                // first.
                AnalyticsService service = (AnalyticsService) this.payload;
                service.host.ensureReady();
                AnalyticsStore store = service.host.store;
                AnalyticsRuntime.requireInitialized( store );
                store.checkReady();
                throw new IllegalStateException( "Unexpected call on client side" );
            }

            case 6: {
                // Kind 6 resolves a DataRecord's data the same way kind 0 resolves an entry's.
                DataRecord record = (DataRecord) this.payload;

                return ValueResolver.INSTANCE.resolve( record.data );
            }

            default: {
                // Any other kind resolves a ModelRecord's data.
                ModelRecord record = (ModelRecord) this.payload;

                return ValueResolver.INSTANCE.resolve( record.data );
            }
        }
    }
}
