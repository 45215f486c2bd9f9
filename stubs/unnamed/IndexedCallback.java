// Stand-in for Compose's draw blocks; only kind 7, BorderNode's.
package unnamed;

class IndexedCallback {
    IndexedCallback(int kind, Object target) {
    }
}
