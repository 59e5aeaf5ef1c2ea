package app.work;

import workers.WorkerInstance;
import workers.FactoryBase;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.Map;

/**
 * {@link FactoryBase} that looks up a {@link WorkerCreator} provider by
 * worker class name and lets it create the worker.
 */
public final class MapWorkerFactory extends FactoryBase {

    /**
     * Keys are worker class names; values are providers that yield WorkerCreator instances.
     */
    public final Map factories;

    public MapWorkerFactory(Map factories) {
        super();
        this.factories = factories;
    }

    @Override
    public final WorkerInstance createWorker(
            Context context,
            String workerClassName,
            WorkerParameters workerParameters) {
        // get is called on every request, so whether each worker gets a fresh creator depends on
        // the provider.
        providers.ProviderSource workerCreatorProvider =
                (providers.ProviderSource) factories.get(workerClassName);
        // An unregistered class name returns null without invoking any creator.
        if (workerCreatorProvider == null) {
            return null;
        } else {
            return ((WorkerCreator) workerCreatorProvider.get()).create(context, workerParameters);
        }
    }
}
