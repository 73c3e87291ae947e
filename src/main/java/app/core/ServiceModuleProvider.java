package app.core;

public abstract class ServiceModuleProvider implements javax.inject.Provider<com.google.gson.Gson> {
   /**
    * Static provider forwarding to provideService on the given module.
    */
   public static com.google.gson.Gson provideService(ServiceModule instance) {
      return (com.google.gson.Gson) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideService());
   }
}
