package app.core;

public final  class ServiceModule {

  /**
   * Each call builds a new instance; nothing here caches it.
   */
  public final com.google.gson.Gson provideService() {
    return new com.google.gson.Gson();
  }
}
