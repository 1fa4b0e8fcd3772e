/*
 * Wraps the views of R.layout.picture_selector1 in one object, so callers reach its eight required
 * children through typed final fields instead of repeated findViewById calls. Callers either call
 * inflate, which builds the layout and hands the new root to bind, or call bind directly on a view
 * tree that already exists. bind resolves every child before constructing, so a returned binding
 * has all fields set; if any ID is absent it throws instead of returning.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class PictureSelector1Binding implements ViewBinding {
  /**
   * Root of the layout; bind casts whatever view it receives to RelativeLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idLlOk;

  @NonNull
  public final View idTitleBar;

  @NonNull
  public final TextView picturePreview;

  @NonNull
  public final RecyclerView pictureRecycler;

  @NonNull
  public final TextView pictureTvImgNum;

  @NonNull
  public final TextView pictureTvOk;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so instances come only from bind, which has already checked that each child argument
   * is non-null.
   */
  private PictureSelector1Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout idLlOk,
      @NonNull View idTitleBar, @NonNull TextView picturePreview,
      @NonNull RecyclerView pictureRecycler, @NonNull TextView pictureTvImgNum,
      @NonNull TextView pictureTvOk, @NonNull RelativeLayout rlBottom, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.idLlOk = idLlOk;
    this.idTitleBar = idTitleBar;
    this.picturePreview = picturePreview;
    this.pictureRecycler = pictureRecycler;
    this.pictureTvImgNum = pictureTvImgNum;
    this.pictureTvOk = pictureTvOk;
    this.rlBottom = rlBottom;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureSelector1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureSelector1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies
    // LayoutParams here and addView below does the attaching; the inflated layout root, not the
    // parent, is what reaches bind. attachToParent true needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.picture_selector1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureSelector1Binding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so a break leaves it naming the first
    // missing child; e.g. if id_ll_ok is found but id_titleBar is not, id is R.id.id_titleBar when
    // the block exits and the message names that resource.
    int id;
    missingId: {
      id = R.id.id_ll_ok;
      LinearLayout idLlOk = rootView.findViewById(id);
      if (idLlOk == null) {
        break missingId;
      }

      id = R.id.id_titleBar;
      View idTitleBar = rootView.findViewById(id);
      if (idTitleBar == null) {
        break missingId;
      }

      id = R.id.picture_id_preview;
      TextView picturePreview = rootView.findViewById(id);
      if (picturePreview == null) {
        break missingId;
      }

      id = R.id.picture_recycler;
      RecyclerView pictureRecycler = rootView.findViewById(id);
      if (pictureRecycler == null) {
        break missingId;
      }

      id = R.id.picture_tv_img_num;
      TextView pictureTvImgNum = rootView.findViewById(id);
      if (pictureTvImgNum == null) {
        break missingId;
      }

      id = R.id.picture_tv_ok;
      TextView pictureTvOk = rootView.findViewById(id);
      if (pictureTvOk == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new PictureSelector1Binding((RelativeLayout) rootView, idLlOk, idTitleBar,
          picturePreview, pictureRecycler, pictureTvImgNum, pictureTvOk, rlBottom, tvEmpty);
    }
    // Reached only through a break; getResourceName turns the integer ID into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
