// Stand-in for okio's blackhole sink: drops all bytes.
package unnamed;

class BlackholeSink extends java.io.OutputStream {
    public void write(int b) {
    }
}
