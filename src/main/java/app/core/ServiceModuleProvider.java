package app.core;

public abstract class ServiceModuleProvider implements vd.a_2 {
   /**
    * Static provider forwarding to provideService on the given module.
    */
   public static gb.d_2 provideService(ServiceModule instance) {
      return (gb.d_2) ac.b_2.c(instance.provideService());
   }
}
