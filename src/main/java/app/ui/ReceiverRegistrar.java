/*
 * Base class for objects that register a broadcast receiver through a DialogHost's context.
 * Subclasses supply the filter and the action to run. The receiver field is shared: under the
 * DialogHost constructor it holds the registered ActionReceiver, while under the controller
 * constructor it holds an i1_2 controller, which is what isCompatible and release read, with host
 * holding the SignalToken.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import androidx.activity.e_2;
import androidx.fragment.app.i1_2;

import java.util.HashSet;

import signals.SignalToken;

public abstract class ReceiverRegistrar {
    // Holds the registered receiver, or the controller when built with one
    public Object receiver;
    public final Object host;

    public abstract IntentFilter createIntentFilter();

    public abstract int getState();

    public abstract void handleAction();

    public ReceiverRegistrar(i1_2 controller, SignalToken token) {
        this.receiver = controller;
        this.host = token;
    }

    public ReceiverRegistrar(DialogHost fragmentActivity) {
        this.host = fragmentActivity;
    }

    /**
     * Calls unregister first, so calling register twice never leaves two live registrations. A
     * null filter, or one with no actions, leaves nothing registered at all.
     */
    public final void register() {
        unregister();
        IntentFilter createIntentFilter = createIntentFilter();
        if (createIntentFilter == null || createIntentFilter.countActions() == 0) {
            return;
        }
        if (this.receiver == null) {
            // The receiver is created lazily and calls back into handleAction through kind 0.
            this.receiver = new ActionReceiver(0, this);
        }
        ((DialogHost) this.host).context.registerReceiver((BroadcastReceiver) this.receiver, createIntentFilter);
    }

    /**
     * Unregistering a receiver the context does not know throws IllegalArgumentException; that
     * exception is swallowed, and the field is cleared either way, so repeated calls do nothing
     * further.
     */
    public final void unregister() {
        Object registered = this.receiver;
        if (((BroadcastReceiver) registered) != null) {
            try {
                ((DialogHost) this.host).context.unregisterReceiver((BroadcastReceiver) registered);
            } catch (IllegalArgumentException ignored) {
            }
            this.receiver = null;
        }
    }

    public final boolean isCompatible() {
        int current = e_2.c(((i1_2) this.receiver).c.O);
        int required = ((i1_2) this.receiver).a;
        // Values match if they are equal or if neither is 2; for example 1 and 3 are compatible,
        // but 2 and 1 are not.
        return current == required || current != 2 && required != 2;
    }

    public final void release() {
        i1_2 controller = (i1_2) this.receiver;
        SignalToken token = (SignalToken) this.host;
        HashSet hashSet = controller.e;
        // b() runs only when this token was actually present and was the last one left, so a
        // second release with the same token does not call it again.
        if (hashSet.remove(token) && hashSet.isEmpty()) {
            controller.b();
        }
    }
}
