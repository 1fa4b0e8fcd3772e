/*
 * Wraps the material detail layout so callers reach its root and ten child views through typed
 * final fields instead of repeated findViewById calls. Both inflate overloads build the view tree
 * and pass it to bind. bind looks the children up one by one in alphabetical order of their ids,
 * and calls the private constructor only after all ten are found, so a half-filled instance cannot
 * exist. An absent view ends bind with a NullPointerException naming the first id that failed. A
 * root that is not a LinearLayoutCompat fails with a ClassCastException at the cast.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.nineGridLayout.NineGridLayout;

/**
 * ViewBinding for res/layout/activity_material_detail.xml (耗材详情).
 */
public final class ActivityMaterialDetailBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, as the ViewBinding interface requires; it is the same
     * object bind received, narrowed to LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final Toolbar followupMsgTitles;

    /**
     * The layout must declare grid_images as a NineGridLayout or a subclass. bind assigns the
     * generic findViewById result to this type, so a mismatch throws ClassCastException there
     * rather than the readable missing-view error.
     */
    @NonNull
    public final NineGridLayout gridImages;

    @NonNull
    public final AppCompatImageView imageReturned;

    @NonNull
    public final LinearLayoutCompat layoutOneBtn;

    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView recyclerMaterialInfo;

    @NonNull
    public final TextView tvImagesTitle;

    @NonNull
    public final TextView tvNoScan;

    /**
     * Arguments are positional and three of them are TextView, so swapping btnClose, tvImagesTitle
     * and tvNoScan in a call would still compile; bind passes them in parameter order.
     */
    private ActivityMaterialDetailBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView btnBack,
            @NonNull TextView btnClose,
            @NonNull Toolbar followupMsgTitles,
            @NonNull NineGridLayout gridImages,
            @NonNull AppCompatImageView imageReturned,
            @NonNull LinearLayoutCompat layoutOneBtn,
            @NonNull View line,
            @NonNull RecyclerView recyclerMaterialInfo,
            @NonNull TextView tvImagesTitle,
            @NonNull TextView tvNoScan) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.followupMsgTitles = followupMsgTitles;
        this.gridImages = gridImages;
        this.imageReturned = imageReturned;
        this.layoutOneBtn = layoutOneBtn;
        this.line = line;
        this.recyclerMaterialInfo = recyclerMaterialInfo;
        this.tvImagesTitle = tvImagesTitle;
        this.tvNoScan = tvNoScan;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaterialDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout_ attributes produce no LayoutParams, so
        // whoever adds getRoot to a container supplies its sizing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. The parent only lets the inflater build LayoutParams
        // for the root, and attaching happens below, so attachToParent set to true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_material_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaterialDetailBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so when a null result drops control out of the nested
        // ifs, the throw at the end names the view that failed; lookups after it never run.
        int id = R.id.btn_back;
        AppCompatImageView btnBack = rootView.findViewById(id);
        if (btnBack != null) {
            id = R.id.btn_close;
            TextView btnClose = rootView.findViewById(id);
            if (btnClose != null) {
                id = R.id.followup_msg_titles;
                Toolbar followupMsgTitles = rootView.findViewById(id);
                if (followupMsgTitles != null) {
                    id = R.id.grid_images;
                    NineGridLayout gridImages = rootView.findViewById(id);
                    if (gridImages != null) {
                        id = R.id.image_returned;
                        AppCompatImageView imageReturned = rootView.findViewById(id);
                        if (imageReturned != null) {
                            id = R.id.layout_one_btn;
                            LinearLayoutCompat layoutOneBtn = rootView.findViewById(id);
                            if (layoutOneBtn != null) {
                                id = R.id.line;
                                View line = rootView.findViewById(id);
                                if (line != null) {
                                    id = R.id.recycler_material_info;
                                    RecyclerView recyclerMaterialInfo = rootView.findViewById(id);
                                    if (recyclerMaterialInfo != null) {
                                        id = R.id.tv_images_title;
                                        TextView tvImagesTitle = rootView.findViewById(id);
                                        if (tvImagesTitle != null) {
                                            id = R.id.tv_no_scan;
                                            TextView tvNoScan = rootView.findViewById(id);
                                            if (tvNoScan != null) {
                                                return new ActivityMaterialDetailBinding((LinearLayoutCompat) rootView,
                                                        btnBack, btnClose, followupMsgTitles,
                                                        gridImages, imageReturned, layoutOneBtn, line,
                                                        recyclerMaterialInfo, tvImagesTitle,
                                                        tvNoScan);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package-qualified name, for example
        // com.melbeno.app:id/tv_no_scan when that last lookup returned null.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
