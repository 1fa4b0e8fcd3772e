/*
 * Shows patient search results as a scrolling list of cards, one per ResultListBean, with photo,
 * VIP and birthday badges, a sex/birthday/age line, phones, referrer, last visit, welfare and
 * insurance text. The arrow views expand a card's detail sections, and the contraction view
 * collapses them again. Tapping a phone opens a popup to dial or copy the number, tapping the
 * description icon opens a single reused tip dialog, and tapping the card opens the details screen
 * with the bean. Callers fill the list through setData, addAll and clear, which keep the data list
 * and the RecyclerView notifications in step. The fields nums and substring are shared by all rows
 * and hold whatever the latest bind wrote.
 */
package com.melbeno.app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.helper.GenderHelper;
import com.melbeno.app.helper.TextFillHelper;
import com.melbeno.app.helper.VisibilityHelper;
import com.melbeno.app.config.ServerUrls;
import com.melbeno.app.moudle.bean.SearchResultData;
import com.melbeno.app.ui.view.CustomDialog;
import com.melbeno.app.ui.view.PromptPop;
import com.melbeno.app.utils.DeviceUtil;
import com.melbeno.app.utils.StringUtils;
import com.melbeno.app.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PatientListAdapter extends RecyclerView.Adapter<PatientListAdapter.ViewHolder> {
    /**
     * Replaced by the parent's context in onCreateViewHolder, so dialogs, popups, Glide and
     * resources use the hosting screen's context.
     */
    private Context context;
    /**
     * Kept so showTipDialog can dismiss the dialog it opened before, and so the close button can
     * dismiss the current one.
     */
    private CustomDialog dialog;
    /**
     * Holds the rows; it is null until setData or addAll runs, which is why getItemCount and clear
     * test for null.
     */
    private List<SearchResultData.ContentBean.ResultListBean> data;
    private final ArrayList<String> list = new ArrayList<>();
    /**
     * Last character of the most recent non-blank age seen in onBindViewHolder; a blank age does
     * not overwrite it.
     */
    private String substring;
    /**
     * Set to 1 when the latest bound referrer name was shorter than 8 characters and to 2
     * otherwise; onContractionClick reads it to pick which expand arrow to show again.
     */
    private int nums = 1;

    public PatientListAdapter(Context context) {
        this.context = context;
    }

    //和家人的手机点击拨号
    private void onOtherPhoneClick(int position, View view1) {
        // The position was captured when the row was bound, so the number comes from the bean at
        // that index when the user taps.
        phoneOperation(data.get(position).getOtherTel());
    }

    //常用联系人手机电话点击拨号
    private void onOftenPhoneClick(int position, View view1) {
        phoneOperation(data.get(position).getOftenTel());
    }

    //收起详情
    private void onContractionClick(@NonNull ViewHolder holder, View view2) {
        // Passes GONE for the divider, the gift card block, the insurance hint and the bottom
        // hint, collapsing the sections that the arrow listeners in onBindViewHolder make visible.
        VisibilityHelper.getInstance().setVisibilityQuadNullable(
                holder.detailsDivider,
                holder.gift_card,
                holder.baoxian_hint,
                holder.bottom_hint,
                View.GONE,
                View.GONE,
                View.GONE,
                View.GONE
        );

        // Shows the second arrow when nums is 2, matching the long-referrer layout, and the first
        // arrow otherwise.
        if (nums == 2) {
            holder.patient_contraction1.setVisibility(View.VISIBLE);
        } else {
            holder.patient_contraction.setVisibility(View.VISIBLE);
        }
    }

    //描述的点击事件
    private void onDescriptionClick(int position, View view2) {
        // String.valueOf turns a null description into the text "null", which showTipDialog treats
        // the same as a blank one.
        showTipDialog(String.valueOf(data.get(position).getPatientDesc()));
    }

    /**
     * Opens the details screen by its ARouter path and passes the whole row bean as the Parcelable
     * extra "mData"; v is the adapter position captured at bind time.
     */
    private void openPatientDetails(int v, View view1) {
        ARouter.getInstance()
                .build("/jump/patientsDetailsActivity")
                .withParcelable("mData", data.get(v))
                .navigation();
    }

    private void dismissDialog(View view) {
        // The dialog field is assigned before the close button gets this listener, so it refers to
        // the dialog that button belongs to.
        dialog.dismiss();
    }


    //电话号码的拨打和复制
    private void phoneOperation(String s) {
        // The left button dials the number through DeviceUtil; the right button copies it to the
        // clipboard and confirms with a toast.
        PromptPop.builder()
                .context(context)
                .setContentText(s)
                .setLeftTextColor(context.getResources().getColor(R.color.blue_538DF8))
                .setRightText("复制号码")
                .setLeftText("拨打电话")
                .onPromptButtonListener(new PromptPop.OnOperationListener() {
                    @Override
                    public void onLeftClick() {
                        DeviceUtil.callPhone(context, s);
                    }

                    @Override
                    public void onRightClick() {
                        DeviceUtil.copyToClipboard(context, s);
                        ToastUtil.showToast(context, "电话号码已复制");
                    }
                }).build().showPopupWindow();
    }


    //注意事项的dialog
    private void showTipDialog(String patientDesc) {
        // Dismissing the previous dialog first keeps at most one tip dialog open when the icon is
        // tapped again.
        if (dialog != null) {
            dialog.dismiss();
        }
        CustomDialog.Builder uefaViewHolder = new CustomDialog.Builder(context);
        // The content layout is set on the builder before build, and its view is then searched for
        // the close icon and for the text view that receives the description.
        CustomDialog.Builder view = uefaViewHolder.view(R.layout.dialogmatters_need_attention);
        dialog = uefaViewHolder.heightDimenRes(ViewGroup.LayoutParams.WRAP_CONTENT).widthDimenRes(ViewGroup.LayoutParams.WRAP_CONTENT)
                .style(R.style.Dialog).setGravity(Gravity.CENTER).cancelTouchout(false).build();
        ImageView imageView = view.getView().findViewById(R.id.dialog_need_close);
        TextView diyiduan = view.getView().findViewById(R.id.diyiduan);
        imageView.setOnClickListener(this::dismissDialog);
        // A null, blank or "null" description leaves the text view showing whatever the dialog
        // layout already holds.
        if (patientDesc == null || patientDesc.trim().equals("") || patientDesc.trim().equals("null")) {
        } else {
            diyiduan.setText(patientDesc);
        }
        dialog.show();

    }

    //追加数据
    public void addAll(List<SearchResultData.ContentBean.ResultListBean> list) {
        // Creates the list on first use so addAll can run before setData.
        if (data == null) {
            data = new ArrayList<>();
        }
        data.addAll(list);
        // The new rows sit at the tail. With 20 rows and 10 appended, data holds 30, so the range
        // starts at 30 − 10 = 20 with a count of 10.
        notifyItemRangeInserted(data.size() - list.size(), list.size());
    }

    //清空数据
    public void clear() {
        // When no data has been set yet there is nothing to clear or notify.
        if (data != null) {
            data.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    //设置数据源
    public void setData(List<SearchResultData.ContentBean.ResultListBean> list) {
        // The given list is stored as is, so later addAll and clear calls act on the caller's
        // list; a null list becomes an empty one so the other methods can use data directly.
        data = list != null ? list : new ArrayList<SearchResultData.ContentBean.ResultListBean>();
        notifyDataSetChanged();
    }

    //显示详细信息
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        list.clear();
        // A null head path shows the default user icon; otherwise Glide loads the image base URL
        // with the path appended.
        if (data.get(position).getPatientHead() == null) {
            holder.patient_head_img.setImageResource(R.drawable.ic_me_user);
        } else {
            Glide.with(context).load(ServerUrls.getImageBaseUrl() + data.get(position).getPatientHead()).into(holder.patient_head_img);
        }
        //是否显示vip
        if (data.get(position).getVipGrade() == null || !data.get(position).getVipGrade().equals("1")) {
            holder.patient_vip.setVisibility(View.GONE);
        } else {
            holder.patient_vip.setVisibility(View.VISIBLE);
            holder.patient_vip.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_vip));
        }

        // A checked row starts with its details collapsed and the first expand arrow shown.
        if (data.get(position).isChecked()) {
            holder.detailsDivider.setVisibility(View.GONE);
            holder.gift_card.setVisibility(View.GONE);
            holder.bottom_hint.setVisibility(View.GONE);
            holder.patient_contraction.setVisibility(View.VISIBLE);
        }
        //是否显示生日蛋糕

        if (data.get(position).getBirthdayTips() == null || data.get(position).getBirthdayTips().equals("")) {
            holder.my_birthDay.setVisibility(View.GONE);
        } else {
            // Takes the part before the first dot and parses it, so "1.0" gives 1 and shows the
            // cake; any other number hides it.
            String replace = data.get(position).getBirthdayTips().split("\\.")[0];
            int i = Integer.parseInt(replace);
            if (i == 1) {
                holder.my_birthDay.setVisibility(View.VISIBLE);
            } else {

                holder.my_birthDay.setVisibility(View.GONE);
            }

        }
        holder.patient_name.setText(data.get(position).getName());
        // Setting empty text clears a number left over from a recycled row.
        if (data.get(position).getFileNumber() != null) {
            holder.patient_number.setText(data.get(position).getFileNumber());
        } else {
            holder.patient_number.setText("");
        }
        // The sex label starts every variant of the text line built below.
        String replace1 = GenderHelper.getInstance().genderLabel(data.get(position).getSex());
        if (data.get(position).getAge() != null && !data.get(position).getAge().trim().equals("")) {
            // The last character of the age decides whether a unit is appended: "35岁" gives "岁",
            // while "35" gives "5".
            substring = data.get(position).getAge().substring(data.get(position).getAge().length() - 1);
        }
        // First case: a birthday is present and the age is non-empty and not one of the category
        // words, such as the words for adult, elderly or unknown.
        if (data.get(position).getBirthday() != null && data.get(position).getAge() != null && !data.get(position).getAge().equals("") && !data.get(position).getAge().equals("儿童") && !data.get(position).getAge().equals("成年人") && !data.get(position).getAge().equals("老年人") && !data.get(position).getAge().equals("不详") && substring != null && !data.get(position).getAge().equals("成年") && !data.get(position).getAge().equals("老年")) {
            // Ages that already end in "岁" or "上" are shown unchanged; otherwise "岁" is added, so
            // label X, birthday B and age "35" produce "X B 35岁".
            if (substring.equals("岁") || substring.equals("上") || substring.equals("")) {
                holder.patient_sex_birth_age.setText(replace1 + " " + data.get(position).getBirthday() + " " + data.get(position).getAge());
            } else {
                holder.patient_sex_birth_age.setText(replace1 + " " + data.get(position).getBirthday() + " " + data.get(position).getAge() + "岁");
            }
        } else if (data.get(position).getBirthday() == null && data.get(position).getAge() != null && !data.get(position).getAge().equals("") && !data.get(position).getAge().equals("儿童") && !data.get(position).getAge().equals("成年人") && substring != null && !data.get(position).getAge().equals("老年人") && !data.get(position).getAge().equals("不详") && !data.get(position).getAge().equals("成年") && !data.get(position).getAge().equals("老年")) {
            // Applies the same unit rule as the birthday case, but with no birthday the line holds
            // only the label and the age.
            if (substring.equals("岁") || substring.equals("上") || substring.equals("")) {
                holder.patient_sex_birth_age.setText(replace1 + " " + data.get(position).getAge());
            } else {
                holder.patient_sex_birth_age.setText(replace1 + " " + data.get(position).getAge() + "岁");
            }

        } else if (data.get(position).getBirthday() != null && data.get(position).getAge() == null) {
            // A birthday with no age shows the label and the birthday only.
            holder.patient_sex_birth_age.setText(replace1 + " " + data.get(position).getBirthday());
        } else if (data.get(position).getAge() != null) {
            // Reached by the category words, which are shown as the age text, and by ages the
            // earlier tests rejected, such as an empty string; those fall back to the label plus
            // the birthday if there is one.
            if (data.get(position).getAge().equals("儿童") || data.get(position).getAge().equals("成年人") || data.get(position).getAge().equals("老年人") || data.get(position).getAge().equals("不详") || data.get(position).getAge().equals("成年") || data.get(position).getAge().equals("老年")) {
                holder.patient_sex_birth_age.setText(replace1 + " " + data.get(position).getAge());
            } else {
                holder.patient_sex_birth_age.setText(data.get(position).getBirthday() != null ? replace1 + " " + data.get(position).getBirthday() : replace1);
            }
        } else {
            // With neither age nor birthday, only the sex label is shown.
            holder.patient_sex_birth_age.setText(replace1);
        }
        if (data.get(position).getOftenTel() != null) {
            // When a relation exists, the text reads "number(relation)"; it then passes through
            // StringUtils.setPhoneNum before display.
            String concat = (data.get(position).getOftenTelRelation() != null) ? data.get(position).getOftenTel() + "(" + data.get(position).getOftenTelRelation() + ")" : data.get(position).getOftenTel();
            holder.patient_phone.setText(StringUtils.setPhoneNum(context, concat));
            // Both phone listeners are attached only when a usual phone exists; the else branch
            // removes them, so a recycled view does not keep a tap handler from an earlier row.
            holder.patient_else_phone.setOnClickListener(view -> onOtherPhoneClick(position, view));
            holder.patient_phone.setOnClickListener(view -> onOftenPhoneClick(position, view));
        } else {
            holder.patient_phone.setText("暂无");
            holder.patient_else_phone.setOnClickListener(null);
            holder.patient_phone.setOnClickListener(null);
        }
        // Each labelled field is filled through TextFillHelper with its prefix and its value.
        TextFillHelper.getInstance().setConcatOrDefault(
                holder.patient_last_doctor,
                "上次看诊医生: ",
                data.get(position).getDoctorName());
        TextFillHelper.getInstance().setConcatOrDefault(
                holder.patient_service,
                "专属客服: ",
                data.get(position).getExclusiveCrmName());
        // The prefix is empty here, so the other phone is shown without a label.
        TextFillHelper.getInstance().setConcatOrDefault(
                holder.patient_else_phone,
                "", data.get(position).getOtherTel()
        );
        TextFillHelper.getInstance().setConcatOrDefault(
                holder.patient_learn,
                "获知方式: ",
                data.get(position).getGetCustomerWay()
        );
        if (data.get(position).getPatientRecommendName() != null) {
            // Names under 8 characters use the first referrer view and the first expand arrow,
            // with nums set to 1. Longer names switch to the second view, with the relationship
            // appended in parentheses, and set nums to 2.
            if (data.get(position).getPatientRecommendName().length() < 8) {
                holder.patient_referrer1.setVisibility(View.GONE);
                holder.patient_referrer.setVisibility(View.VISIBLE);

                holder.patient_contraction1.setVisibility(View.GONE);
                holder.patient_contraction.setVisibility(View.VISIBLE);
                nums = 1;
                holder.patient_referrer.setText("患者推荐人: " + data.get(position).getPatientRecommendName());

            } else {
                nums = 2;
                holder.patient_referrer1.setVisibility(View.VISIBLE);
                holder.patient_referrer.setVisibility(View.GONE);

                holder.patient_contraction.setVisibility(View.GONE);
                holder.patient_contraction1.setVisibility(View.VISIBLE);
                if (data.get(position).getRefereeRelationship() != null) {
                    holder.patient_referrer1.setText("患者推荐人: " + data.get(position).getPatientRecommendName() + "(" + data.get(position).getRefereeRelationship() + ")");
                } else {
                    holder.patient_referrer1.setText("患者推荐人: " + data.get(position).getPatientRecommendName());
                }

            }
        } else {
            // With no referrer name, the placeholder goes in the first referrer view, and nums
            // keeps the value from an earlier bind.
            holder.patient_referrer1.setVisibility(View.GONE);
            holder.patient_referrer.setVisibility(View.VISIBLE);
            holder.patient_referrer.setText("患者推荐人: " + "暂无");
        }
        TextFillHelper.getInstance().setConcatOrDefault(
                holder.patient_source,
                "初诊来源: ",
                data.get(position).getVisitSource()
        );
        // Appointment type 1 shows the reserve badge and gives the head image block a 15 pixel
        // left margin; setMargins takes pixels, not dp.
        if (data.get(position).getAppointmentType() == 1) {
            holder.reserve.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.head_img_rv.getLayoutParams();
            layoutParams.setMargins(15, 0, 0, 0);
            holder.head_img_rv.setLayoutParams(layoutParams);
        } else {
            holder.reserve.setVisibility(View.GONE);
        }
        if (data.get(position).getLastUseWelfare() != null) {
            if (data.get(position).getLastUseWelfare().size() >= 1) {
                // Gson writes the list as JSON text; then brackets and quotes are removed and
                // commas become spaces, so ["A","B"] becomes A B.
                String json = new Gson().toJson(data.get(position).getLastUseWelfare());
                String replace = json.replace("[", "").replace("\"", "").replace(",", " ").replace("]", "");
                holder.last_lffect.setText(replace);
            } else {
                holder.last_lffect.setText("暂无");
            }
        } else {
            holder.last_lffect.setText("暂无");
        }
        // Shows the time and project separated by a space, or whichever one exists alone, or the
        // placeholder when both are null.
        if (data.get(position).getLastVisitTime() != null && data.get(position).getLastProject() != null) {
            holder.last_date.setText(data.get(position).getLastVisitTime() + " " + data.get(position).getLastProject());
        } else if (data.get(position).getLastVisitTime() != null) {
            holder.last_date.setText(data.get(position).getLastVisitTime());
        } else if (data.get(position).getLastProject() != null) {
            holder.last_date.setText(data.get(position).getLastProject());
        } else {
            holder.last_date.setText("暂无");
        }

        if (data.get(position).getLastUseInsurance() != null) {
            if (data.get(position).getLastUseInsurance().size() > 0) {

                // Uses the same JSON-to-text conversion as the welfare list above.
                String json1 = new Gson().toJson(data.get(position).getLastUseInsurance());
                String replace = json1.replace("[", "").replace("\"", "").replace(",", " ").replace("]", "");
                holder.baoxian.setText(replace);
            } else {
                holder.baoxian.setText("暂无");
            }
        } else {
            holder.baoxian.setText("暂无");
        }

        holder.patient_contraction.setOnClickListener(view -> {
            holder.detailsDivider.setVisibility(View.VISIBLE);
            holder.gift_card.setVisibility(View.VISIBLE);
            holder.bottom_hint.setVisibility(View.VISIBLE);
            holder.patient_contraction1.setVisibility(View.GONE);
            holder.patient_contraction.setVisibility(View.VISIBLE);

        });

        // Expanding shows every detail section and hides both arrows; the contraction view's
        // listener reverses this.
        holder.patient_contraction.setOnClickListener(view -> {
            holder.detailsDivider.setVisibility(View.VISIBLE);
            holder.gift_card.setVisibility(View.VISIBLE);
            holder.baoxian_hint.setVisibility(View.VISIBLE);
            holder.bottom_hint.setVisibility(View.VISIBLE);
            holder.patient_contraction1.setVisibility(View.GONE);
            holder.patient_contraction.setVisibility(View.GONE);
        });
        // The second arrow, used for long referrer names, expands the row in the same way.
        holder.patient_contraction1.setOnClickListener(view -> {
            holder.detailsDivider.setVisibility(View.VISIBLE);
            holder.gift_card.setVisibility(View.VISIBLE);
            holder.baoxian_hint.setVisibility(View.VISIBLE);
            holder.bottom_hint.setVisibility(View.VISIBLE);
            holder.patient_contraction1.setVisibility(View.GONE);
            holder.patient_contraction.setVisibility(View.GONE);
        });

        // The holder is captured, so collapsing acts on this row's views; which arrow comes back
        // depends on nums at the moment of the tap.
        holder.contraction.setOnClickListener(view1 -> onContractionClick(holder, view1));

        // String.valueOf turns null into "null", so the third test is the one that hides the icon
        // for a missing description.
        if (String.valueOf(data.get(position).getPatientDesc()) == null || String.valueOf(data.get(position).getPatientDesc()).equals("") || String.valueOf(data.get(position).getPatientDesc()).equals("null")) {
            holder.patient_miaoshu.setVisibility(View.GONE);
        } else {
            holder.patient_miaoshu.setVisibility(View.VISIBLE);
            holder.patient_miaoshu.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_miaoshu));
        }
        // Tapping the icon opens the tip dialog with this row's description.
        holder.patient_miaoshu.setOnClickListener(view1 -> onDescriptionClick(position, view1));
        // A null or empty complaint count is shown as zero records.
        if (data.get(position).getComplaintNum() == null || data.get(position).getComplaintNum().equals("")) {
            holder.patient_list_complain_num.setText("投诉记录" + "0" + "条");
        } else {
            holder.patient_list_complain_num.setText("投诉记录" + data.get(position).getComplaintNum() + "条");
        }
        //点击进入详情
        holder.itemView.setOnClickListener(view -> openPatientDetails(position, view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating from the parent's context applies the parent's theme, and passing false for
        // attachToRoot leaves adding the view to the RecyclerView.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.patient_list_layout, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Looks up every row view once, so binds do not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView patient_head_img, patient_vip,
                my_birthDay, patient_miaoshu, patient_contraction, reserve, contraction, patient_contraction1;
        private final TextView patient_name, patient_number, patient_sex_birth_age, patient_phone,
                patient_last_doctor, patient_service, patient_else_phone, patient_referrer,
                patient_source, patient_list_complain_num, last_lffect, last_date, patient_learn, baoxian, patient_referrer1;
        private final RelativeLayout head_img_rv;
        private final LinearLayout gift_card, bottom_hint, baoxian_hint;
        private final View detailsDivider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            patient_head_img = itemView.findViewById(R.id.patient_head_img);
            patient_vip = itemView.findViewById(R.id.patient_vip);
            my_birthDay = itemView.findViewById(R.id.my_birthDay);
            patient_miaoshu = itemView.findViewById(R.id.patient_miaoshu);
            patient_number = itemView.findViewById(R.id.patient_number);
            patient_name = itemView.findViewById(R.id.patient_name);
            patient_sex_birth_age = itemView.findViewById(R.id.patient_sex_birth_age);
            patient_phone = itemView.findViewById(R.id.patient_phone);
            patient_last_doctor = itemView.findViewById(R.id.patient_last_doctor);
            patient_service = itemView.findViewById(R.id.patient_service);
            patient_else_phone = itemView.findViewById(R.id.patient_else_phone);
            patient_referrer = itemView.findViewById(R.id.patient_referrer);
            patient_source = itemView.findViewById(R.id.patient_source);
            patient_contraction = itemView.findViewById(R.id.patient_contraction);
            reserve = itemView.findViewById(R.id.reserve);
            patient_list_complain_num = itemView.findViewById(R.id.patient_list_complain_num);
            head_img_rv = itemView.findViewById(R.id.head_img_rv);
            last_lffect = itemView.findViewById(R.id.last_lffect);
            last_date = itemView.findViewById(R.id.last_date);
            gift_card = itemView.findViewById(R.id.gift_card);
            bottom_hint = itemView.findViewById(R.id.bottom_hint);
            patient_learn = itemView.findViewById(R.id.patient_learn);
            // The divider above the detail sections comes from the id viewhhh.
            detailsDivider = itemView.findViewById(R.id.viewhhh);
            contraction = itemView.findViewById(R.id.contraction);
            baoxian_hint = itemView.findViewById(R.id.baoxian_hint);
            baoxian = itemView.findViewById(R.id.baoxian);
            patient_referrer1 = itemView.findViewById(R.id.patient_referrer1);
            patient_contraction1 = itemView.findViewById(R.id.patient_contraction1);

        }
    }

}
