/*
 * Builds the HTTP stack for the Pexels REST API in three steps that must run in order: an OkHttp
 * client, then a Retrofit instance over it, then the service proxy from that Retrofit.
 */
package pexels;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * PexelsClientFactory
 *
 * Crea el HttpClient y el Retrofit para la API de Pexels.
 */
public final class PexelsClientFactory {
    public final OkHttpClient createHttpClient() {
        HttpLoggingInterceptor log = new HttpLoggingInterceptor();
        // With level NONE the interceptor passes calls through without logging anything.
        log.level(HttpLoggingInterceptor.Level.NONE);
        return new OkHttpClient.Builder()
                .addInterceptor(log)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .build();
    }

    public final Retrofit createRetrofit(OkHttpClient client) {
        // The base URL comes from the pexels.baseUrl system property and falls back to the public
        // endpoint; Retrofit rejects a value that does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("pexels.baseUrl", "https://api.pexels.com/v1/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public final PexelsService createService(Retrofit retrofit) {
        return retrofit.create(PexelsService.class);
    }
}
