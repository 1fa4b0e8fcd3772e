/*
 * Holds typed references to the views of the day_layout_item layout so callers can reach them
 * without repeated lookups. An instance comes from inflate, which builds the view tree and passes
 * it to bind, or from bind on a tree the caller already has. bind looks up eleven child IDs in a
 * fixed order and stops at the first one that is absent, throwing with that ID's resource name.
 * Otherwise every reference is stored in a final field and stays tied to that one view tree for
 * the life of the object.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the private
 * constructor means only bind creates instances.
 */
public final class DayLayoutItemBinding implements ViewBinding {
    /**
     * The layout's top-level view; bind casts the passed view to LinearLayout, so the layout's
     * root must be one.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout addLinerView;

    /**
     * Typed as plain View, like viewTime5, so the lookup in bind accepts any view class under this
     * ID and callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View levelVertical;

    @NonNull
    public final ImageView presentTimeDot;

    @NonNull
    public final TextView presentTimeLine;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final TextView timeFifteen;

    @NonNull
    public final TextView timeFortyFive;

    @NonNull
    public final TextView timeFortySex;

    @NonNull
    public final RelativeLayout timeLine;

    @NonNull
    public final TextView timeThirty;

    @NonNull
    public final View viewTime5;

    /**
     * Only stores the references; bind has already checked each one for null before calling this,
     * which is why every argument is marked non-null.
     */
    private DayLayoutItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout addLinerView,
                                 @NonNull View levelVertical, @NonNull ImageView presentTimeDot,
                                 @NonNull TextView presentTimeLine, @NonNull TextView startTime,
                                 @NonNull TextView timeFifteen, @NonNull TextView timeFortyFive,
                                 @NonNull TextView timeFortySex, @NonNull RelativeLayout timeLine,
                                 @NonNull TextView timeThirty, @NonNull View viewTime5) {
        this.root = root;
        this.addLinerView = addLinerView;
        this.levelVertical = levelVertical;
        this.presentTimeDot = presentTimeDot;
        this.presentTimeLine = presentTimeLine;
        this.startTime = startTime;
        this.timeFifteen = timeFifteen;
        this.timeFortyFive = timeFortyFive;
        this.timeFortySex = timeFortySex;
        this.timeLine = timeLine;
        this.timeThirty = timeThirty;
        this.viewTime5 = viewTime5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root is neither attached nor
     * given layout params from a parent.
     */
    @NonNull
    public static DayLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to the inflater and attaches by hand afterwards, while the parent still
     * supplies the root's layout params. When attachToParent is true, parent must be non-null
     * because addView is called on it.
     */
    @NonNull
    public static DayLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.day_layout_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing ID throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Each ID is resolved with findViewById, which searches rootView and its descendants. A null
     * breaks out of the labelled block to the throw below with id still holding the ID that
     * failed, so the message names the first missing view in lookup order. For example, if
     * time_fifteen and time_thirty are both absent, only time_fifteen is reported.
     */
    @NonNull
    public static DayLayoutItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.add_liner_view;
            LinearLayout addLinerView = rootView.findViewById(id);
            if (addLinerView == null) {
                break missingId;
            }

            id = R.id.level_vertical;
            View levelVertical = rootView.findViewById(id);
            if (levelVertical == null) {
                break missingId;
            }

            id = R.id.present_time_dot;
            ImageView presentTimeDot = rootView.findViewById(id);
            if (presentTimeDot == null) {
                break missingId;
            }

            id = R.id.present_time_line;
            TextView presentTimeLine = rootView.findViewById(id);
            if (presentTimeLine == null) {
                break missingId;
            }

            id = R.id.startTime;
            TextView startTime = rootView.findViewById(id);
            if (startTime == null) {
                break missingId;
            }

            id = R.id.time_fifteen;
            TextView timeFifteen = rootView.findViewById(id);
            if (timeFifteen == null) {
                break missingId;
            }

            id = R.id.time_forty_five;
            TextView timeFortyFive = rootView.findViewById(id);
            if (timeFortyFive == null) {
                break missingId;
            }

            id = R.id.time_forty_sex;
            TextView timeFortySex = rootView.findViewById(id);
            if (timeFortySex == null) {
                break missingId;
            }

            id = R.id.time_line;
            RelativeLayout timeLine = rootView.findViewById(id);
            if (timeLine == null) {
                break missingId;
            }

            id = R.id.time_thirty;
            TextView timeThirty = rootView.findViewById(id);
            if (timeThirty == null) {
                break missingId;
            }

            id = R.id.view_time5;
            View viewTime5 = rootView.findViewById(id);
            if (viewTime5 == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast throws ClassCastException
            // if rootView is not a LinearLayout.
            return new DayLayoutItemBinding((LinearLayout) rootView, addLinerView, levelVertical,
                    presentTimeDot, presentTimeLine, startTime, timeFifteen, timeFortyFive,
                    timeFortySex, timeLine, timeThirty, viewTime5);
        }
        // Turns the numeric ID left in id into its full resource name, in package:type/entry form,
        // so the error is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
