/*
 * Supplies default values on demand through a single Function0 whose selector, fixed at
 * construction, picks one of 29 numbered cases or a default branch in invoke(). Results include
 * serializers and view helpers, reflective SQLiteDatabase method lookups, service lists, theme
 * locals, and plain values such as zero insets, timestamps and Boolean.TRUE. Nothing is cached
 * here: branches that construct objects build a new one on each call, and branches that read
 * static values return whatever those hold at call time.
 */
package com.galvelix.deichmannapp.weldevex.data.models;

import units.Spacing;
import units.Timestamp;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.galvelix.deichmannapp.core.presentation.error.ErrorExtensionsKt;
import com.galvelix.deichmannapp.filter.domain.FilterContainerEntity;
import com.galvelix.deichmannapp.filter.domain.FilterEntity;
import com.galvelix.deichmannapp.filter.presentation.MultiselectFilterViewHolder;
import com.galvelix.deichmannapp.product.detail.presentation.scan.ProductOnlineAvailabilityView;
import com.galvelix.deichmannapp.product.list.presentation.adapter.ProductListAdapter;

import flags.Flag;

import insets.Insets;

import items.NamedItem;

import callbacks.BundledService;
import callbacks.CodeAreaChangeCallback;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

import sqlite.SqliteReflection;

import ripple.Ripple;
import plugins.PluginProvider;

import locals.Locals;
import locals.Providers;

import okhttp3.OkHttpClient;

import theme.ActionHelper;
import theme.LoadStateSource;
import theme.LocalColorScheme;
import theme.LocalFocusState;
import theme.LocalIndication;
import theme.LocalShapes;
import theme.LocalSpacing;

import runtime.LocalDefinition;
import runtime.StaticLocalDefinition;

import services.ServiceUtils;

public final class ModelDefaultsProvider implements Function0 {

    /**
     * This field is read on every invoke(); values 0 through 28 pick a numbered case, and any
     * other value falls to the default.
     */
    public final int selector;

    public ModelDefaultsProvider(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ProductsContent.createSerializer();
            case 1:
                return ProductsContentData.createContentDataSerializer();
            case 2:
                return FilterContainerEntity.createContainerSerializer();
            case 3:
                return FilterEntity.createEntitySerializer();
            case 4:
                return MultiselectFilterViewHolder.createDisabledColorFilter();
            case 5:
                return ProductOnlineAvailabilityView.createAvailability();
            case 6:
                return ProductListAdapter.createDecorationTypeResolver();
            case 7:
                return ProductListAdapter.createAdapterInformationResolver();
            case 8:
                return new Insets(0, 0, 0, 0);
            case 9:
                return NamedItem.value;
            case 10:
                // Selector 10 never yields a value; invoking it always throws.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 11: {
                // A new OkHttpClient is built on each call, so each callback gets its own client.
                OkHttpClient okHttpClient = new OkHttpClient();
                return new CodeAreaChangeCallback(okHttpClient);
            }
            case 12:
                // Reflective lookups of hidden SQLiteDatabase APIs; null when unavailable
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    // getDeclaredMethod can return a non-public method, and setAccessible lets it
                    // be invoked later. Any failure, such as a missing method or a refused access
                    // change, becomes null.
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable th) {
                    return null;
                }
            case 13:
                try {
                    // When the threadSession value is null there is no return type, and the case
                    // returns null before any lookup.
                    Method method = (Method) SqliteReflection.threadSession.getValue();
                    Class returnType = method != null ? method.getReturnType() : null;
                    if (returnType == null) {
                        return null;
                    }
                    // A signature mismatch throws NoSuchMethodException, which the catch turns
                    // into null.
                    return returnType.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                } catch (Throwable th2) {
                    return null;
                }
            case 14: {
                // Reading Ripple.value initializes Ripple if it is not yet initialized; the value
                // is discarded and the case yields null.
                StaticLocalDefinition ignored = Ripple.value;
                return null;
            }
            case 15:
                return new Timestamp(0L);
            case 16:
                return new Timestamp(0L);
            case 17: {
                Iterator iterator;
                try {
                    // A single BundledService is put in an iterator so it feeds the same
                    // sequence-to-list path as case 18. A failure here is rethrown as
                    // ServiceConfigurationError, keeping the cause.
                    iterator = Arrays.asList(new BundledService[]{new BundledService()}).iterator();
                } catch (Throwable th3) {
                    throw new ServiceConfigurationError(th3.getMessage(), th3);
                }
                return ServiceUtils.toServices(SequencesKt.toList(SequencesKt.asSequence(iterator)));
            }
            case 18:
                // Loads PluginProvider implementations with that interface's own class loader and
                // drains them into a list. A broken registration surfaces as
                // ServiceConfigurationError while iterating.
                return ServiceUtils.toServices(SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(PluginProvider.class, PluginProvider.class.getClassLoader()).iterator())));
            case 19: {
                LocalDefinition ignored = Locals.value;
                return null;
            }
            case 20:
                return Providers.defaultValue;
            case 21:
                return ErrorExtensionsKt.unitAction();
            case 22: {
                // Cases 22 to 24 read one static value and then return another; the first read is
                // discarded but makes its class initialize first.
                float ignored = ActionHelper.value;
                return LocalSpacing.value;
            }
            case 23: {
                LocalDefinition ignored = LocalIndication.value;
                return LocalShapes.value;
            }
            case 24: {
                LocalDefinition ignored = LocalIndication.value;
                return LoadStateSource.value;
            }
            case 25:
                return LocalColorScheme.createColorScheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, -1, 65535);
            case 26: {
                StaticLocalDefinition ignored = LocalColorScheme.value;
                return Boolean.TRUE;
            }
            case 27:
                return 1.0f;
            case 28: {
                Flag ignored = LocalFocusState.value;
                return Boolean.TRUE;
            }
            default:
                // A new Spacing(48) is built on each call.
                return new Spacing(48);
        }
    }
}
