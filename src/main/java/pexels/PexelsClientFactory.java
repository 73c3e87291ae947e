package pexels;

import java.util.concurrent.TimeUnit;

import of.z_2;

import og.a0_2;

/**
 * PexelsClientFactory
 *
 * Crea el HttpClient y el Retrofit para la API de Pexels.
 */
public final class PexelsClientFactory {
    /**
     * Each call builds a separate client. All three 30-second limits use the same
     * TimeUnit.SECONDS.
     */
    public final z_2 createHttpClient() {
        cg.a_2 log = new cg.a_2(null, 1, null);
        log.d(cg.a_2.a_3.NONE);
        return new z_2.a_2()
                .a(log)
                .c(30L, TimeUnit.SECONDS)
                .N(30L, TimeUnit.SECONDS)
                .P(30L, TimeUnit.SECONDS)
                .b();
    }

    public final a0_2 createRetrofit(z_2 client) {
        // The trailing slash keeps the relative paths in PexelsService under the v1 segment.
        // Without it, they would replace that segment.
        a0_2 retrofit = new a0_2.b_2()
                .b("https://api.pexels.com/v1/")
                .f(client)
                .a(pg.a_2.f())
                .d();
        return retrofit;
    }

    public final PexelsService createService(a0_2 retrofit) {
        PexelsService service = retrofit.b(PexelsService.class);
        return service;
    }
}
