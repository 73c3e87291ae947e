/*
 * Supplies a Gson with default settings; each call returns a new instance.
 */
package app.core;

public final  class GsonModule {

  public final com.google.gson.Gson provideGson() {
    return new com.google.gson.Gson();
  }
}
