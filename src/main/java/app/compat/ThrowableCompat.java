/*
 * Adds one throwable to another's suppressed list, using Throwable.addSuppressed when
 * SdkLevel.sdkInt reports level 19 or higher and otherwise deferring to the inherited
 * PlatformImplementations version.
 */
package app.compat;

import checks.Preconditions;

public class ThrowableCompat extends platform.PlatformImplementations
{

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception)
    {
        Preconditions.checkNotNullParameter(cause, "cause");
        Preconditions.checkNotNullParameter(exception, "exception");
        Integer sdkInt = SdkLevel.sdkInt;
        // An unknown SDK level counts as new enough for Throwable.addSuppressed
        if (sdkInt == null || sdkInt >= 19)
        {
            cause.addSuppressed(exception);
        }
        else
        {
            // Known levels below 19 take this path instead of calling the Throwable method
            // directly.
            super.addSuppressed(cause, exception);
        }
    }
}
