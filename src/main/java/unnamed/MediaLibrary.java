package unnamed;

// made by the view model; nothing reads it
public final class MediaLibrary {
}
