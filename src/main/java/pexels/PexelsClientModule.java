/*
 * A Dagger-style provider that builds the OkHttp client through PexelsClientFactory and throws
 * NullPointerException if the factory returns null.
 */
package pexels;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public abstract class PexelsClientModule implements Provider {
    public static OkHttpClient createClient(PexelsClientFactory factory) {
        return Preconditions.checkNotNullFromProvides(factory.createHttpClient());
    }
}
