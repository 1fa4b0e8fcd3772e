package com.melbeno.app.helper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.melbeno.app.R;

/**
 * Singleton wrapping setVisibility calls. The int arguments are passed straight through, so
 * callers supply View.VISIBLE, INVISIBLE or GONE.
 */
public class VisibilityHelper {

    private static class InstanceHolder {
        private static final VisibilityHelper INSTANCE = new VisibilityHelper();
    }

    public static VisibilityHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * For type 1 only the drawable changes, so a view hidden earlier stays hidden. Any other type
     * applies gone and keeps the old drawable.
     */
    public void setIconOrVisibility(Context context, ImageView imageView, long type, int gone) {
        if (type == 1) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_chu));
        } else {
            imageView.setVisibility(gone);
        }
    }

    /**
     * visible and gone are whatever values the caller passes, chosen by status == statusCode.
     */
    public void setVisibilityIfEqual(View view, int status, int statusCode, int visible, int gone) {
        if (status == statusCode) {
            view.setVisibility(visible);
        } else {
            view.setVisibility(gone);
        }
    }

    /** Sets two views to the same visibility value. */
    public void setVisibilityPair(View v1, View v2, int visibility) {
        v1.setVisibility(visibility);
        v2.setVisibility(visibility);
    }

    /**
     * Sets two views independently with different values,
     * skipping either if the View reference is null.
     */
    public void setVisibilityPairNullable(View v1, View v2, int visible1, int visible2) {
        if (v1 != null) v1.setVisibility(visible1);
        if (v2 != null) v2.setVisibility(visible2);
    }

    /** Sets three views to the same visibility value. */
    public void setVisibilityTriple(View v1, View v2, View v3, int visibility) {
        // Views are set in order. A null view throws and leaves the views after it unchanged.
        v1.setVisibility(visibility);
        v2.setVisibility(visibility);
        v3.setVisibility(visibility);
    }

    /**
     * Sets three views with independent values,
     * skipping null references.
     */
    public void setVisibilityTripleNullable(View v1, View v2, View v3,
                                            int visible1, int visible2, int visible3) {
        if (v1 != null) v1.setVisibility(visible1);
        if (v2 != null) v2.setVisibility(visible2);
        if (v3 != null) v3.setVisibility(visible3);
    }

    /** Four views, same visibility value. */
    public void setVisibilityQuad(View v1, View v2, View v3, View v4, int visibility) {
        v1.setVisibility(visibility);
        v2.setVisibility(visibility);
        v3.setVisibility(visibility);
        v4.setVisibility(visibility);
    }

    /**
     * Four views with independent values,
     * skipping null references.
     */
    public void setVisibilityQuadNullable(View v1, View v2, View v3, View v4,
                                          int visible1, int visible2, int visible3, int visible4) {
        if (v1 != null) v1.setVisibility(visible1);
        if (v2 != null) v2.setVisibility(visible2);
        if (v3 != null) v3.setVisibility(visible3);
        if (v4 != null) v4.setVisibility(visible4);
    }

    /**
     * Sets visibility based on whether value is non-null and
     * non-empty.
     */
    public void setVisibilityIfPresent(View view, Object value, int presentVisibility, int absentVisibility) {
        // value is an Object, and only a String equal to "" counts as empty. An empty list, 0 or
        // an empty StringBuilder count as present.
        if (value != null && !value.equals("")) {
            view.setVisibility(presentVisibility);
        } else {
            view.setVisibility(absentVisibility);
        }
    }

    /**
     * Sets visibility based on whether value equals a specific
     * string, with otherVisibility if value is null.
     */
    public void setVisibilityIfMatches(View view, Object value, String match,
                                       int matchVisibility, int otherVisibility) {
        if (value != null) {
            // Matching uses value.equals(match), so a CharSequence that is not a String never
            // matches, and neither does a null match.
            if (value.equals(match)) {
                view.setVisibility(matchVisibility);
            } else {
                view.setVisibility(otherVisibility);
            }
        } else {
            view.setVisibility(otherVisibility);
        }
    }

    /**
     * Sets visibility based on a String that must be neither
     * null nor empty.
     */
    public void setVisibilityIfNotEmpty(View view, String value, int visibleValue, int hiddenValue) {
        // Same test as setVisibilityIfPresent, but typed to String.
        if (value != null && !value.equals("")) {
            view.setVisibility(visibleValue);
        } else {
            view.setVisibility(hiddenValue);
        }
    }
}
