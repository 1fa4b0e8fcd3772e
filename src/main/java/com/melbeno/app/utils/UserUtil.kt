/*
 * Keeps per-user and app-wide settings in key/value preference stores obtained from
 * PreferenceHelper, as one singleton holding key names plus save, get and remove methods for most
 * keys. Most methods work on the store returned by PreferenceHelper.getUser, take a nullable
 * Context and use MyApplication.mContext when it is null. The material, equipment, union id and
 * never-permission values go through PreferenceHelper.getGlobal instead and take no Context.
 * Nothing is cached in this object itself, so every get goes back to the store. clearAllSp wipes
 * the user store but keeps the explain flag across the wipe.
 */
package com.melbeno.app.utils

import android.content.Context

import com.melbeno.app.MyApplication

object UserUtil {
    /**
     * These four keys are private, so their values are reachable only through the getGlobal-based
     * methods below, never by key from other classes.
     */
    private const val IS_MANAGER_EQUIPMENT = "is_manager_equipment"
    private const val IS_MATERIAL = "is_material"
    private const val UNION_ID = "union_id"
    private const val IS_NEVER_PERMISSION = "is_never_permission"

    //客户机构
    const val CUSTOMER_MANAGER_ORGANIZATION = "managerOrganizationId"

    //服务机构
    const val SERVICE_ORGANIZATION_ID = "serviceOrganizationId"


    /**
     * A const val compiles to a static field, so Java code can read LOGO_URL,
     * CUSTOMER_MANAGER_ORGANIZATION and SERVICE_ORGANIZATION_ID directly.
     */
    const val LOGO_URL = "logoUrl"

    /**
     * Plain vals like the keys from here on are exposed to Java as getters on UserUtil.INSTANCE
     * rather than as static fields.
     */
    val IS_EXPLAIN = "explain"

    val CLINIC = "clinic"
    /**
     * "isDoctor" and "userIsDoctor" (USERISDOCTOR) are separate keys, so saveIsDoctor and
     * saveUserIsDoctor store two independent values.
     */
    val ISDOCTOR = "isDoctor"
    val TENANTID = "tenantId"
    val TENANTNAME = "tenantName"
    /**
     * Read by getOrganizationId, and also the fallback value that getServiceOrganizationId returns
     * when the service organization id is null or empty.
     */
    val ORGANIZATIONID = "organizationId"
    /**
     * Backs the pool organization name methods (savePoolOrganizationName, getPoolOrganizationName,
     * removePoolOrganizationName), not a plain organization name.
     */
    val ORGANIZATIONNAME = "organizationname"
    val USERTOKEN = "userToken"
    val USERID = "userId"
    val USERNAME = "userName"
    val NAMES = "names"
    val PRESENT = "present"
    /**
     * Written by both saveIsLogins and saveIsLoginsss, read by both getIsLogins and getIsLoginsss,
     * so each pair sees the other's value.
     */
    val LOGINS = "logins"
    val TENANTUSERID = "tenantUserId"
    val ISLONGCONNECTION = "isLongConnection"
    val RESOURCEID = "resourceId"
    val CHAIRNUM = "chairNum"
    val ISTIMES = "isTimes"
    /**
     * The constant name is lower case, but the stored key is "isZaiCi"; saveIsZaiCi, getIsZaiCi
     * and removeIsZaiCi all use it.
     */
    val iszaici = "isZaiCi"
    val SELECTTIMES = "selectTimes"
    val STARTTIME = "startTime"
    val ENDTIME = "endTime"
    val FREETIME = "freeTime"
    val USERPASS = "userPass"
    val USERTIME = "userTime"
    val USERTIME31 = "userTime31"
    val ISGAI = "isGai"
    val GAITIME = "gaiTime"
    val REFESH = "refesh"
    val TODAY = "today"
    val USERPOST = "userPost"
    /**
     * The stored key is "isMelbeno", not "isArrail"; saveEnvironment and getEnvironment read and
     * write it.
     */
    val ISARRAIL = "isMelbeno"
    val USERISDOCTOR = "userIsDoctor"
    val DOCTORNAEM = "doctorName"
    val SAVENAMEAB = "saveNameAb"
    val TENANTIDLIST = "tenantIdList"
    val AXLE = "axle"
    val USERWEEKTIME = "userWeekTime"
    val ISLOADFLUTTER = "isLoadFlutter"
    val ISCALENDARVIEWBG = "isCalendarViewBg"
    val ISCALENDARVIEWWEEKBG = "isCalendarViewWeekBg"
    val TIMES = "times"
    val USERDOCTORID = "userDoctorId"
    /**
     * Written by saveDoctorTenantUserId and read back by getDoctorUserId, which has a different
     * name but uses the same key.
     */
    val SAVEDOCTORTENANTUSERID = "saveDoctorTenantUserId"

