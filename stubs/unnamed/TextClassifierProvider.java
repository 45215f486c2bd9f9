// Stand-in for Compose's text classifier helper.
package unnamed;

import android.view.textclassifier.*;

class TextClassifierProvider {
    enum WidgetKind { EDIT_TEXT, TEXT_VIEW }

    android.content.Context context;
    WidgetKind widgetKind;
    TextClassifier classifier;

    // Suggests a selection into buffer; first suspends to open a session in the background if none.
    static Object classifyText(TextClassifierProvider provider, TextBuffer buffer, long selection, CharSequence text, Continuation continuation) {
        if (continuation instanceof SuspendedContinuation && ((SuspendedContinuation) continuation).label < 0) {
            SuspendedContinuation state = (SuspendedContinuation) continuation;
            ResultChecks.throwOnFailure(state.result);
            return classifyText(provider, state.buffer, state.offset, state.text, state.completion);
        }
        if (provider.classifier == null) {
            SuspendedContinuation state = new SuspendedContinuation(provider, (ContinuationImpl) continuation);
            state.buffer = buffer;
            state.offset = selection;
            state.text = text;
            state.label = 1;
            DispatcherHolder.IO.dispatch(0, () -> new BackgroundWorkLambda(provider, state, 4).resumeWith(Unit.INSTANCE));
            return CoroutineUtils.SUSPENDED;
        }
        TextSelection s = provider.classifier.suggestSelection(text, (int) (selection >> 32), (int) selection, null);
        buffer.selection = (long) s.getSelectionStartIndex() << 32 | s.getSelectionEndIndex();
        return s;
    }
}
