package pexels;

import ac.b_2;

import of.z_2;

import og.a0_2;

import vd.a_2;

public abstract class PexelsRetrofitModule implements a_2 {
    /**
     * The client must be built before this. The result then feeds PexelsServiceModule.
     */
    public static a0_2 createRetrofit(PexelsClientFactory factory, z_2 client) {
        return b_2.c(factory.createRetrofit(client));
    }
}
