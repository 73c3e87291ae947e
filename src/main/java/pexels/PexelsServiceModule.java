package pexels;

import ac.b_2;

import og.a0_2;

import vd.a_2;

public abstract class PexelsServiceModule implements a_2 {
    /**
     * Expects an a0_2 like the one PexelsRetrofitModule.createRetrofit returns.
     */
    public static PexelsService createService(PexelsClientFactory factory, a0_2 retrofit) {
        return b_2.c(factory.createService(retrofit));
    }
}
