/*
 * Wraps PexelsClientFactory.createRetrofit for injection and attaches the given client; a null
 * result raises NullPointerException through checkNotNullFromProvides instead of being passed on.
 */
package pexels;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import javax.inject.Provider;

public abstract class PexelsRetrofitModule implements Provider {
    public static Retrofit createRetrofit(PexelsClientFactory factory, OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(factory.createRetrofit(client));
    }
}
