// Stand-in for Compose's FontWeight: p is Medium.
package unnamed;

public final class w01 {
    public static final w01 p = new w01(500);
    final int weight;

    w01(int weight) {
        this.weight = weight;
    }
}
