/*
 * Turns a tap on one option of the shape picker into a saved background choice and a return to the
 * widget configuration screen. Each listener is built with the hosting ShapePickerSheet, a
 * SharedPreferences instance and a fixed index. On click, the index picks one drawable, and the
 * host's "origin" argument picks which of two preference keys receives it. A state bundle from
 * WidgetUtils.createStateBundle is then packed into an Intent that restarts
 * DigitalClockWidgetConfigureActivity with FLAG_ACTIVITY_CLEAR_TOP and a fade transition. Wherever
 * a preference write happens, it comes before the relaunch. Indices 9 to 12 under origin 1 store a
 * name taken from a view id on the host instead of a drawable.
 */
package app.clock.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import twelve.clock.mibrahim.DigitalClockWidgetConfigureActivity;
import twelve.clock.mibrahim.R;

/**
 * One instance is made per option. The class holds no mutable state, so repeated taps on the same
 * option repeat the same write and relaunch.
 */
public final class BackgroundClickListener implements View.OnClickListener {
    /**
     * The sheet supplies three things: the arguments that hold "origin", the activity used as the
     * launch context, and the icon views (flower2Icon, squircleIcon, squircleStrokeIcon,
     * scallopIcon) that are read for indices 9 to 12.
     */
    public final ShapePickerSheet host;
    /**
     * Preferences edited on each tap; every write asks for a new editor through
     * preferences.edit(), so no editor is kept between taps.
     */
    public final SharedPreferences preferences;
    /**
     * Index of the tapped option. Values 0 to 19 each map to their own drawable, and any other
     * value, negative ones included, falls to the default branch.
     */
    public final int choice;


    /**
     * Stores the three references as given without checking them, so a null host or null
     * preferences only fails later inside onClick.
     */
    public BackgroundClickListener(ShapePickerSheet host,  SharedPreferences preferences, int choice) {
        this.choice = choice;
        this.host = host;
        this.preferences = preferences;
    }

