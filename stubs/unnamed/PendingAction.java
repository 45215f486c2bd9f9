// Stand-in for okhttp's Task: work that a queue runs later.
package unnamed;

interface PendingAction {
    void run();
}
