// Stand-in for Compose's SemanticsPropertyReceiver.
package unnamed;

interface SemanticsReceiver {
    void set(String key, Object value);
}
