/*
 * Supplies the parts for one view type: the type number 2, the Kotlin class of ProvidedModel, and
 * an adapter. Each createAdapter call builds a new DelegatingAdapter around a new
 * ModelDefaultsProvider made with 11.
 */
package weldevex.provider;

import model.ProvidedModel;

import adapter.Adapter;

import delegate.DelegatingAdapter;

import com.galvelix.deichmannapp.weldevex.data.models.ModelDefaultsProvider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class WeldeVexProvider2 {
    public Adapter createAdapter() {
        ModelDefaultsProvider modelDefaultsProvider = new ModelDefaultsProvider(11);
        return new DelegatingAdapter(modelDefaultsProvider);
    }


    public int getViewType() {
        return 2;
    }

    public KClass getModelClass() {
        return Reflection.getOrCreateKotlinClass(ProvidedModel.class);
    }
}
