/*
 * Shows R.layout.bottom_dialog as a Material bottom sheet, inflating it without attaching it to
 * the container because the dialog adds the returned view.
 */
package app.clock.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import twelve.clock.mibrahim.R;

public class BottomDialogFragment extends BottomSheetDialogFragment{


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle bundle) {
        return inflater.inflate(R.layout.bottom_dialog,container,false);

    }

}
