package unnamed;

// see MediaFileComparator
public enum SortOrder {
    DATE_DESC, DATE_ASC, NAME_ASC
}
