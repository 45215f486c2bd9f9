package unnamed;

// see bb
public enum SortOrder {
    DATE_DESC, DATE_ASC, NAME_ASC
}