    val ROLECODES = "roleCodes"

    val POOLORGANIZATIONID = "PoolOrganizationId"

    /**
     * "organizationids" backs savePoolOrganizationId, getPoolOrganizationId and
     * removePoolOrganizationId. Keys match case-sensitively, so it never collides with
     * ORGANIZATIONID's "organizationId".
     */
    val ORGANIZATIONIDS = "organizationids"


    /**
     * Stores the raw string through getGlobal; isMaterial later treats only the exact value "1" as
     * true.
     */
    @JvmStatic
    fun saveIsMaterial(isMaterial: String?) {
        PreferenceHelper.getGlobal(MyApplication.mContext).putString(IS_MATERIAL, isMaterial)
    }

    @JvmStatic
    fun saveIsShowEquipment(isEquipment: String?) {
        PreferenceHelper.getGlobal(MyApplication.mContext).putString(IS_MANAGER_EQUIPMENT, isEquipment)
    }

    /**
     * Kotlin == is null-safe here: a stored "1" gives true, while "0", "", "true" or null all give
     * false.
     */
    @JvmStatic
    fun isMaterial(): Boolean = "1" == getIsMaterial()

    /**
     * Same rule as isMaterial: only a stored "1" counts as showing equipment, and a null or
     * missing value gives false.
     */
    @JvmStatic
    fun isShowEquipment(): Boolean = "1" == getIsShowEquipment()

    /**
     * Accepts null. getUnionId turns a null or empty stored value into "", so readers never see
     * null.
     */
    fun saveUnionId(unionId: String?) {
        PreferenceHelper.getGlobal(MyApplication.mContext).putString(UNION_ID, unionId)
    }

    /**
     * 从全局Sp中获取是否为材料
     */
    @JvmStatic
    fun getIsMaterial(): String? = PreferenceHelper.getGlobal(MyApplication.mContext).getString(IS_MATERIAL)

    /**
     * 从全局Sp中获取是否显示设备
     */
    @JvmStatic
    fun getIsShowEquipment(): String? = PreferenceHelper.getGlobal(MyApplication.mContext).getString(IS_MANAGER_EQUIPMENT)

    /**
     * 从全局sp中获取UnionId
     */
    @JvmStatic
    fun getUnionId(): String {
        // Read from the getGlobal store, the same one saveUnionId writes to.
        val fetchState = PreferenceHelper.getGlobal(MyApplication.mContext).getString(UNION_ID)

        // Both null and "" collapse to "", so callers can test isEmpty() without a null check.
        return if (fetchState.isNullOrEmpty()) {
            ""
        } else {
            fetchState
        }
    }

    /**
     * Wipes the user store. Only getUser(...).clear() is called here, and nothing is done to the
     * getGlobal store.
     */
    fun clearAllSp(context: Context?) {
        // Must be read before clear(), because the clear erases IS_EXPLAIN along with every other
        // key in that store.
        val explain: Boolean = getExplain()
        PreferenceHelper.getUser(context ?: MyApplication.mContext).clear()
        // Only a true flag is written back. When it was false, the key stays absent after the
        // clear, and getExplain then returns whatever getBoolean gives for a missing key, or false
        // if that is null.
        if (explain) {
            saveExplain(explain)
        }
    }

    /**
     * Pairs with saveAxle and removeAxle near the end of the object; all three use the key "axle".
     */
    fun getAxle(context: Context?): String {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getString(AXLE)
    }

