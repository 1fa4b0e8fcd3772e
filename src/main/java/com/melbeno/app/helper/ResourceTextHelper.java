/*
 * Writes the chosen appointment resource onto a TextView as "name-chair (N分钟)" or "name (N分钟)".
 * The values come either from an entry of ResourceData's content list or from UserUtil's stored
 * doctor values. splitResourceText cuts such a label back into parts. The selection methods also
 * set the entry's checked flag, and onResourceSelected hands the entry's fields to
 * ClinicHelper.saveResourceInfo.
 */
package com.melbeno.app.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbeno.app.moudle.bean.AppointmentDrtailsData;
import com.melbeno.app.moudle.bean.ResourceData;
import com.melbeno.app.utils.UserUtil;

import java.util.LinkedList;

public class ResourceTextHelper {

    private static class InstanceHolder {
        private static final ResourceTextHelper INSTANCE = new ResourceTextHelper();
    }

    public static ResourceTextHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Removes each listed view from the layout; the list itself is left unchanged.
     */
    public void removeViews(LinkedList<View> linkedList, ConstraintLayout layout) {
        for (int i = 0; i < linkedList.size(); i++) {
            layout.removeView(linkedList.get(i));
        }
        for (int j = 0; j < linkedList.size(); j++) {
            layout.removeView(linkedList.get(j));
        }
        for (int k = 0; k < linkedList.size(); k++) {
            layout.removeView(linkedList.get(k));
        }
    }

    @SuppressLint("SetTextI18n")
    public void setChosenResourceText(Context context, ResourceData resourceData, int position, TextView textView, AppointmentDrtailsData.ContentBean contentBean) {
        // The chair part appears only when the resource has more than one chair. For example, name
        // A, chair 2 and free time 30 give "A-2 (30分钟)", while a one-chair resource gives "A
        // (30分钟)".
        if (resourceData.getContent().get(position).getTotalChairNum() > 1) {
            textView.setText(resourceData.getContent().get(position).getResourceName() + "-" + resourceData.getContent().get(position).getChairNum() + " (" + resourceData.getContent().get(position).getFreeTime() + "分钟)");
        } else {
            textView.setText(resourceData.getContent().get(position).getResourceName() + " (" + resourceData.getContent().get(position).getFreeTime() + "分钟)");
        }

        // Only this entry's flag is set; flags on other entries are not touched here.
        resourceData.getContent().get(position).setChecked(true);
    }


    @SuppressLint("SetTextI18n")
    public void onResourceSelected(Context context, ResourceData resourceData, int position, int position1,
                                   TextView chooseResourceText, int resource_id) {
        if (resourceData.getContent() != null) {
            // Acts only when position is 0, with position1 as the index into the content list; any
            // other position changes nothing.
            if (position == 0) {
                if (resourceData.getContent().get(position1).getTotalChairNum() > 1) {
                    chooseResourceText.setText(resourceData.getContent().get(position1).getResourceName() + "-" + resourceData.getContent().get(position1).getChairNum() + " (" + resourceData.getContent().get(position1).getFreeTime() + "分钟)");
                } else {
                    chooseResourceText.setText(resourceData.getContent().get(position1).getResourceName() + " (" + resourceData.getContent().get(position1).getFreeTime() + "分钟)");
                }
                resourceData.getContent().get(position1).setChecked(true);
                // Passes the name, resource id, chair number, tenant user id and free time, in
                // that order.
                ClinicHelper.getInstance().saveResourceInfo(context, resourceData.getContent().get(position1).getResourceName(),
                        resourceData.getContent().get(position1).getResourceId(), resourceData.getContent().get(position1).getChairNum(),
                        resourceData.getContent().get(position1).getTenantUserId(), resourceData.getContent().get(position1).getFreeTime());
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void setDoctorSummary(Context context, TextView chooseResourceText) {
        UserUtil util = UserUtil.INSTANCE;
        // Always includes the chair part: stored name B, chair 1 and free time 15 give "B-1
        // (15分钟)".
        chooseResourceText.setText(
                util.getDoctorName(context) + "-" + util.getChairNum(context)
                        + " (" + util.getFreeTime(context) + "分钟)");
    }

    @SuppressLint("SetTextI18n")
    public void setResourceSummary(TextView chooseResourceText, ResourceData resourceData, int position) {
        chooseResourceText.setText(resourceData.getContent().get(
                position).getResourceName() + " ("
                + resourceData.getContent().get(position).getFreeTime() + "分钟)");
    }

    @SuppressLint("SetTextI18n")
    public void setResourceDetail(TextView chooseResourceText, ResourceData resourceData, int position) {
        if (resourceData == null) {
            return;
        }
        if (resourceData.getContent() == null) {
            return;
        }
        // Returns early on null data, a null content list or a null entry, and leaves the text as
        // it was.
        ResourceData.ContentBean contentBean = resourceData.getContent().get(position);
        if (contentBean == null) {
            return;
        }
        // The check here is on chairNum itself, not totalChairNum, so chair 1 gives "A (30分钟)" and
        // chair 3 gives "A-3 (30分钟)".
        chooseResourceText.setText(contentBean.getResourceName()
                + (contentBean.getChairNum() > 1 ? "-" + contentBean.getChairNum() : "")
                + " (" + contentBean.getFreeTime() + "分钟)");
    }

    public String[] splitResourceText(String orderResourceText) {
        String[] split;
        // "A-3 (30分钟)" splits into "A" and "3 (30分钟)". "A (30分钟)" splits on an escaped "(", since
        // split takes a regex, into "A " and "30分钟)". A name containing "-" is also cut at that
        // dash.
        if (orderResourceText.contains("-")) {
            split = orderResourceText.split("-");
        } else {
            split = orderResourceText.split("\\(");
        }
        return split;
    }

}
