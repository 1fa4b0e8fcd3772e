/*
 * Registers the routes of the "jump" group with ARouter. loadInto writes one entry per path into
 * the atlas map the router passes in. Each entry pairs the path with a RouteMeta that names an
 * Activity class, an all-lowercase copy of the path, the group name, and an optional map of extra
 * names to integer type codes. ARouter$$Root$$app lists this class under the group name "jump",
 * which lets the router reach it by that name and call loadInto. The class keeps no state of its
 * own, so all of its output lands in the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melbeno.app.ui.activity.AsRegardsActivity;
import com.melbeno.app.ui.activity.ClientInformationActivity;
import com.melbeno.app.ui.activity.ClinentListActivity;
import com.melbeno.app.ui.activity.CustomerPoolActivity;
import com.melbeno.app.ui.activity.FollowUpMsgActivity;
import com.melbeno.app.ui.activity.IntentionActivity;
import com.melbeno.app.ui.activity.MainActivity;
import com.melbeno.app.ui.activity.PatientsDetailsActivity;
import com.melbeno.app.ui.activity.QualificationCertificateActivity;
import com.melbeno.app.ui.activity.ReservationIntentionActivity;
import com.melbeno.app.ui.activity.ScanActivity;
import com.melbeno.app.ui.activity.SeePictureActivity;
import com.melbeno.app.ui.activity.SelectActivity;
import com.melbeno.app.ui.activity.SelectPatientActivity;
import com.melbeno.app.ui.activity.SettingActivity;
import com.melbeno.app.ui.activity.ShowQualificationActivity;
import com.melbeno.app.ui.activity.SignAccountActivity;
import com.melbeno.app.ui.activity.TaskDetailsActivity;
import com.melbeno.app.ui.activity.ToRemindActivity;
import com.melbeno.app.ui.archives.activity.CustomerArchivesListActivity;
import com.melbeno.app.ui.customer.activity.BuildReturnVisitPlanActivity;
import com.melbeno.app.ui.customer.activity.CustomerDetailActivity;
import com.melbeno.app.ui.customer.activity.CustomerEditReturnVisitPlanActivity;
import com.melbeno.app.ui.customer.activity.CustomerPoolListActivity;
import com.melbeno.app.ui.customer.activity.CustomerPoolSearchActivity;
import com.melbeno.app.ui.customer.activity.PerformanceSummaryActivity;
import com.melbeno.app.ui.device.activity.DeviceDetailActivity;
import com.melbeno.app.ui.device.activity.DeviceListActivity;
import com.melbeno.app.ui.device.activity.DeviceManagerActivity;
import com.melbeno.app.ui.device.activity.DevicePatrolInspectionDetailActivity;
import com.melbeno.app.ui.device.activity.DevicePatrolInspectionListActivity;
import com.melbeno.app.ui.device.activity.DeviceRepairActivity;
import com.melbeno.app.ui.device.activity.DeviceRepairHistoryDetailActivity;
import com.melbeno.app.ui.device.activity.DeviceRepairHistoryListActivity;
import com.melbeno.app.ui.device.activity.FullScreenScanActivity;
import com.melbeno.app.ui.login.activity.LoginActivity;
import com.melbeno.app.ui.login.activity.SelectClinicListActivity;
import com.melbeno.app.ui.login.activity.StartActivity;
import com.melbeno.app.ui.material.activity.MaterialDetailActivity;
import com.melbeno.app.ui.material.activity.MaterialManualRegistrationActivity;
import com.melbeno.app.ui.material.activity.MaterialRegistrationActivity;
import com.melbeno.app.ui.material.activity.MaterialRegistrationDetailActivity;
import com.melbeno.app.ui.member.activity.MemberInvitationActivity;
import com.melbeno.app.ui.member.activity.MemberInvitationStatisticsActivity;
import com.melbeno.app.ui.mine.activity.ChangePhoneActivity;
import com.melbeno.app.ui.mine.activity.ChangePwdActivity;
import com.melbeno.app.ui.mine.activity.MineInfoEditActivity;
import com.melbeno.app.ui.mine.activity.ProtectionPolicyActivity;
import com.melbeno.app.ui.mine.activity.ResetPasswordActivity;
import com.melbeno.app.ui.mine.activity.ScanRelevanceActivity;
import com.melbeno.app.ui.mine.activity.VerifyRelevanceActivity;
import com.melbeno.app.ui.patient.activity.AppointmentDetailActivity;
import com.melbeno.app.ui.patient.activity.NewAppointmentActivity;
import com.melbeno.app.ui.patient.activity.NewPatientActivity;
import com.melbeno.app.ui.prepaid.activity.PrepaidInvitationActivity;
import com.melbeno.app.ui.prepaid.activity.PrepaidInvitationStatisticsActivity;
import com.melbeno.app.ui.search.activity.SearchActivity;
import com.melbeno.app.ui.task.activity.CustomerTraitEditActivity;
import com.melbeno.app.ui.task.activity.InspectionResultEditActivity;
import com.melbeno.app.ui.task.activity.TaskFollowUpRemarkActivity;
import com.melbeno.app.ui.task.activity.TaskFollowUpVisitActivity;
import com.melbeno.app.ui.task.activity.TaskListActivity;
import com.melbeno.app.ui.task.activity.TaskReceptionActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements ARouter's IRouteGroup contract, whose one method copies this group's route table into
 * a map supplied by the router. The class has no fields, so every call puts the same keys and
 * values again.
 */
