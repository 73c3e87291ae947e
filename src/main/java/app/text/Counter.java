// One of the stores that the filler code reads and writes; each string is a filler long enough
// for the indexes the code takes.
package app.text;

public final class Counter {
    public static final Counter instance = new Counter();
    private long counter;
    private String title = PayloadCodec.FILLER;
    private String target = PayloadCodec.FILLER;

    public long getCounter() {
        return counter;
    }

    public void setCounter(long counter) {
        this.counter = counter;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
