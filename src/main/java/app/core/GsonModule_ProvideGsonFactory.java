package app.core;

public abstract class GsonModule_ProvideGsonFactory implements javax.inject.Provider<com.google.gson.Gson> {
   /**
    * Static provider forwarding to provideGson on the given module.
    */
   public static com.google.gson.Gson provideGson(GsonModule instance) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGson());
   }
}
