// One of the stores that the filler code reads and writes; each string is a filler long enough
// for the indexes the code takes. The Java
// callers go through instance, the Kotlin ones read counter, title and source statically.
package app.text;

public final class SessionState {
    public static final SessionState instance = new SessionState();
    public static long counter;
    public static String title = PayloadCodec.FILLER;
    public static String source = PayloadCodec.FILLER;
    private String alias = PayloadCodec.FILLER;
    private final String owner = PayloadCodec.FILLER;
    private final String tag = PayloadCodec.FILLER;

    public long getCounter() {
        return counter;
    }

    public void setCounter(long value) {
        counter = value;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getOwner() {
        return owner;
    }

    public String getTag() {
        return tag;
    }
}
