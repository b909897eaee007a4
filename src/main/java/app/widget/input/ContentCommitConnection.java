/*
 * Wraps an input connection so that content committed by an input method goes to a WidgetCallback
 * first, and reaches the wrapped connection only when the callback declines it.
 */
package app.widget.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ContentCommitConnection extends InputConnectionWrapper
{
    public final WidgetCallback contentHandler;

    public ContentCommitConnection(InputConnection target, final WidgetCallback contentHandler)
    {
        // Passing false makes the wrapper immutable, so setTarget cannot swap the wrapped
        // connection later.
        super(target, false);
        this.contentHandler = contentHandler;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts)
    {
        // The callback receives null when the framework info is null or the SDK level is below 25.
        InputContentInfoCompat commitRequest =
                inputContentInfo == null || (Build.VERSION.SDK_INT < 25)
                        ? null
                        : InputContentInfoCompat.wrap(inputContentInfo);
        boolean result = contentHandler.commitInputContent(commitRequest, flags, opts);
        // The wrapped connection sees the commit only when the callback returned false.
        return result || super.commitContent(inputContentInfo, flags, opts);
    }
}
