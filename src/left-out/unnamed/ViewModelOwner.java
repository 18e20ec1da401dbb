/*
 * Supplies default view-model creation extras and the default view-model provider factory.
 */
package unnamed;

public interface ViewModelOwner {
    ViewModelExtras getDefaultViewModelCreationExtras();

    ViewModelFactory getDefaultViewModelProviderFactory();
}
