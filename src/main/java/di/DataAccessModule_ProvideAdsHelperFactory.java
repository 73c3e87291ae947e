package di;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import dagger.internal.Preconditions;

public final class DataAccessModule_ProvideAdsHelperFactory {
    private DataAccessModule_ProvideAdsHelperFactory() {
    }

    public static CompositeDisposable provideAdsHelper(DataAccessModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAdsHelper());
    }
}
