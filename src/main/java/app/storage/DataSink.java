/*
 * Contract for a closeable, flushable destination that takes bytes from an Okio buffer under a
 * timeout.
 */
package app.storage;

import java.io.Closeable;
import java.io.Flushable;

import okio.Buffer;
import okio.Timeout;

public interface DataSink extends Closeable, Flushable {

    void write(Buffer sessionStore, long size);

    Timeout timeout();

    @Override
    void flush();

    @Override
    void close();

}
