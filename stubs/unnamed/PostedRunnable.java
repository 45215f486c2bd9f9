// Stand-in for Media3's posted tasks by kind; only 11: collector release.
package unnamed;

public final class PostedRunnable implements Runnable {
    final EventCollector collector;

    public PostedRunnable(int kind, EventCollector collector) {
        this.collector = collector;
    }

    @Override
    public void run() {
        collector.released = true;
    }
}
