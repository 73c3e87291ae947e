/*
 * Holds one shared LogFacade, created with the class, whose factory is an AndroidLoggerFactory. It
 * exposes that factory and the factory's class name through getInstance, getFactory and
 * getFactoryClassName.
 */
package logging;

import org.slf4j.ILoggerFactory;

public class LogFacade {

    public static String version;

    public static final LogFacade INSTANCE = new LogFacade();

    static {
        version = "1.6.99";
    }

    public static final String factoryClassName = AndroidLoggerFactory.class.getName();

    public final ILoggerFactory factory = new AndroidLoggerFactory();

    public static LogFacade getInstance() {
        return INSTANCE;
    }

    public ILoggerFactory getFactory() {
        return factory;
    }

    public String getFactoryClassName() {
        return factoryClassName;
    }
}
