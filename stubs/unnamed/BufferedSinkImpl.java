// Stand-in for okio's RealBufferedSink.
package unnamed;

import java.io.*;

class BufferedSinkImpl extends BufferedWriter {
    BufferedSinkImpl(OutputStream sink) {
        super(new OutputStreamWriter(sink));
    }
}
