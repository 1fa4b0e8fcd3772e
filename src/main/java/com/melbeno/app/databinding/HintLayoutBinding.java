/*
 * Binds the hint_layout view tree, whose root is a LinearLayout, to typed final fields so callers
 * can reach its twenty children without looking each one up. The two inflate overloads build the
 * tree and pass its root to bind; bind can also be called directly on a tree inflated elsewhere.
 * bind resolves each required ID in turn and constructs the binding only after all twenty lookups
 * succeed. Otherwise it throws an exception naming the first ID that had no view.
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
import com.melbeno.app.ui.view.FlowLayout;

public final class HintLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it so the caller can place the
   * whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child found under the matching R.id and is non-null after
   * construction, because bind never calls the constructor with a missing view.
   */
  @NonNull
  public final LinearLayout gerenxinxiLayout;

  @NonNull
  public final RelativeLayout hehehLayout;

  @NonNull
  public final ImageView hintAgainImage;

  @NonNull
  public final TextView hintAgeText;

  @NonNull
  public final ImageView hintAttractImage;

  @NonNull
  public final ImageView hintConsultationImage;

  @NonNull
  public final TextView hintDoctorNameText;

  @NonNull
  public final TextView hintDoctorTimeText;

  @NonNull
  public final ImageView hintEmergencyImage;

  @NonNull
  public final ImageView hintFingerImage;

  @NonNull
  public final ImageView hintFirstImage;

  /**
   * Typed as the app's FlowLayout, so the element under R.id.hint_flow must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlowLayout hintFlowLayout;

  @NonNull
  public final ImageView hintInsuranceImage;

  @NonNull
  public final TextView hintNameText;

  @NonNull
  public final TextView hintRemarkText;

  @NonNull
  public final TextView hintSexText;

  @NonNull
  public final LinearLayout hintTishiLayout;

  @NonNull
  public final ImageView hintTransferImage;

  @NonNull
  public final ImageView hintVipImage;

  @NonNull
  public final LinearLayout hintZhishiLayout;

  /**
   * Private so that only bind creates instances; it stores its arguments as given and checks none
   * of them.
   */
  private HintLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gerenxinxiLayout, @NonNull RelativeLayout hehehLayout,
      @NonNull ImageView hintAgainImage, @NonNull TextView hintAgeText,
      @NonNull ImageView hintAttractImage, @NonNull ImageView hintConsultationImage,
      @NonNull TextView hintDoctorNameText, @NonNull TextView hintDoctorTimeText,
      @NonNull ImageView hintEmergencyImage, @NonNull ImageView hintFingerImage,
      @NonNull ImageView hintFirstImage, @NonNull FlowLayout hintFlowLayout,
      @NonNull ImageView hintInsuranceImage, @NonNull TextView hintNameText,
      @NonNull TextView hintRemarkText, @NonNull TextView hintSexText,
      @NonNull LinearLayout hintTishiLayout, @NonNull ImageView hintTransferImage,
      @NonNull ImageView hintVipImage, @NonNull LinearLayout hintZhishiLayout) {
    this.rootView = rootView;
    this.gerenxinxiLayout = gerenxinxiLayout;
    this.hehehLayout = hehehLayout;
    this.hintAgainImage = hintAgainImage;
    this.hintAgeText = hintAgeText;
    this.hintAttractImage = hintAttractImage;
    this.hintConsultationImage = hintConsultationImage;
    this.hintDoctorNameText = hintDoctorNameText;
    this.hintDoctorTimeText = hintDoctorTimeText;
    this.hintEmergencyImage = hintEmergencyImage;
    this.hintFingerImage = hintFingerImage;
    this.hintFirstImage = hintFirstImage;
    this.hintFlowLayout = hintFlowLayout;
    this.hintInsuranceImage = hintInsuranceImage;
    this.hintNameText = hintNameText;
    this.hintRemarkText = hintRemarkText;
    this.hintSexText = hintSexText;
    this.hintTishiLayout = hintTishiLayout;
    this.hintTransferImage = hintTransferImage;
    this.hintVipImage = hintVipImage;
    this.hintZhishiLayout = hintZhishiLayout;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the type of the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the returned root.
   */
  @NonNull
  public static HintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root, which bind must
    // receive; a non-null parent still lets the root get layout parameters from it.
    View root = inflater.inflate(R.layout.hint_layout, parent, false);
    // parent is dereferenced directly, so passing true for attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once the block is left by break, it holds the ID that was
    // not found.
    int id;
    // Every break jumps past the final return to the exception code after the block.
    missingId: {
      id = R.id.gerenxinxi;
      LinearLayout gerenxinxiLayout = rootView.findViewById(id);
      if (gerenxinxiLayout == null) {
        break missingId;
      }

      id = R.id.heheh;
      RelativeLayout hehehLayout = rootView.findViewById(id);
      if (hehehLayout == null) {
        break missingId;
      }

      id = R.id.hint_again;
      ImageView hintAgainImage = rootView.findViewById(id);
      if (hintAgainImage == null) {
        break missingId;
      }

      id = R.id.hint_age;
      TextView hintAgeText = rootView.findViewById(id);
      if (hintAgeText == null) {
        break missingId;
      }

      id = R.id.hint_attract;
      ImageView hintAttractImage = rootView.findViewById(id);
      if (hintAttractImage == null) {
        break missingId;
      }

      id = R.id.hint_consultation;
      ImageView hintConsultationImage = rootView.findViewById(id);
      if (hintConsultationImage == null) {
        break missingId;
      }

      id = R.id.hint_doctor_name;
      TextView hintDoctorNameText = rootView.findViewById(id);
      if (hintDoctorNameText == null) {
        break missingId;
      }

      id = R.id.hint_doctor_time;
      TextView hintDoctorTimeText = rootView.findViewById(id);
      if (hintDoctorTimeText == null) {
        break missingId;
      }

      id = R.id.hint_emergency;
      ImageView hintEmergencyImage = rootView.findViewById(id);
      if (hintEmergencyImage == null) {
        break missingId;
      }

      id = R.id.hint_finger;
      ImageView hintFingerImage = rootView.findViewById(id);
      if (hintFingerImage == null) {
        break missingId;
      }

      id = R.id.hint_first;
      ImageView hintFirstImage = rootView.findViewById(id);
      if (hintFirstImage == null) {
        break missingId;
      }

      id = R.id.hint_flow;
      // If hint_flow is the first ID missing, id equals R.id.hint_flow at the break, the eleven
      // earlier lookups have already succeeded, and the eight later ones never run.
      FlowLayout hintFlowLayout = rootView.findViewById(id);
      if (hintFlowLayout == null) {
        break missingId;
      }

      id = R.id.hint_insurance;
      ImageView hintInsuranceImage = rootView.findViewById(id);
      if (hintInsuranceImage == null) {
        break missingId;
      }

      id = R.id.hint_name;
      TextView hintNameText = rootView.findViewById(id);
      if (hintNameText == null) {
        break missingId;
      }

      id = R.id.hint_remark;
      TextView hintRemarkText = rootView.findViewById(id);
      if (hintRemarkText == null) {
        break missingId;
      }

      id = R.id.hint_sex;
      TextView hintSexText = rootView.findViewById(id);
      if (hintSexText == null) {
        break missingId;
      }

      id = R.id.hint_tishi;
      LinearLayout hintTishiLayout = rootView.findViewById(id);
      if (hintTishiLayout == null) {
        break missingId;
      }

      id = R.id.hint_transfer;
      ImageView hintTransferImage = rootView.findViewById(id);
      if (hintTransferImage == null) {
        break missingId;
      }

      id = R.id.hint_vip;
      ImageView hintVipImage = rootView.findViewById(id);
      if (hintVipImage == null) {
        break missingId;
      }

      id = R.id.hint_zhishi;
      LinearLayout hintZhishiLayout = rootView.findViewById(id);
      if (hintZhishiLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new HintLayoutBinding((LinearLayout) rootView, gerenxinxiLayout, hehehLayout,
          hintAgainImage, hintAgeText, hintAttractImage, hintConsultationImage, hintDoctorNameText,
          hintDoctorTimeText, hintEmergencyImage, hintFingerImage, hintFirstImage, hintFlowLayout,
          hintInsuranceImage, hintNameText, hintRemarkText, hintSexText, hintTishiLayout,
          hintTransferImage, hintVipImage, hintZhishiLayout);
    }
    // getResourceName yields a package:type/entry string for the ID, giving a readable message
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
