// Stand-in for Compose's TextFieldBuffer: its selection, start << 32 | end.
package unnamed;

class TextBuffer {
    long selection;
}
