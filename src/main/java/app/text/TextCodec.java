// One of the stores that the filler code reads and writes; each string is a filler long enough
// for the indexes the code takes.
package app.text;

public final class TextCodec {
    public static final TextCodec instance = new TextCodec();
    private final String header = PayloadCodec.FILLER;
    private String label = PayloadCodec.FILLER;

    public String getHeader() {
        return header;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
