package pexels;

import ac.b_2;

import of.z_2;

import vd.a_2;

public abstract class PexelsClientModule implements a_2 {
    /**
     * Takes the factory as a parameter, and each call asks it for a new client.
     */
    public static z_2 createClient(PexelsClientFactory factory) {
        return b_2.c(factory.createHttpClient());
    }
}