    /**
     * Callers that omit the count store 1. getChairNum reads it back as an Int.
     */
    @JvmStatic
    fun saveChairNum(context: Context?, loginChair: Int = 1) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putInt(CHAIRNUM, loginChair)
    }

    fun getChairNum(context: Context?): Int {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getInt(CHAIRNUM)
    }

    /**
     * The null default lets callers write getClinic() and still read through
     * MyApplication.mContext.
     */
    fun getClinic(context: Context?=null): String {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getString(CLINIC)
    }

    /**
     * Accepts a null string as well as the "" default; either is passed straight to putString.
     */
    fun saveClinic(context: Context?, loginClinic: String? = "") {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putString(CLINIC, loginClinic)
    }

    fun removeClinic(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(CLINIC)
    }

    /**
     * Writes under ISARRAIL, whose key string is "isMelbeno"; getEnvironment reads the same key.
     */
    fun saveEnvironment(context: Context?, loginAha: String = "") {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putString(ISARRAIL, loginAha)
    }

    fun getEnvironment(context: Context?): String {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getString(ISARRAIL)
    }

    fun getFreeTime(context: Context?): Int {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getInt(FREETIME)
    }

    fun getEndTime(context: Context?): Int {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getInt(ENDTIME)
    }

    fun getStartTime(context: Context?): Int {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getInt(STARTTIME)
    }



    fun getIsTimes(context: Context?): String {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getString(ISTIMES)
    }

    fun getToday(context: Context?): String {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getString(TODAY)
    }

    fun getUserpost(context: Context?): String {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getString(USERPOST)
    }

    fun getGaiTime(context: Context?): String {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getString(GAITIME)
    }

    fun saveGaiTime(context: Context?, loginGaiTime: String = "") {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putString(GAITIME, loginGaiTime)
    }

    fun removeGaiTime(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(GAITIME)
    }

    fun getPresent(context: Context?): String {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getString(PRESENT)
    }

    fun savePresent(context: Context?, loginAh: String = "") {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putString(PRESENT, loginAh)
    }

    /**
     * Uses the service organization id when one is stored, and otherwise the general organization
     * id.
     */
    fun getServiceOrganizationId(context: Context?): String {
        val fetchState = PreferenceHelper.getUser(context
                ?: MyApplication.mContext).getString(SERVICE_ORGANIZATION_ID)

        // Example: a stored serviceOrganizationId of "" and organizationId of "42" returns "42".
        // The original (possibly null) context is passed on, and getOrganizationId applies its own
        // mContext fallback.
        return if (fetchState.isNullOrEmpty()) {
            getOrganizationId(context)
        } else {
            fetchState
        }
    }


    /**
     * Uses the two-argument getString with "" as the explicit default. It always uses
     * MyApplication.mContext, because no Context parameter exists.
     */
    fun getLogoUrl(): String {
        return PreferenceHelper.getUser(MyApplication.mContext).getString(LOGO_URL, "")
    }

    /**
     * Always reads through MyApplication.mContext; saveCustomerOrganizationId writes the same key
     * the same way.
     */
    fun getCustomerOrganizationId(): String {
        return PreferenceHelper.getUser(MyApplication.mContext).getString(CUSTOMER_MANAGER_ORGANIZATION)
    }

    /**
     * Has a default of mContext and still applies ?: mContext, so both an omitted argument and an
     * explicit null end up using mContext.
     */
    fun getOrganizationId(context: Context?=MyApplication.mContext): String {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getString(ORGANIZATIONID)
    }

    /**
     * Callers that omit the id store 0; getUserId reads it back with getInt.
     */
    fun saveUserId(context: Context?, loginUserId: Int = 0) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putInt(USERID, loginUserId)
    }

    fun getUserId(context: Context?): Int {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getInt(USERID)
    }

    fun removeUserId(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(USERID)
    }

    fun getRefesh(context: Context?): Int {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getInt(REFESH)
    }

    fun saveRefesh(context: Context?, loginrefesh: Int = 0) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putInt(REFESH, loginrefesh)
    }

    fun removeRefesh(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(REFESH)
    }


    /**
     * The parameter name mentions a long connection, but the value goes to LOGINS, the same key
     * that saveIsLogins writes.
     */
    fun saveIsLoginsss(context: Context?, loginisLongConnection: Int = 0) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putInt(LOGINS, loginisLongConnection)
    }

    fun getIsLoginsss(context: Context?): Int {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getInt(LOGINS)
    }


    /**
     * Normalizes a null or empty stored name to "", as getUnionId does.
     */
    fun getUserName(context: Context?): String {
        val fetchState = PreferenceHelper.getUser(context ?: MyApplication.mContext).getString(USERNAME)

        return if (fetchState.isNullOrEmpty()) {
            ""
        } else {
            fetchState
        }
    }

    fun saveUserName(context: Context?, loginAh: String = "") {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putString(USERNAME, loginAh)
    }

    fun removeUserName(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(USERNAME)
    }

    fun getNames(context: Context?): String {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getString(NAMES)
    }


    fun removeNames(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(NAMES)
    }

    fun saveNames(context: Context?, loginAb: String = "") {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putString(NAMES, loginAb)
    }

    /**
     * Reads the "saveNameAb" key written by saveNameAb. With the null default it can be called
     * with no arguments.
     */
    fun getNameAb(context: Context?=null): String {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getString(SAVENAMEAB)
    }


    fun removeNameAb(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(SAVENAMEAB)
    }

    fun saveNameAb(context: Context?, loginAb: String = "") {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putString(SAVENAMEAB, loginAb)
    }

    /**
     * Declared String? so callers must handle null; the value is whatever string saveTenantIdList
     * stored, returned unparsed.
     */
    fun getTenantIdList(context: Context?): String? {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getString(TENANTIDLIST)
    }

    fun removeTenantIdList(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(TENANTIDLIST)
    }

    fun saveTenantIdList(context: Context?, loginIdList: String = "") {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putString(TENANTIDLIST, loginIdList)
    }

    fun saveToday(context: Context?, loginToday: String? = "") {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putString(TODAY, loginToday)
    }

    fun saveUserpost(context: Context?, loginpost: String? = "") {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putString(USERPOST, loginpost)
    }

    fun removeToday(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(TODAY)
    }

    fun removeUserpost(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(USERPOST)
    }

    /**
     * removeIsLogins and removeIsLoginsss both remove LOGINS, so calling either one clears the
     * value for both getter pairs.
     */
    fun removeIsLogins(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(LOGINS)
    }

    fun removeIsLoginsss(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(LOGINS)
    }

    fun removeIsLongConnection(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(ISLONGCONNECTION)
    }

    fun getIsLongConnection(context: Context?): Int {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getInt(ISLONGCONNECTION)
    }

    fun saveIsLongConnection(context: Context?, loginIsLongConnection: Int = 0) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putInt(ISLONGCONNECTION, loginIsLongConnection)
    }

    /**
     * Same key as saveIsLoginsss; whichever of the two runs last decides what both getters return.
     */
    fun saveIsLogins(context: Context?, loginIsLongConnection: Int = 0) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putInt(LOGINS, loginIsLongConnection)
    }

    fun getIsLogins(context: Context?): Int {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getInt(LOGINS)
    }


    /**
     * Stored as an Int by saveTenantUserId, whose default is -1 when no id is passed.
     */
    fun getTenantUserId(context: Context?=null): Int {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getInt(TENANTUSERID)
    }

    /**
     * Callers that omit the value store -1; getIsDoctor returns it with getInt.
     */
    fun saveIsDoctor(context: Context?, loginisDoctor: Int = -1) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putInt(ISDOCTOR, loginisDoctor)
    }

    fun removeIsDoctor(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(ISDOCTOR)
    }

    fun removeEndTime(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(ENDTIME)
    }

    fun removeFreeTime(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(FREETIME)
    }

    fun getIsGai(context: Context?): Int {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getInt(ISGAI)
    }

    fun getIsDoctor(context: Context?=null): Int {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getInt(ISDOCTOR)
    }

    /**
     * Reads SAVEDOCTORTENANTUSERID, which only saveDoctorTenantUserId writes.
     */
    fun getDoctorUserId(context: Context?=null): Int {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getInt(SAVEDOCTORTENANTUSERID)
    }

    @JvmStatic
    fun saveDoctorTenantUserId(context: Context?, loginisDoctor: Int = -1) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putInt(SAVEDOCTORTENANTUSERID, loginisDoctor)
    }

    fun removeDoctorTenantUserId(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(SAVEDOCTORTENANTUSERID)
    }

    fun saveIsZaiCi(context: Context?, loginisDoctor: Int = -1) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putInt(iszaici, loginisDoctor)
    }

    fun getIsZaiCi(context: Context?): Int {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getInt(iszaici)
    }

    fun removeIsZaiCi(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(iszaici)
    }

    fun getTenantId(context: Context?): String {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getString(TENANTID)
    }

    fun saveTenantId(context: Context?, loginTenantId: String = "") {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putString(TENANTID, loginTenantId)
    }

    fun removeTenantId(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(TENANTID)
    }

    fun getDoctorName(context: Context?): String {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getString(DOCTORNAEM)
    }

    /**
     * DOCTORID is declared further down. As an object property it is set while UserUtil is
     * initialized, before any of its methods can run, so its place in the file does not affect
     * this read.
     */
    fun getDoctorId(context: Context?): String {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getString(DOCTORID)
    }

    fun removeDoctorName(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(DOCTORNAEM)
    }

    @JvmStatic
    fun saveDoctorName(context: Context?, loginDoctorName: String = "") {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putString(DOCTORNAEM, loginDoctorName)
    }

    fun removeDoctorId(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(DOCTORID)
    }

    @JvmStatic
    fun saveDoctorId(context: Context?, loginDoctorId: String = "") {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putString(DOCTORID, loginDoctorId)
    }

    val DOCTORID = "doctorId"

    /**
     * Despite the name, this reads TENANTNAME ("tenantName"), the key saveTenantUserName writes
     * and removeTenantName removes, not TENANTUSERID.
     */
    fun getTenantUserName(context: Context?=null): String {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getString(TENANTNAME)
    }

    fun saveTenantUserName(context: Context?, loginTenantName: String = "") {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putString(TENANTNAME, loginTenantName)
    }

    fun removeTenantName(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(TENANTNAME)
    }

    /**
     * The default of -1 is stored when no id is passed; getTenantUserId reads it back.
     */
    fun saveTenantUserId(context: Context?, loginTenantUserId: Int = -1) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putInt(TENANTUSERID, loginTenantUserId)
    }

    fun removeTenantUserId(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(TENANTUSERID)
    }

    /**
     * Load-Flutter defaults to -1 when omitted, while the two calendar flags below default to 0;
     * each has its own key.
     */
    fun saveIsLoadFlutter(context: Context?, loginisDoctor: Int = -1) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putInt(ISLOADFLUTTER, loginisDoctor)
    }

    fun saveIsCalendarViewBg(context: Context?, loginisDoctor: Int = 0) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putInt(ISCALENDARVIEWBG, loginisDoctor)
    }

    /**
     * The parameter is named isDoctor, but the value goes only to ISCALENDARVIEWWEEKBG.
     */
    fun saveIsCalendarViewWeekBg(context: Context?, isDoctor: Int = 0) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putInt(ISCALENDARVIEWWEEKBG, isDoctor)
    }

    fun getIsCalendarViewBg(context: Context?): Int {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getInt(ISCALENDARVIEWBG)
    }

    fun getIsCalendarViewWeekBg(context: Context?): Int {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getInt(ISCALENDARVIEWWEEKBG)
    }

    fun removeIsCalendarViewBg(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(ISCALENDARVIEWBG)
    }

    fun removeIsCalendarViewWeekBg(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(ISCALENDARVIEWWEEKBG)
    }

    fun getIsLoadFlutter(context: Context?): Int {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getInt(ISLOADFLUTTER)
    }

    fun removeIsLoadFlutter(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(ISLOADFLUTTER)
    }


    /**
     * The parameter name refers to a tenant user id, but the value is written to ISGAI and read by
     * getIsGai.
     */
    fun saveIsGai(context: Context?, loginTenantUserId: Int = 0) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putInt(ISGAI, loginTenantUserId)
    }

    fun removeIsGai(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(ISGAI)
    }

    fun removePresent(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(PRESENT)
    }


    /**
     * Accepts a null role string; getRoleCodes is declared String? to match.
     */
    fun saveRoleCodes(context: Context?, loginAh: String? = "") {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putString(
            ROLECODES,
            loginAh
        )
    }

    fun getRoleCodes(context: Context?): String? {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getString(ROLECODES)
    }

    fun removeRoleCodes(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(ROLECODES)
    }

    /**
     * Takes no Context and always writes through MyApplication.mContext, while
     * removeCustomerOrganizationId accepts one and falls back to mContext.
     */
    fun saveCustomerOrganizationId(organizationId: String = "") {
        PreferenceHelper.getUser(MyApplication.mContext).putString(
            CUSTOMER_MANAGER_ORGANIZATION,
            organizationId
        )
    }

    // 保存库存(仓库的) Id
    fun savePoolOrganizationId(context: Context?, loginOrganizationId: String = "") {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putString(
            ORGANIZATIONIDS,
            loginOrganizationId
        )
    }

    /**
     * Reads "organizationids", the key savePoolOrganizationId writes.
     */
    fun getPoolOrganizationId(context: Context?): String {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getString(ORGANIZATIONIDS)
    }

    /**
     * Removes the service organization ID from SharedPreferences
     */
    fun removeServiceOrganizationId(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(SERVICE_ORGANIZATION_ID)
    }

    fun removeCustomerOrganizationId(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(CUSTOMER_MANAGER_ORGANIZATION)
    }

    /**
     * Writes ORGANIZATIONNAME even though the parameter is named as an id; getPoolOrganizationName
     * reads it back.
     */
    fun savePoolOrganizationName(context: Context?, loginOrganizationId: String = "") {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putString(
            ORGANIZATIONNAME,
            loginOrganizationId
        )
    }

    /**
     * Takes a non-null URL and always writes through MyApplication.mContext; getLogoUrl reads it
     * with an explicit "" default.
     */
    fun saveLogoUrl(url: String) {
        PreferenceHelper.getUser(MyApplication.mContext).putString(LOGO_URL, url)

    }

    fun removePoolOrganizationId(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(ORGANIZATIONIDS)
    }

    fun removePoolOrganizationName(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(ORGANIZATIONNAME)
    }

    /**
     * Like getOrganizationId, both an omitted argument and null resolve to mContext.
     */
    fun getPoolOrganizationName(context: Context? =MyApplication.mContext): String {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getString(ORGANIZATIONNAME)
    }

    /**
     * Besides getOrganizationId, this value is what getServiceOrganizationId returns when no
     * service organization id is stored.
     */
    fun saveOrganizationId(context: Context?, loginOrganizationId: String = "") {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putString(
            ORGANIZATIONID,
            loginOrganizationId
        )
    }

    /**
     * Once this and removeServiceOrganizationId have both run, getServiceOrganizationId returns
     * whatever getString yields for the missing ORGANIZATIONID key.
     */
    fun removeOrganizationId(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(ORGANIZATIONID)
    }

    fun saveSelectTimes(context: Context?, loginSelectTimes: String = "") {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putString(
            SELECTTIMES,
            loginSelectTimes
        )
    }

    fun removeSelectTimes(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(SELECTTIMES)
    }

    @JvmStatic
    fun saveStartTime(context: Context?, loginStartTime: Int = 0) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putInt(
            STARTTIME,
            loginStartTime
        )
    }

    fun removeUserDoctorId(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(USERDOCTORID)
    }

    fun removeUserIsDoctor(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(USERISDOCTOR)
    }

    fun getUserIsDoctor(context: Context?): Int {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getInt(USERISDOCTOR)
    }

    @JvmStatic
    fun getUserDoctorId(context: Context? = null): String {
        val fetchState =
            PreferenceHelper.getUser(context ?: MyApplication.mContext).getString(USERDOCTORID)

        return if (fetchState.isNullOrEmpty()) {
            ""
        } else {
            fetchState
        }
    }

    /**
     * Callers that omit the value store 2, unlike saveIsDoctor, whose default is -1.
     */
    fun saveUserIsDoctor(context: Context?, loginUserIsDoctor: Int = 2) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putInt(
            USERISDOCTOR,
            loginUserIsDoctor
        )
    }

    @JvmStatic
    fun saveUserDoctorId(context: Context?, loginUserDoctorId: String? = "") {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putString(
            USERDOCTORID,
            loginUserDoctorId
        )
    }

    fun getSelectTimes(context: Context?): String {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getString(SELECTTIMES)
    }

    fun getUserTime(context: Context?): String {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getString(USERTIME)
    }

    fun saveUserTime(context: Context?, loginAid: String = "") {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putString(USERTIME, loginAid)
    }

    fun removeUserTime(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(USERTIME)
    }

    fun getUserWeekTime(context: Context?): String {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getString(USERWEEKTIME)
    }

    fun saveUserWeekTime(context: Context?, loginAid: String = "") {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putString(
            USERWEEKTIME,
            loginAid
        )
    }

    fun removeUserWeekTime(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(USERWEEKTIME)
    }

    fun getTimes(context: Context?): String {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getString(TIMES)
    }

    fun saveTimes(context: Context?, loginTimes: String = "") {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putString(TIMES, loginTimes)
    }

    fun removeTimes(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(TIMES)
    }

    /**
     * Always uses MyApplication.mContext. clearAllSp relies on this pair to carry the flag across
     * its clear().
     */
    fun saveExplain(isExplain: Boolean) {
        PreferenceHelper.getUser(MyApplication.mContext).putBoolean(IS_EXPLAIN, isExplain)
    }

    /**
     * The elvis operator maps a null result from getBoolean to false.
     */
    fun getExplain(): Boolean {
        return PreferenceHelper.getUser(MyApplication.mContext).getBoolean(IS_EXPLAIN) ?: false
    }

    fun saveNeverPermission(isNeverPermission: Boolean) {
        PreferenceHelper.getGlobal(MyApplication.mContext).putBoolean(IS_NEVER_PERMISSION, true)
    }

    /**
     * Reads through getGlobal, and maps a null result to false in the same way as getExplain.
     */
    fun isNeverPermission(): Boolean {
        return PreferenceHelper.getGlobal(MyApplication.mContext).getBoolean(IS_NEVER_PERMISSION)
            ?: false
    }

    fun saveUserPass(context: Context?, loginAh: String = "") {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putString(USERPASS, loginAh)
    }

    fun getUserPass(context: Context?): String {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getString(USERPASS)
    }

    fun removeUserPass(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(USERPASS)
    }

    /**
     * Stored and read as a plain string under "userToken"; removeUserToken deletes only this key.
     */
    fun saveUserToken(context: Context?, loginAha: String = "") {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putString(USERTOKEN, loginAha)
    }

    fun getUserToken(context: Context?): String {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getString(USERTOKEN)
    }

    fun removeUserToken(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(USERTOKEN)
    }

    fun saveAxle(context: Context?, loginaxle: String = "") {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putString(AXLE, loginaxle)
    }

    fun removeAxle(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(AXLE)
    }

    /**
     * Callers that omit the id store -1. getResourceId, with its null default, can be called with
     * no arguments.
     */
    @JvmStatic
    fun saveResourceId(context: Context?, loginResourceId: Int = -1) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putInt(
            RESOURCEID,
            loginResourceId
        )
    }

    fun getResourceId(context: Context?=null): Int {
        return PreferenceHelper.getUser(context ?: MyApplication.mContext).getInt(RESOURCEID)
    }

    /**
     * Stored as an Int under ENDTIME, read by getEndTime and deleted by removeEndTime.
     */
    @JvmStatic
    fun saveEndTime(context: Context?, loginEndTime: Int = 0) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putInt(ENDTIME, loginEndTime)
    }

    @JvmStatic
    fun saveFreeTime(context: Context?, loginFreeTime: Int = 0) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putInt(FREETIME, loginFreeTime)
    }

    fun removeResourceId(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(RESOURCEID)
    }

    /**
     * ISTIMES is saved as a String, unlike the Int time fields, and getIsTimes reads it with
     * getString.
     */
    fun saveIsTimes(context: Context?, loginIsTimes: String = "") {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).putString(ISTIMES, loginIsTimes)
    }

    fun removeIsTimes(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(ISTIMES)
    }

    fun removeStartTime(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(STARTTIME)
    }

    /**
     * Deletes only the chair count. A later getChairNum returns whatever getInt gives for a
     * missing key, not the saveChairNum default of 1.
     */
    fun removeChairNum(context: Context?) {
        PreferenceHelper.getUser(context ?: MyApplication.mContext).remove(CHAIRNUM)
    }
}