public class ARouter$$Group$$jump implements IRouteGroup {
  /**
   * Every put below uses a distinct key, so no entry overwrites another. Adding a route under an
   * existing key would replace the earlier RouteMeta without any error, because Map.put keeps only
   * the last value. All entries are RouteType.ACTIVITY, use the group "jump", and pass -1 and
   * Integer.MIN_VALUE as their last two arguments. The group string also matches the first path
   * segment of each key and the name ARouter$$Root$$app registers this class under, so keep all
   * three in step when editing.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is the lookup string and keeps its mixed case, while the third argument is its
    // all-lowercase copy: "/jump/ChangePasswordActivity" becomes "/jump/changepasswordactivity".
    // The key need not echo the class name either, as this one opens ChangePwdActivity. A null map
    // means the route declares no typed extras.
    atlas.put("/jump/ChangePasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePwdActivity.class, "/jump/changepasswordactivity", "jump", null, -1, Integer.MIN_VALUE));
    atlas.put("/jump/ChangePhoneActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePhoneActivity.class, "/jump/changephoneactivity", "jump", null, -1, Integer.MIN_VALUE));
    // Each double-brace HashMap is an anonymous HashMap subclass, filled by its instance
    // initializer, that maps extra names to the integer codes stored with this route. Here
    // "patientId" and "id" share one code and "taskId" has another, so the three are not all
    // recorded as the same kind of value.
    atlas.put("/jump/ClientInformationActivity", RouteMeta.build(RouteType.ACTIVITY, ClientInformationActivity.class, "/jump/clientinformationactivity", "jump", new HashMap<String, Integer>(){{put("patientId", 3); put("id", 3); put("taskId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/ClinentListActivity", RouteMeta.build(RouteType.ACTIVITY, ClinentListActivity.class, "/jump/clinentlistactivity", "jump", null, -1, Integer.MIN_VALUE));
    // Many routes declare only the single extra "bundle", always with the same code, so that one
    // name is the only typed extra for these screens.
    atlas.put("/jump/CustomerArchivesListActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerArchivesListActivity.class, "/jump/customerarchiveslistactivity", "jump", new HashMap<String, Integer>(){{put("bundle", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/CustomerDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerDetailActivity.class, "/jump/customerdetailactivity", "jump", new HashMap<String, Integer>(){{put("bundle", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/CustomerEditReturnVisitPlanActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerEditReturnVisitPlanActivity.class, "/jump/customereditreturnvisitplanactivity", "jump", new HashMap<String, Integer>(){{put("bundle", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/CustomerPoolActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerPoolActivity.class, "/jump/customerpoolactivity", "jump", new HashMap<String, Integer>(){{put("organizationId", 8); put("organizationName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/CustomerPoolListActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerPoolListActivity.class, "/jump/customerpoollistactivity", "jump", new HashMap<String, Integer>(){{put("bundle", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/CustomerPoolSearchActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerPoolSearchActivity.class, "/jump/customerpoolsearchactivity", "jump", new HashMap<String, Integer>(){{put("bundle", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/CustomerTraitEditActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerTraitEditActivity.class, "/jump/customertraiteditactivity", "jump", new HashMap<String, Integer>(){{put("bundle", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/DeviceDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DeviceDetailActivity.class, "/jump/devicedetailactivity", "jump", new HashMap<String, Integer>(){{put("bundle", 10); }}, -1, Integer.MIN_VALUE));
    // A null parameter map, as here, leaves this route with no name-to-code entries at all rather
    // than an empty map.
    atlas.put("/jump/DeviceListActivity", RouteMeta.build(RouteType.ACTIVITY, DeviceListActivity.class, "/jump/devicelistactivity", "jump", null, -1, Integer.MIN_VALUE));
    atlas.put("/jump/DeviceManagerActivity", RouteMeta.build(RouteType.ACTIVITY, DeviceManagerActivity.class, "/jump/devicemanageractivity", "jump", null, -1, Integer.MIN_VALUE));
    // The key names a screen differently from its class: "/jump/DevicePatrolInspectionActivity"
    // opens DevicePatrolInspectionListActivity. To trace navigation, search for the key string,
    // not the class name.
    atlas.put("/jump/DevicePatrolInspectionActivity", RouteMeta.build(RouteType.ACTIVITY, DevicePatrolInspectionListActivity.class, "/jump/devicepatrolinspectionactivity", "jump", new HashMap<String, Integer>(){{put("bundle", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/DevicePatrolInspectionDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DevicePatrolInspectionDetailActivity.class, "/jump/devicepatrolinspectiondetailactivity", "jump", new HashMap<String, Integer>(){{put("bundle", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/DeviceRepairActivity", RouteMeta.build(RouteType.ACTIVITY, DeviceRepairActivity.class, "/jump/devicerepairactivity", "jump", new HashMap<String, Integer>(){{put("scanBean", 10); }}, -1, Integer.MIN_VALUE));
    // The key "/jump/DeviceScanActivity" opens FullScreenScanActivity and declares three extras
    // with three different codes, so one map may mix kinds. The order of puts inside the map
    // carries no meaning, because HashMap keeps no insertion order.
    atlas.put("/jump/DeviceScanActivity", RouteMeta.build(RouteType.ACTIVITY, FullScreenScanActivity.class, "/jump/devicescanactivity", "jump", new HashMap<String, Integer>(){{put("formType", 3); put("bundle", 10); put("scanTitle", 8); }}, -1, Integer.MIN_VALUE));
    // Both warranty-history keys lead to the repair-history classes, so renaming either class
    // leaves the key, and every path built from it, unchanged.
    atlas.put("/jump/DeviceWarrantyHistoryDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DeviceRepairHistoryDetailActivity.class, "/jump/devicewarrantyhistorydetailactivity", "jump", new HashMap<String, Integer>(){{put("bundle", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/DeviceWarrantyHistoryListActivity", RouteMeta.build(RouteType.ACTIVITY, DeviceRepairHistoryListActivity.class, "/jump/devicewarrantyhistorylistactivity", "jump", null, -1, Integer.MIN_VALUE));
    atlas.put("/jump/FollowUpMsgActivity", RouteMeta.build(RouteType.ACTIVITY, FollowUpMsgActivity.class, "/jump/followupmsgactivity", "jump", new HashMap<String, Integer>(){{put("followup", 10); put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/InspectionResultEditActivity", RouteMeta.build(RouteType.ACTIVITY, InspectionResultEditActivity.class, "/jump/inspectionresulteditactivity", "jump", new HashMap<String, Integer>(){{put("bundle", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/IntentionActivity", RouteMeta.build(RouteType.ACTIVITY, IntentionActivity.class, "/jump/intentionactivity", "jump", new HashMap<String, Integer>(){{put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/MaterialDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MaterialDetailActivity.class, "/jump/materialdetailactivity", "jump", new HashMap<String, Integer>(){{put("bundle", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/MaterialManualRegistrationActivity", RouteMeta.build(RouteType.ACTIVITY, MaterialManualRegistrationActivity.class, "/jump/materialmanualregistrationactivity", "jump", new HashMap<String, Integer>(){{put("bundle", 10); put("scanBean", 10); }}, -1, Integer.MIN_VALUE));
    // "/jump/MaterialRegisterActivity" opens MaterialRegistrationActivity, which is a different
    // spelling from the class name.
    atlas.put("/jump/MaterialRegisterActivity", RouteMeta.build(RouteType.ACTIVITY, MaterialRegistrationActivity.class, "/jump/materialregisteractivity", "jump", null, -1, Integer.MIN_VALUE));
    atlas.put("/jump/MaterialRegistrationDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MaterialRegistrationDetailActivity.class, "/jump/materialregistrationdetailactivity", "jump", new HashMap<String, Integer>(){{put("bundle", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/MemberInvitationActivity", RouteMeta.build(RouteType.ACTIVITY, MemberInvitationActivity.class, "/jump/memberinvitationactivity", "jump", new HashMap<String, Integer>(){{put("bundle", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/MemberInvitationStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, MemberInvitationStatisticsActivity.class, "/jump/memberinvitationstatisticsactivity", "jump", null, -1, Integer.MIN_VALUE));
    atlas.put("/jump/PerformanceSummaryActivity", RouteMeta.build(RouteType.ACTIVITY, PerformanceSummaryActivity.class, "/jump/performancesummaryactivity", "jump", new HashMap<String, Integer>(){{put("bundle", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/PrepaidInvitationActivity", RouteMeta.build(RouteType.ACTIVITY, PrepaidInvitationActivity.class, "/jump/prepaidinvitationactivity", "jump", new HashMap<String, Integer>(){{put("bundle", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/PrepaidInvitationStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, PrepaidInvitationStatisticsActivity.class, "/jump/prepaidinvitationstatisticsactivity", "jump", null, -1, Integer.MIN_VALUE));
    atlas.put("/jump/ProtectionPolicyActivity", RouteMeta.build(RouteType.ACTIVITY, ProtectionPolicyActivity.class, "/jump/protectionpolicyactivity", "jump", null, -1, Integer.MIN_VALUE));
    atlas.put("/jump/ReservationIntentionActivity", RouteMeta.build(RouteType.ACTIVITY, ReservationIntentionActivity.class, "/jump/reservationintentionactivity", "jump", new HashMap<String, Integer>(){{put("id", 3); }}, -1, Integer.MIN_VALUE));
    // "/jump/ReturnVisitActivity" opens BuildReturnVisitPlanActivity, while the edit screen for a
    // plan has its own key above.
    atlas.put("/jump/ReturnVisitActivity", RouteMeta.build(RouteType.ACTIVITY, BuildReturnVisitPlanActivity.class, "/jump/returnvisitactivity", "jump", new HashMap<String, Integer>(){{put("bundle", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/SeePictureActivity", RouteMeta.build(RouteType.ACTIVITY, SeePictureActivity.class, "/jump/seepictureactivity", "jump", new HashMap<String, Integer>(){{put("bundle", 10); }}, -1, Integer.MIN_VALUE));
    // Two keys reach two different classes that share a simple name. "/jump/TaskActivity" opens
    // the imported TaskListActivity from the ui.task.activity package, while
    // "/jump/TaskListActivity" below opens the one in the ui.activity package.
    atlas.put("/jump/TaskActivity", RouteMeta.build(RouteType.ACTIVITY, TaskListActivity.class, "/jump/taskactivity", "jump", new HashMap<String, Integer>(){{put("bundle", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/TaskDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, TaskDetailsActivity.class, "/jump/taskdetailsactivity", "jump", new HashMap<String, Integer>(){{put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/TaskFollowUpRemarkActivity", RouteMeta.build(RouteType.ACTIVITY, TaskFollowUpRemarkActivity.class, "/jump/taskfollowupremarkactivity", "jump", new HashMap<String, Integer>(){{put("bundle", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/TaskFollowUpVisitActivity", RouteMeta.build(RouteType.ACTIVITY, TaskFollowUpVisitActivity.class, "/jump/taskfollowupvisitactivity", "jump", new HashMap<String, Integer>(){{put("bundle", 10); }}, -1, Integer.MIN_VALUE));
    // The fully qualified name is needed because the import of the ui.task.activity
    // TaskListActivity already owns the simple name in this file. Shortening it would make this
    // route open that other class with no compile error.
    atlas.put("/jump/TaskListActivity", RouteMeta.build(RouteType.ACTIVITY, com.melbeno.app.ui.activity.TaskListActivity.class, "/jump/tasklistactivity", "jump", null, -1, Integer.MIN_VALUE));
    atlas.put("/jump/TaskReceptionActivity", RouteMeta.build(RouteType.ACTIVITY, TaskReceptionActivity.class, "/jump/taskreceptionactivity", "jump", new HashMap<String, Integer>(){{put("bundle", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/ToRemindActivity", RouteMeta.build(RouteType.ACTIVITY, ToRemindActivity.class, "/jump/toremindactivity", "jump", null, -1, Integer.MIN_VALUE));
    // Six extras with two or more codes: "appointmentId" shares its code with "news" and "gaiyue",
    // while "status" and "gaiSuccess" share a different one.
    atlas.put("/jump/appointmentDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, AppointmentDetailActivity.class, "/jump/appointmentdetailsactivity", "jump", new HashMap<String, Integer>(){{put("news", 8); put("gaiyue", 8); put("appointmentId", 8); put("gaiSuccess", 3); put("mData", 10); put("status", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/asRegardsActivity", RouteMeta.build(RouteType.ACTIVITY, AsRegardsActivity.class, "/jump/asregardsactivity", "jump", null, -1, Integer.MIN_VALUE));
    // "/jump/clinicListActivity" opens SelectClinicListActivity, and its two extras, "keepType"
    // and "tenantUserId", carry the same code.
    atlas.put("/jump/clinicListActivity", RouteMeta.build(RouteType.ACTIVITY, SelectClinicListActivity.class, "/jump/cliniclistactivity", "jump", new HashMap<String, Integer>(){{put("keepType", 3); put("tenantUserId", 3); }}, -1, Integer.MIN_VALUE));
    // When the key is already lowercase, as with "/jump/login", the third argument is identical to
    // it. Elsewhere in this table the two differ only in letter case.
    atlas.put("/jump/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/jump/login", "jump", null, -1, Integer.MIN_VALUE));
    // MainActivity has the largest map, with fourteen extras. Map keys are compared by exact
    // string, so an extra name spelled differently from these gets no type code for this route.
    atlas.put("/jump/mainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/jump/mainactivity", "jump", new HashMap<String, Integer>(){{put("mItem", 3); put("select", 3); put("amendTreaty", 8); put("appointment", 10); put("searchData", 10); put("drtailsData", 10); put("search", 10); put("accomplish", 3); put("searchStr", 8); put("mData", 10); put("reservation", 10); put("mian", 8); put("taskId", 8); put("first", 3); }}, -1, Integer.MIN_VALUE));
    // Type codes belong to each route, not to each name. "id" has a different code here than under
    // ReservationIntentionActivity and ClientInformationActivity, and "amendTreaty" differs from
    // its code under MainActivity. When adding an extra, copy its code from the target route's own
    // entry.
    atlas.put("/jump/newAppointmentActivity", RouteMeta.build(RouteType.ACTIVITY, NewAppointmentActivity.class, "/jump/newappointmentactivity", "jump", new HashMap<String, Integer>(){{put("dateTime", 8); put("intenttion", 10); put("amendTreaty", 3); put("patientId", 3); put("gaiStartTime", 8); put("mDrtailsData", 10); put("gaiyue", 8); put("doctorName", 8); put("hour", 8); put("mData", 10); put("id", 8); put("bundle", 10); put("taskId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/newPatientsActivity", RouteMeta.build(RouteType.ACTIVITY, NewPatientActivity.class, "/jump/newpatientsactivity", "jump", new HashMap<String, Integer>(){{put("isBianJi", 3); put("mData", 10); put("searchName", 8); put("searchs", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/patientsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, PatientsDetailsActivity.class, "/jump/patientsdetailsactivity", "jump", new HashMap<String, Integer>(){{put("mData", 10); put("reservation", 10); put("appointment", 10); }}, -1, Integer.MIN_VALUE));
    // "/jump/personalHomepageActivity" opens MineInfoEditActivity and declares the single extra
    // "mInfomationData", spelled as written.
    atlas.put("/jump/personalHomepageActivity", RouteMeta.build(RouteType.ACTIVITY, MineInfoEditActivity.class, "/jump/personalhomepageactivity", "jump", new HashMap<String, Integer>(){{put("mInfomationData", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/qualificationCertificateActivity", RouteMeta.build(RouteType.ACTIVITY, QualificationCertificateActivity.class, "/jump/qualificationcertificateactivity", "jump", new HashMap<String, Integer>(){{put("mData", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/resetActivity", RouteMeta.build(RouteType.ACTIVITY, ResetPasswordActivity.class, "/jump/resetactivity", "jump", null, -1, Integer.MIN_VALUE));
    // "path" and "Flutter" share one code here. The name "path" has the same code again under
    // "/jump/verifyRelevanceActivity".
    atlas.put("/jump/scanActivity", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/jump/scanactivity", "jump", new HashMap<String, Integer>(){{put("path", 8); put("Flutter", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/scanRelevanceActivity", RouteMeta.build(RouteType.ACTIVITY, ScanRelevanceActivity.class, "/jump/scanrelevanceactivity", "jump", new HashMap<String, Integer>(){{put("sign", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/searchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/jump/searchactivity", "jump", null, -1, Integer.MIN_VALUE));
    atlas.put("/jump/selectActivity", RouteMeta.build(RouteType.ACTIVITY, SelectActivity.class, "/jump/selectactivity", "jump", null, -1, Integer.MIN_VALUE));
    atlas.put("/jump/selectPatientActivity", RouteMeta.build(RouteType.ACTIVITY, SelectPatientActivity.class, "/jump/selectpatientactivity", "jump", new HashMap<String, Integer>(){{put("search", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/jump/settingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/jump/settingactivity", "jump", null, -1, Integer.MIN_VALUE));
    atlas.put("/jump/showQualificationActivity", RouteMeta.build(RouteType.ACTIVITY, ShowQualificationActivity.class, "/jump/showqualificationactivity", "jump", null, -1, Integer.MIN_VALUE));
    atlas.put("/jump/signAccountActivity", RouteMeta.build(RouteType.ACTIVITY, SignAccountActivity.class, "/jump/signaccountactivity", "jump", null, -1, Integer.MIN_VALUE));
    atlas.put("/jump/startActivity", RouteMeta.build(RouteType.ACTIVITY, StartActivity.class, "/jump/startactivity", "jump", null, -1, Integer.MIN_VALUE));
    // This last put ends the group. "scanBean" has the same code here as under the device repair
    // and manual material registration routes.
    atlas.put("/jump/verifyRelevanceActivity", RouteMeta.build(RouteType.ACTIVITY, VerifyRelevanceActivity.class, "/jump/verifyrelevanceactivity", "jump", new HashMap<String, Integer>(){{put("path", 8); put("scanBean", 10); }}, -1, Integer.MIN_VALUE));
  }
}
