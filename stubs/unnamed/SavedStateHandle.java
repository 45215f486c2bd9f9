// Stand-in for AndroidX's SavedStateHandle; nothing is kept in it.
package unnamed;

public final class SavedStateHandle {
    public SavedStateHandle() {
    }
}
