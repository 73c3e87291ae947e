package app.core;

public final  class ServiceModule {

  /**
   * Each call builds a new instance; nothing here caches it.
   */
  public final gb.d_2 provideService() {
    return new gb.d_2();
  }
}
