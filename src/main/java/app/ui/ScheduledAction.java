/*
 * Runs either a one-off lock refresh or a self-repeating widget redraw, picked by kind. Kinds 14
 * to 18 each reach a different sheet through the reward handler's target listener and call that
 * sheet's own refresh method. Any other kind treats owner as RefreshServ and reschedules itself.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

import app.billing.BillingCallbackHandler;
import app.clock.settings.RewardAdClickListener;
import app.clock.settings.RewardedAdButtonListener;
import app.clock.settings.RewardedAdButtonListener2;
import app.clock.settings.RewardedAdClickListener;
import app.clock.settings.RewardedAdScreenHolder;
import twelve.clock.mibrahim.RefreshServ;

/**
 * 14 to 18: after the rewarded-ad delay, the sheet behind the reward BillingCallbackHandler
 * re-applies the lock state stored in prefs. 20: RefreshServ draws its widget bitmap and runs again
 * one second later on its executor.
 */
public final class ScheduledAction implements Runnable {
    public final int kind;
    public final Object owner;

    public ScheduledAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kinds 14 to 18 pair with the DelayedSheetAction kinds 13, 15, 16, 17 and 18 on the
            // same listener types, restoring the stored state after the unlocked look.
            case 14:
                ((RewardedAdButtonListener) ((BillingCallbackHandler) owner).target).fragment.restoreControlStates();
                return;
            case 15:
                ((RewardedAdClickListener) ((BillingCallbackHandler) owner).target).fragment.refreshOptionStates();
                return;
            case 16:
                ((RewardedAdScreenHolder) ((BillingCallbackHandler) owner).target).fragment.refreshLockState();
                return;
            case 17:
                ((RewardedAdButtonListener2) ((BillingCallbackHandler) owner).target).host.applyUnlockState();
                return;
            case 18:
                ((RewardAdClickListener) ((BillingCallbackHandler) owner).target).owner.refreshClickableState();
                return;
            default: {
                RefreshServ service = (RefreshServ) owner;
                service.updateAnalogWidget(service);
                // Each run queues this same instance again one second after the redraw finishes;
                // nothing in this class ends the loop.
                RefreshServ.executor.schedule(this, 1000, TimeUnit.MILLISECONDS);
            }
        }
    }
}
