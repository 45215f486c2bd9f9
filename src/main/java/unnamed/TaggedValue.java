/*
 * Holds one string as a TypedEntry whose typeId is a fixed constant.
 */
package unnamed;

public final class TaggedValue implements TypedEntry {
    public final String value;

    public TaggedValue(String value) {
        this.value = value;
    }

    @Override
    public final int typeId() {
        return 1852994675;
    }
}
