/*
 * Kind of library entry; FOLDER rows open a folder, others play.
 */
package unnamed;

public enum MediaType {
    VIDEO, AUDIO, FOLDER
}
