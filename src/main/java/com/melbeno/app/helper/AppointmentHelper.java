/*
 * Wraps UserUtil calls that clear the stored doctor selection and save calendar backgrounds, and
 * flattens an appointment's complaint list into one comma-separated string. Callers share one
 * instance, which getInstance takes from a lazily loaded holder class.
 */
package com.melbeno.app.helper;

import android.content.Context;

import com.melbeno.app.moudle.bean.AppointmentDrtailsData;
import com.melbeno.app.utils.UserUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AppointmentHelper {

    /**
     * Buffer reused by every caller of the shared instance; joinComplaintNames clears it before
     * each fill.
     */
    private ArrayList<String> complaintNames = new ArrayList<>();

    private static class InstanceHolder {
        private static final AppointmentHelper INSTANCE = new AppointmentHelper();
    }

    public static AppointmentHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void clearDoctorInfo(Context context) {
        UserUtil util = UserUtil.INSTANCE;
        util.removeDoctorName(context);
        util.removeResourceId(context);
        util.removeChairNum(context);
        util.removeDoctorTenantUserId(context);
        util.removeDoctorId(context);
        util.removeFreeTime(context);
    }

    public void saveCalendarBackground(Context context, int bg) {
        UserUtil util = UserUtil.INSTANCE;
        util.saveIsCalendarViewBg(context, bg);
        util.saveIsCalendarViewWeekBg(context, bg);
    }

    public String joinComplaintNames(AppointmentDrtailsData.ContentBean contentBean) {
        if (contentBean.getComplaintList() != null) {
            List<AppointmentDrtailsData.ContentBean.ComplaintListBean> list = contentBean.getComplaintList();
            complaintNames.clear();
            for (int i = 0; i < list.size(); i++) {
                complaintNames.add(list.get(i).getComplaintName());
            }
            // Gson writes names Pain and Swelling as ["Pain","Swelling"]; stripping brackets and
            // quotes leaves Pain,Swelling. An empty list gives "", and any brackets or quotes
            // inside names are removed too.
            return new Gson().toJson(complaintNames)
                    .replace("[", "")
                    .replace("]", "")
                    .replace("\"", "");
        }
        // Null, not an empty string, when the bean has no complaint list.
        return null;
    }

}
