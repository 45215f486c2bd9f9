/*
 * Renders a list into a draw target of the given width and height.
 */
package unnamed;

import java.util.List;

public interface PathRenderer {
    void render(List list, DrawTarget drawTarget, float width, float height);
}
