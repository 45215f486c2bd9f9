package unnamed;

/** Passes titles containing query, of kind unless it is null (see x). */
public final class MediaFilter {
    public final String query;
    public final MediaType kind;

    public MediaFilter(String query, MediaType kind) {
        this.query = query;
        this.kind = kind;
    }
}
