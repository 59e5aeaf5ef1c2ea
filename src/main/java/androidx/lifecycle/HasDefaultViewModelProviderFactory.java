/*
 * Interface for types that can supply default view model creation extras and a J0_2 factory.
 */
package androidx.lifecycle;

public interface HasDefaultViewModelProviderFactory {
    viewmodel.CreationExtras getDefaultViewModelCreationExtras();

    J0_2 getDefaultViewModelProviderFactory();
}
