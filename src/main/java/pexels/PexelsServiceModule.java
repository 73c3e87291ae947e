/*
 * Last step of the chain: turns a Retrofit instance into a PexelsService proxy through the
 * factory, and rejects a null result with NullPointerException.
 */
package pexels;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public abstract class PexelsServiceModule implements Provider {
    /**
     * Expects an Retrofit like the one PexelsRetrofitModule.createRetrofit returns.
     */
    public static PexelsService createService(PexelsClientFactory factory, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(factory.createService(retrofit));
    }
}