    /**
     * Runs the whole selection for the fixed choice; the clicked view itself is not read. Every
     * branch follows the same steps: an optional preference write, then the state bundle, then the
     * relaunch.
     */
    @Override
    public final void onClick(View view) {
        // Local alias for host, used by every branch below.
        final ShapePickerSheet fragment = host;

        // Branches on the index fixed at construction. Every explicit case ends in return, so no
        // case falls through into the next one.
        switch (choice){
            // For choice 0 the drawable is R.drawable.widget_backk.
            case 0:
                // The write is skipped entirely when the host has no arguments bundle, but the
                // relaunch below still happens.
                if (fragment.getArguments() != null) {
                    // A missing "origin" key reads as 1, so a host whose arguments lack this key
                    // writes the first key.
                    int origin = fragment.getArguments().getInt("origin", 1);
                    // Origin 1 targets "widget_backgroundShape". The helper receives the host, the
                    // drawable id, a fresh editor and the key.
                    if (origin == 1) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.widget_backk, preferences.edit(),
                                "widget_backgroundShape");
                    }
                    // Origin 2 targets "widget_backgroundShape2". Any origin other than 1 or 2
                    // writes nothing, and only the relaunch runs.
                    if (origin == 2) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.widget_backk, preferences.edit(),
                                "widget_backgroundShape2");

                    }
                }
                // The bundle comes from WidgetUtils.createStateBundle on the host and is attached
                // to the intent below.
                Bundle bundle = WidgetUtils.createStateBundle(fragment);
                // requireActivity throws IllegalStateException if the sheet is no longer attached
                // to an activity. In that case the relaunch stops after the preference write has
                // already happened.
                Intent intent = new Intent(fragment.requireActivity(), DigitalClockWidgetConfigureActivity.class);
                // The bundle is attached as an extra under "saved_state", so any reader of that
                // extra must use the same key.
                intent.putExtra("saved_state", bundle);
                // FLAG_ACTIVITY_CLEAR_TOP makes Android finish the activities above an existing
                // DigitalClockWidgetConfigureActivity in the task instead of stacking a new copy
                // on top. The helper returns the activity on which the fade-in and fade-out
                // animations are set, and the same intent object is passed as both its first and
                // last argument.
                WidgetUtils.addFlagsAndStart(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP,fragment,intent).overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                // Without this return, control would fall into case 1 and overwrite the key with
                // that case's drawable.
                return;
            // Choice 1 stores R.drawable.widget_back_round under the same origin rules as choice
            // 0, then relaunches in the same way.
            case 1:
                if (fragment.getArguments() != null) {
                    // origin is scoped to this if block, so each case can declare its own variable
                    // under the same name.
                    int origin = fragment.getArguments().getInt("origin", 1);
                    if (origin == 1) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.widget_back_round, preferences.edit(),
                                "widget_backgroundShape");
                    }
                    // The two checks are separate ifs, not else-if. Because origin holds a single
                    // value, at most one of them writes.
                    if (origin == 2) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.widget_back_round, preferences.edit(),
                                "widget_backgroundShape2");

                    }
                }
                // The bundle and intent variables declared in case 0 are reused here. All cases
                // share one switch scope, so later cases assign these variables instead of
                // redeclaring them.
                bundle = WidgetUtils.createStateBundle(fragment);
                intent = new Intent(fragment.requireActivity(), DigitalClockWidgetConfigureActivity.class);
                intent.putExtra("saved_state", bundle);
                WidgetUtils.addFlagsAndStart(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP,fragment,intent).overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                return;
            // Choice 2 uses R.drawable.cat_analog. For example, with origin 2 it goes to
            // "widget_backgroundShape2" and "widget_backgroundShape" is left unchanged.
            case 2:
                if (fragment.getArguments() != null) {
                    int origin = fragment.getArguments().getInt("origin", 1);
                    if (origin == 1) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.cat_analog, preferences.edit(),
                                "widget_backgroundShape");
                    }
                    if (origin == 2) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.cat_analog, preferences.edit(),
                                "widget_backgroundShape2");

                    }
                }
                bundle = WidgetUtils.createStateBundle(fragment);
                intent = new Intent(fragment.requireActivity(), DigitalClockWidgetConfigureActivity.class);
                intent.putExtra("saved_state", bundle);
                WidgetUtils.addFlagsAndStart(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP,fragment,intent).overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                return;
            // Choice 3 uses R.drawable.organic, with the same origin check and relaunch.
            case 3:
                if (fragment.getArguments() != null) {
                    int origin = fragment.getArguments().getInt("origin", 1);
                    if (origin == 1) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.organic, preferences.edit(),
                                "widget_backgroundShape");
                    }
                    if (origin == 2) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.organic, preferences.edit(),
                                "widget_backgroundShape2");

                    }
                }
                bundle = WidgetUtils.createStateBundle(fragment);
                intent = new Intent(fragment.requireActivity(), DigitalClockWidgetConfigureActivity.class);
                intent.putExtra("saved_state", bundle);
                WidgetUtils.addFlagsAndStart(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP,fragment,intent).overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                return;
            // Choice 4 uses R.drawable.analog_stock_dial_only_stroke.
            case 4:
                if (fragment.getArguments() != null) {
                    int origin = fragment.getArguments().getInt("origin", 1);
                    if (origin == 1) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.analog_stock_dial_only_stroke, preferences.edit(),
                                "widget_backgroundShape");
                    }
                    if (origin == 2) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.analog_stock_dial_only_stroke, preferences.edit(),
                                "widget_backgroundShape2");

                    }
                }
                bundle = WidgetUtils.createStateBundle(fragment);
                intent = new Intent(fragment.requireActivity(), DigitalClockWidgetConfigureActivity.class);
                intent.putExtra("saved_state", bundle);
                WidgetUtils.addFlagsAndStart(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP,fragment,intent).overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                return;
            // Choice 5 uses R.drawable.new_shape_square.
            case 5:
                if (fragment.getArguments() != null) {
                    int origin = fragment.getArguments().getInt("origin", 1);
                    if (origin == 1) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.new_shape_square, preferences.edit(),
                                "widget_backgroundShape");
                    }
                    if (origin == 2) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.new_shape_square, preferences.edit(),
                                "widget_backgroundShape2");

                    }
                }
                bundle = WidgetUtils.createStateBundle(fragment);
                intent = new Intent(fragment.requireActivity(), DigitalClockWidgetConfigureActivity.class);
                intent.putExtra("saved_state", bundle);
                WidgetUtils.addFlagsAndStart(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP,fragment,intent).overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                return;
            // Choice 6 uses R.drawable.new_shape_square_stroke.
            case 6:
                if (fragment.getArguments() != null) {
                    int origin = fragment.getArguments().getInt("origin", 1);
                    if (origin == 1) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.new_shape_square_stroke, preferences.edit(),
                                "widget_backgroundShape");
                    }
                    if (origin == 2) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.new_shape_square_stroke, preferences.edit(),
                                "widget_backgroundShape2");

                    }
                }
                bundle = WidgetUtils.createStateBundle(fragment);
                intent = new Intent(fragment.requireActivity(), DigitalClockWidgetConfigureActivity.class);
                intent.putExtra("saved_state", bundle);
                WidgetUtils.addFlagsAndStart(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP,fragment,intent).overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                return;
            // Choice 7 uses R.drawable.rectangle_stroke.
            case 7:
                if (fragment.getArguments() != null) {
                    int origin = fragment.getArguments().getInt("origin", 1);
                    if (origin == 1) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.rectangle_stroke, preferences.edit(),
                                "widget_backgroundShape");
                    }
                    if (origin == 2) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.rectangle_stroke, preferences.edit(),
                                "widget_backgroundShape2");

                    }
                }
                bundle = WidgetUtils.createStateBundle(fragment);
                intent = new Intent(fragment.requireActivity(), DigitalClockWidgetConfigureActivity.class);
                intent.putExtra("saved_state", bundle);
                WidgetUtils.addFlagsAndStart(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP,fragment,intent).overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                return;
            // Choice 8 uses R.drawable.new_shape_two_tone_circle.
            case 8:
                if (fragment.getArguments() != null) {
                    int origin = fragment.getArguments().getInt("origin", 1);
                    if (origin == 1) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.new_shape_two_tone_circle, preferences.edit(),
                                "widget_backgroundShape");
                    }
                    if (origin == 2) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.new_shape_two_tone_circle, preferences.edit(),
                                "widget_backgroundShape2");

                    }
                }
                bundle = WidgetUtils.createStateBundle(fragment);
                intent = new Intent(fragment.requireActivity(), DigitalClockWidgetConfigureActivity.class);
                intent.putExtra("saved_state", bundle);
                WidgetUtils.addFlagsAndStart(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP,fragment,intent).overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                return;
            // Choice 9 splits by origin. Origin 2 goes through the helper with
            // R.drawable.new_shape_flower2, while origin 1 writes to preferences directly.
            case 9:
                if (fragment.getArguments() != null) {
                    int origin = fragment.getArguments().getInt("origin", 1);
                    if (origin == 1) {
                        // Writes the resource entry name of flower2Icon's view id, not of a
                        // drawable. The write is committed with apply, which updates the in-memory
                        // preferences at once and saves to disk in the background. If that view
                        // has no id, getResourceEntryName throws Resources.NotFoundException, and
                        // neither the write nor the relaunch happens.
                        preferences.edit().putString("widget_backgroundShape",
                                fragment.getResources().getResourceEntryName(fragment.flower2Icon.getId())).apply();
                    }
                    if (origin == 2) {
                        // Origin 2 for choice 9 stores R.drawable.new_shape_flower2 through the
                        // helper.
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.new_shape_flower2, preferences.edit(),
                                "widget_backgroundShape2");

                    }
                }
                // The relaunch is the same for both origins, so the split above only changes what
                // was written.
                bundle = WidgetUtils.createStateBundle(fragment);
                intent = new Intent(fragment.requireActivity(), DigitalClockWidgetConfigureActivity.class);
                intent.putExtra("saved_state", bundle);
                WidgetUtils.addFlagsAndStart(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP,fragment,intent).overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                return;
            // Choice 10 follows choice 9's pattern: squircleIcon for origin 1 and
            // R.drawable.new_shape_squircle for origin 2.
            case 10:
                if (fragment.getArguments() != null) {
                    int origin = fragment.getArguments().getInt("origin", 1);
                    if (origin == 1) {
                        // As in choice 9, the stored string is the entry name of squircleIcon's
                        // id.
                        preferences.edit().putString("widget_backgroundShape",
                                fragment.getResources().getResourceEntryName(fragment.squircleIcon.getId())).apply();
                    }
                    if (origin == 2) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.new_shape_squircle, preferences.edit(),
                                "widget_backgroundShape2");

                    }
                }
                bundle = WidgetUtils.createStateBundle(fragment);
                intent = new Intent(fragment.requireActivity(), DigitalClockWidgetConfigureActivity.class);
                intent.putExtra("saved_state", bundle);
                WidgetUtils.addFlagsAndStart(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP,fragment,intent).overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                return;
            // Choice 11 pairs squircleStrokeIcon for origin 1 with
            // R.drawable.new_shape_squircle_stroke for origin 2.
            case 11:
                if (fragment.getArguments() != null) {
                    int origin = fragment.getArguments().getInt("origin", 1);
                    if (origin == 1) {
                        // Origin 1 for choice 11 stores the entry name of squircleStrokeIcon's id,
                        // and it fails the same way if that view has no id.
                        preferences.edit().putString("widget_backgroundShape",
                                fragment.getResources().getResourceEntryName(fragment.squircleStrokeIcon.getId())).apply();
                    }
                    if (origin == 2) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.new_shape_squircle_stroke, preferences.edit(),
                                "widget_backgroundShape2");

                    }
                }
                bundle = WidgetUtils.createStateBundle(fragment);
                intent = new Intent(fragment.requireActivity(), DigitalClockWidgetConfigureActivity.class);
                intent.putExtra("saved_state", bundle);
                WidgetUtils.addFlagsAndStart(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP,fragment,intent).overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                return;
            // Choice 12 pairs scallopIcon for origin 1 with R.drawable.new_shape_colored_scallop
            // for origin 2.
            case 12:
                if (fragment.getArguments() != null) {
                    int origin = fragment.getArguments().getInt("origin", 1);
                    if (origin == 1) {
                        // Origin 1 for choice 12 stores the entry name of scallopIcon's id through
                        // a direct apply.
                        preferences.edit().putString("widget_backgroundShape",
                                fragment.getResources().getResourceEntryName(fragment.scallopIcon.getId())).apply();
                    }
                    if (origin == 2) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.new_shape_colored_scallop, preferences.edit(),
                                "widget_backgroundShape2");

                    }
                }
                bundle = WidgetUtils.createStateBundle(fragment);
                intent = new Intent(fragment.requireActivity(), DigitalClockWidgetConfigureActivity.class);
                intent.putExtra("saved_state", bundle);
                WidgetUtils.addFlagsAndStart(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP,fragment,intent).overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                return;
            // From choice 13 on, both origins use the helper again, here with
            // R.drawable.analog_stock_dial_only.
            case 13:
                if (fragment.getArguments() != null) {
                    int origin = fragment.getArguments().getInt("origin", 1);
                    if (origin == 1) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.analog_stock_dial_only, preferences.edit(),
                                "widget_backgroundShape");
                    }
                    if (origin == 2) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.analog_stock_dial_only, preferences.edit(),
                                "widget_backgroundShape2");

                    }
                }
                bundle = WidgetUtils.createStateBundle(fragment);
                intent = new Intent(fragment.requireActivity(), DigitalClockWidgetConfigureActivity.class);
                intent.putExtra("saved_state", bundle);
                WidgetUtils.addFlagsAndStart(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP,fragment,intent).overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                return;
            // Choice 14 uses R.drawable.stock_dial.
            case 14:
                if (fragment.getArguments() != null) {
                    int origin = fragment.getArguments().getInt("origin", 1);
                    if (origin == 1) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.stock_dial, preferences.edit(),
                                "widget_backgroundShape");
                    }
                    if (origin == 2) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.stock_dial, preferences.edit(),
                                "widget_backgroundShape2");

                    }
                }
                bundle = WidgetUtils.createStateBundle(fragment);
                intent = new Intent(fragment.requireActivity(), DigitalClockWidgetConfigureActivity.class);
                intent.putExtra("saved_state", bundle);
                WidgetUtils.addFlagsAndStart(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP,fragment,intent).overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                return;
            // Choice 15 uses R.drawable.clock_analog_clover_dial.
            case 15:
                if (fragment.getArguments() != null) {
                    int origin = fragment.getArguments().getInt("origin", 1);
                    if (origin == 1) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.clock_analog_clover_dial, preferences.edit(),
                                "widget_backgroundShape");
                    }
                    if (origin == 2) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.clock_analog_clover_dial, preferences.edit(),
                                "widget_backgroundShape2");

                    }
                }
                bundle = WidgetUtils.createStateBundle(fragment);
                intent = new Intent(fragment.requireActivity(), DigitalClockWidgetConfigureActivity.class);
                intent.putExtra("saved_state", bundle);
                WidgetUtils.addFlagsAndStart(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP,fragment,intent).overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                return;
            // Choice 16 uses R.drawable.star.
            case 16:
                if (fragment.getArguments() != null) {
                    int origin = fragment.getArguments().getInt("origin", 1);
                    if (origin == 1) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.star, preferences.edit(),
                                "widget_backgroundShape");
                    }
                    if (origin == 2) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.star, preferences.edit(),
                                "widget_backgroundShape2");

                    }
                }
                bundle = WidgetUtils.createStateBundle(fragment);
                intent = new Intent(fragment.requireActivity(), DigitalClockWidgetConfigureActivity.class);
                intent.putExtra("saved_state", bundle);
                WidgetUtils.addFlagsAndStart(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP,fragment,intent).overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                return;
            // Choice 17 uses R.drawable.minutes.
            case 17:
                if (fragment.getArguments() != null) {
                    int origin = fragment.getArguments().getInt("origin", 1);
                    if (origin == 1) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.minutes, preferences.edit(),
                                "widget_backgroundShape");
                    }
                    if (origin == 2) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.minutes, preferences.edit(),
                                "widget_backgroundShape2");

                    }
                }
                bundle = WidgetUtils.createStateBundle(fragment);
                intent = new Intent(fragment.requireActivity(), DigitalClockWidgetConfigureActivity.class);
                intent.putExtra("saved_state", bundle);
                WidgetUtils.addFlagsAndStart(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP,fragment,intent).overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                return;
            // Choice 18 uses R.drawable.flower_analog.
            case 18:
                if (fragment.getArguments() != null) {
                    int origin = fragment.getArguments().getInt("origin", 1);
                    if (origin == 1) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.flower_analog, preferences.edit(),
                                "widget_backgroundShape");
                    }
                    if (origin == 2) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.flower_analog, preferences.edit(),
                                "widget_backgroundShape2");

                    }
                }
                bundle = WidgetUtils.createStateBundle(fragment);
                intent = new Intent(fragment.requireActivity(), DigitalClockWidgetConfigureActivity.class);
                intent.putExtra("saved_state", bundle);
                WidgetUtils.addFlagsAndStart(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP,fragment,intent).overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                return;
            // Choice 19, the last explicit index, uses R.drawable.analog_frame.
            case 19:
                if (fragment.getArguments() != null) {
                    int origin = fragment.getArguments().getInt("origin", 1);
                    if (origin == 1) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.analog_frame, preferences.edit(),
                                "widget_backgroundShape");
                    }
                    if (origin == 2) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.analog_frame, preferences.edit(),
                                "widget_backgroundShape2");

                    }
                }
                bundle = WidgetUtils.createStateBundle(fragment);
                intent = new Intent(fragment.requireActivity(), DigitalClockWidgetConfigureActivity.class);
                intent.putExtra("saved_state", bundle);
                WidgetUtils.addFlagsAndStart(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP,fragment,intent).overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                return;
            // Any index outside 0 to 19, for example 20 or -1, stores R.drawable.cell_analog under
            // the origin rules.
            default:
                if (fragment.getArguments() != null) {
                    int origin = fragment.getArguments().getInt("origin", 1);
                    if (origin == 1) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.cell_analog, preferences.edit(),
                                "widget_backgroundShape");
                    }
                    if (origin == 2) {
                        WidgetUtils.putResourceEntryFromFragment(fragment, R.drawable.cell_analog, preferences.edit(),
                                "widget_backgroundShape2");

                    }
                }
                // Same bundle and relaunch as the other branches. No return is needed here because
                // this is the last branch and the method ends after it.
                bundle = WidgetUtils.createStateBundle(fragment);
                intent = new Intent(fragment.requireActivity(), DigitalClockWidgetConfigureActivity.class);
                intent.putExtra("saved_state", bundle);
                WidgetUtils.addFlagsAndStart(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP,fragment,intent).overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
        }

    }
}
