// Stand-in for Compose's TouchBoundsExpansion packing.
package unnamed;

class TouchBoundsPacking {
    static long pack(int start, int top, int end, int bottom) {
        return (long) start << 48 | (long) top << 32 | (long) end << 16 | bottom;
    }
}
