/*
 * Handles item clicks in two ways, chosen by kind. Kind 0 passes the position, together with the
 * dialog, to a BottomNavListener's click listener and dismisses the dialog unless keepOpen is set.
 * Any other kind mirrors the choice onto a popup's adapter view, fires that view's own item click
 * only if it has a listener, and then dismisses the popup.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.s0_2;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object owner;
    public final Object holder;

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int kind = this.kind;
        Object holder = this.holder;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                BottomNavListener bottomNavListener = (BottomNavListener) owner;
                bottomNavListener.clickListener.onClick(((AlertDialogController) holder).dialogInterface, position);
                // With keepOpen set, the dialog stays up after the click, so several items can be
                // picked in a row.
                if (bottomNavListener.keepOpen) {
                    return;
                }
                ((AlertDialogController) holder).dialogInterface.dismiss();
                return;
            default:
                s0_2 popup = (s0_2) owner;
                popup.O.setSelection(position);
                AdapterView adapterView2 = popup.O;
                if (adapterView2.getOnItemClickListener() != null) {
                    // The item id comes from the popup's adapter for the same position, so the
                    // listener on the other view receives a matching position and id.
                    adapterView2.performItemClick(view, position, popup.L.getItemId(position));
                }
                popup.dismiss();
                return;
        }
    }

    /**
     * The parameter order (owner, kind, holder) differs from the field order, so call sites must
     * pass the owner first.
     */
    public DialogItemClickListener(Object owner, int kind, Object holder) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }
}
