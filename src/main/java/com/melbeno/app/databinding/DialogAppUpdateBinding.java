/*
 * Gives typed access to the eight child views of the dialog_app_update layout plus its
 * LinearLayout root. Instances come from inflate, which builds the tree and calls bind, or from
 * bind on an existing tree. bind resolves each ID in order and throws naming the first one that is
 * absent. Several field names do not follow their IDs, so the mapping in bind is the reference for
 * which view each field holds.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class DialogAppUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound to R.id.isMust0 in bind; layoutTwo is bound to R.id.isMust1.
     */
    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout layoutTwo;

    /**
     * Holds the view with ID new_updata; secondText holds updata_content.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView newUpdataHint;

    /**
     * firstIcon, secondIcon and thirdIcon hold updata, updata_at_once and updata_later_on, in that
     * order.
     */
    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ImageView thirdIcon;

    private DialogAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutOne,
                                   @NonNull LinearLayout layoutTwo, @NonNull TextView firstText,
                                   @NonNull TextView newUpdataHint, @NonNull ImageView firstIcon,
                                   @NonNull ImageView secondIcon, @NonNull TextView secondText,
                                   @NonNull ImageView thirdIcon) {
        this.rootView = rootView;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.firstText = firstText;
        this.newUpdataHint = newUpdataHint;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.secondText = secondText;
        this.thirdIcon = thirdIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Unless attachToParent is true, parent only supplies layout params. When it is true, parent
     * must be non-null because addView is called on it.
     */
    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in this order: isMust0, isMust1, new_updata, new_updata_hint, updata,
     * updata_at_once, updata_content, updata_later_on. The first null breaks out with id still set
     * to that ID, so reordering the lookups changes which missing view an error reports. Each find
     * is typed by its local variable, so a view of another class under the same ID throws
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static DialogAppUpdateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.isMust0;
            LinearLayout layoutOne = rootView.findViewById(id);
            if (layoutOne == null) {
                break missingId;
            }

            id = R.id.isMust1;
            LinearLayout layoutTwo = rootView.findViewById(id);
            if (layoutTwo == null) {
                break missingId;
            }

            id = R.id.new_updata;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.new_updata_hint;
            TextView newUpdataHint = rootView.findViewById(id);
            if (newUpdataHint == null) {
                break missingId;
            }

            id = R.id.updata;
            ImageView firstIcon = rootView.findViewById(id);
            if (firstIcon == null) {
                break missingId;
            }

            id = R.id.updata_at_once;
            ImageView secondIcon = rootView.findViewById(id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.updata_content;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.updata_later_on;
            ImageView thirdIcon = rootView.findViewById(id);
            if (thirdIcon == null) {
                break missingId;
            }

            return new DialogAppUpdateBinding((LinearLayout) rootView, layoutOne, layoutTwo,
                    firstText, newUpdataHint, firstIcon, secondIcon, secondText, thirdIcon);
        }
        // Converts the ID that failed into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
