/*
 * Forwards each broadcast by kind: kind 0 calls handleAction on its ReceiverRegistrar owner and
 * ignores the intent, and every other kind passes the intent to an IntentDispatcher owner.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import intents.IntentDispatcher;

public final class ActionReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                ((ReceiverRegistrar) owner).handleAction();
                return;
            default:
                ((IntentDispatcher) owner).onIntent(intent);
                return;
        }
    }

    public ActionReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
