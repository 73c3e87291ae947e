// One of the stores that the filler code reads and writes; each string is a filler long enough
// for the indexes the code takes.
package app.text;

public final class StateEngine {
    public static final StateEngine instance = new StateEngine();
    private String label = PayloadCodec.FILLER;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
