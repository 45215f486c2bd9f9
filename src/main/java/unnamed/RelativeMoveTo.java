/*
 * Path command with tag 3 that moves by dx and dy. Equality, hash and text all use both offsets.
 */
package unnamed;

public final class RelativeMoveTo extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeMoveTo)) {
            return false;
        }
        RelativeMoveTo relativeMoveTo = (RelativeMoveTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.dx, relativeMoveTo.dx) == 0 && Float.compare(this.dy, relativeMoveTo.dy) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as hash(dx) * 31 + hash(dy).
        int hashCode = Float.hashCode(this.dx) * 31;
        return Float.hashCode(this.dy) + hashCode;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("RelativeMoveTo(dx=").append(this.dx).append(", dy="), this.dy, ')');
    }
}
