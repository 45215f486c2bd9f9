package unnamed;

// only OFF is used
public enum RepeatMode {
    OFF
}
