/*
 * Connects the views of the customer detail layout to typed fields, so callers reach them without
 * their own lookups. Both inflate methods inflate the layout and end in bind, and bind can also be
 * called on a tree that is already inflated. bind looks up thirteen child views by id in a fixed
 * order and builds the object only when each one is found. The first absent id ends the search and
 * is reported in a NullPointerException. All fields are final, so one binding describes one view
 * tree for its whole life.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.OperationButtonView;
import com.melbeno.app.ui.view.TextImageView;

public final class ActivityCustomerDetailBinding implements ViewBinding {
    /**
     * Private and typed as the layout's root class; it holds the same view passed to bind, cast
     * there once, so getRoot needs no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is filled in bind from the view with the matching id and is never null,
     * because the constructor is reached only after every lookup has succeeded.
     */
    @NonNull
    public final TextView jumpPageButton;

    @NonNull
    public final TextView mantleNowButton;

    @NonNull
    public final TextView operationButton;

    @NonNull
    public final RelativeLayout mantleLayout;

    @NonNull
    public final OperationButtonView operationView;

    @NonNull
    public final Toolbar patientToolbar;

    @NonNull
    public final AppCompatImageView smallImage;

    @NonNull
    public final TableLayout table;

    @NonNull
    public final ImageView taskListBackImage;

    @NonNull
    public final TextImageView nameText;

    @NonNull
    public final TextView sexText;

    @NonNull
    public final TextImageView tellPhoneText;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so bind is the only way to get an instance. Arguments arrive in the same order as
     * the lookups, and swapping two arguments of one type, such as the three TextView buttons,
     * would still compile but bind the wrong views.
     */
    private ActivityCustomerDetailBinding(@NonNull RelativeLayout rootView,
                                          @NonNull TextView jumpPageButton, @NonNull TextView mantleNowButton,
                                          @NonNull TextView operationButton, @NonNull RelativeLayout mantleLayout,
                                          @NonNull OperationButtonView operationView, @NonNull Toolbar patientToolbar,
                                          @NonNull AppCompatImageView smallImage, @NonNull TableLayout table,
                                          @NonNull ImageView taskListBackImage, @NonNull TextImageView nameText,
                                          @NonNull TextView sexText, @NonNull TextImageView tellPhoneText,
                                          @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.jumpPageButton = jumpPageButton;
        this.mantleNowButton = mantleNowButton;
        this.operationButton = operationButton;
        this.mantleLayout = mantleLayout;
        this.operationView = operationView;
        this.patientToolbar = patientToolbar;
        this.smallImage = smallImage;
        this.table = table;
        this.taskListBackImage = taskListBackImage;
        this.nameText = nameText;
        this.sexText = sexText;
        this.tellPhoneText = tellPhoneText;
        this.viewPager = viewPager;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout; the result is the top view of the
     * tree, either the one inflated here or the one given to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout parameters from a parent and stays unattached;
     * placing it is left to the caller.
     */
    @NonNull
    public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching, so the inflater still builds the
     * parent's layout parameters for the root and addView then adds it. If attachToParent is true,
     * parent must not be null, or parent.addView throws a NullPointerException.
     */
    @NonNull
    public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.melbeno.app.R.layout.activity_customer_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants, so every id must be somewhere in that
     * tree. rootView itself must be a RelativeLayout, or the cast when the binding is built throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityCustomerDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The labeled block lets each failed lookup skip the return and go to the error path.
        // Every break comes right after id is set, so the report names exactly the view that
        // failed.
        missingId:
        {
            // Only the first missing view in this order is reported; with both tv_sex and
            // view_pager absent, the message names tv_sex.
            id = R.id.btn_jump_page;
            TextView jumpPageButton = rootView.findViewById(id);
            if (jumpPageButton == null) {
                break missingId;
            }

            id = R.id.btn_mantle_now;
            TextView mantleNowButton = rootView.findViewById(id);
            if (mantleNowButton == null) {
                break missingId;
            }

            id = R.id.btn_operation;
            TextView operationButton = rootView.findViewById(id);
            if (operationButton == null) {
                break missingId;
            }

            id = R.id.layout_mantle;
            RelativeLayout mantleLayout = rootView.findViewById(id);
            if (mantleLayout == null) {
                break missingId;
            }

            id = R.id.operation_view;
            OperationButtonView operationView = rootView.findViewById(id);
            if (operationView == null) {
                break missingId;
            }

            id = R.id.patient_toolbar;
            Toolbar patientToolbar = rootView.findViewById(id);
            if (patientToolbar == null) {
                break missingId;
            }

            id = R.id.small_img;
            AppCompatImageView smallImage = rootView.findViewById(id);
            if (smallImage == null) {
                break missingId;
            }

            id = R.id.table;
            TableLayout table = rootView.findViewById(id);
            if (table == null) {
                break missingId;
            }

            id = R.id.task_list_back;
            ImageView taskListBackImage = rootView.findViewById(id);
            if (taskListBackImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextImageView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            TextView sexText = rootView.findViewById(id);
            if (sexText == null) {
                break missingId;
            }

            id = R.id.tv_tell_phone;
            TextImageView tellPhoneText = rootView.findViewById(id);
            if (tellPhoneText == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned a view; the cast of rootView happens
            // here, after the lookups.
            return new ActivityCustomerDetailBinding((RelativeLayout) rootView, jumpPageButton,
                    mantleNowButton, operationButton, mantleLayout, operationView,
                    patientToolbar, smallImage, table, taskListBackImage, nameText,
                    sexText, tellPhoneText, viewPager);
        }
        // getResourceName gives the full name, e.g. com.melbeno.app:id/btn_jump_page when the first
        // lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null makes a layout that lost a required id fail at
        // binding time rather than later, when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
