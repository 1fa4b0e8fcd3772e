/*
 * Produces a device ID that stays the same across calls. A cached value is read from a file first.
 * If the file is empty, the IMEI and the MAC address are joined, or a random UUID is used when
 * both are empty, then hashed with MD5 to 32 lowercase hex characters and written back. Reads and
 * writes both locate the file through getDeviceFile, which picks external or internal storage from
 * the SDK level and storage permissions. If that state changes between runs, a different file may
 * be used.
 */
package com.melbeno.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.util.UUID;

/**
 * @description：获得设备ID
 */
public class DeviceIdUtil {

    private static String toHexString(byte[] b, boolean isToUpperCase) {
        StringBuilder sb = new StringBuilder();
        for (byte b1 : b) {
            int i = b1;
            // Adding 256 maps negative bytes into 0–255, and values below 16 get a leading zero,
            // so each byte gives exactly two hex digits: byte -1 becomes 255 and "ff", and byte 10
            // becomes "0a".
            if (i < 0) {
                i += 256;
            }
            if (i < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(i));
        }
        // Case is applied once, to the whole built string.
        return isToUpperCase ? sb.toString().toUpperCase() : sb.toString()
                .toLowerCase();
    }

    /**
     * 把字符串转为 Md5
     *
     * @param str 原始字符串
     * @return 返回字符串对应的 MD5
     */
    private static String md5(String str, boolean isToUpperCase) {
        // Stays "" if the digest fails; otherwise it holds 32 hex characters, because MD5 gives 16
        // bytes.
        String md5str = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // Uses the platform default charset.
            byte[] input = str.getBytes();
            byte[] buff = messageDigest.digest(input);
            md5str = toHexString(buff, isToUpperCase);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5str;
    }

    private static final String DEVICE_FILE_NAME = "arril.devices";
    /**
     * File(parent, child) joins this onto the storage root, giving
     * <root>/cache/devices/arril.devices.
     */
    private static final String DEVICE_DIR_PATH = File.separator + "cache/devices";

    /**
     * Returns null only when the directory is missing and cannot be created; the file itself is
     * not created here.
     */
    private static File getExternalDeviceFile() {
        File externalDir = new File(Environment.getExternalStorageDirectory(), DEVICE_DIR_PATH);
        if (!externalDir.exists()) {
            if (!externalDir.mkdirs()) {
                return null;
            }
        }
        return new File(externalDir, DEVICE_FILE_NAME);
    }

    private static File getDeviceFile(@NonNull Context context) {
        int sdkVersion = Build.VERSION.SDK_INT;
        File deviceFile = null;
        // On R, external storage is used only with all-files access, and on Q only in legacy
        // storage mode; every other version needs only mounted media.
        if (sdkVersion == Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                deviceFile = getExternalDeviceFile();
            }
        } else if (sdkVersion == Build.VERSION_CODES.Q) {
            if (Environment.isExternalStorageLegacy()) {
                deviceFile = getExternalDeviceFile();
            }
        } else {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                deviceFile = getExternalDeviceFile();
            }
        }

        // Falls back to the app's private files directory, and returns null if that directory
        // cannot be made.
        if (deviceFile == null) {
            File internalDir = new File(context.getFilesDir(), DEVICE_DIR_PATH);
            if (!internalDir.exists()) {
                if (!internalDir.mkdirs()) {
                    return null;
                }
            }
            deviceFile = new File(internalDir, DEVICE_FILE_NAME);
        }

        return deviceFile;
    }

    /**
     * 获取手机imei
     * @param context
     * @return
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static String getImei(@NonNull Context context) {
        String imei = "";
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            imei = telephonyManager.getDeviceId();
        }
        // Normalised to "" because StringBuilder.append(null) would add the text "null" to the ID
        // source.
        return imei == null ? "" : imei;
    }

    /**
     * 获取手机mac
     * @param context
     * @return
     */
    private static String getMacAddress(@NonNull Context context) {
        StringBuffer sb = new StringBuffer();
        try {
            // Tries eth1 before wlan0; if neither interface exists the result is "".
            NetworkInterface ni = NetworkInterface.getByName("eth1");
            if (ni == null) {
                ni = NetworkInterface.getByName("wlan0");
                if (ni == null) {
                    return sb.toString();
                }
            }
            byte[] macs = ni.getHardwareAddress();
            for (byte b : macs) {
                // Each byte becomes two uppercase hex digits and a colon, and the last colon is
                // then removed, so 6 bytes give 17 characters in the form AA:BB:CC:DD:EE:FF.
                String s = String.format("%02X:", b);
                sb.append(s);
            }
            if(sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            return sb.toString();
        } catch (SocketException e) {
            e.printStackTrace();
            return sb.toString();
        }
    }

    public static String getDeviceId(@NonNull Context context) {
        String deviceValue = readDeviceId(context);
        StringBuilder deviceCode = new StringBuilder();

        // A non-empty cached value is returned as is, with no second hash.
        if(!"".equals(deviceValue)){
            return deviceValue;
        }else{
            // Each source has its own try, so an exception while reading the IMEI still lets the
            // MAC address be tried.
            try{
                deviceCode.append(getImei(context));
            }catch (Exception e){
                e.printStackTrace();
            }
            try{
                deviceCode.append(getMacAddress(context).replace(":", ""));
            }catch (Exception e){
                e.printStackTrace();
            }

            // The random UUID is used only when both the IMEI and the MAC are empty; it can
            // survive later calls only through the written file.
            if(deviceCode.length() <= 0){
                //没有获取到可用ID的情况下生成随机ID
                deviceCode.append(UUID.randomUUID().toString().replace("-", ""));
            }
            deviceValue = md5(deviceCode.toString(), false);
            //判断写入文件的条件
            if(deviceCode.length() > 0){
                writeDeviceId(deviceValue, context);
            }
        }

        return deviceValue;
    }

    /**
     * 读取deviceid
     */
    private static String readDeviceId(@NonNull Context context) {
        File file = getDeviceFile(context);
        StringBuilder code = new StringBuilder();

        try {
            FileInputStream fis = new FileInputStream(file);
            InputStreamReader isr = new InputStreamReader(fis, "UTF-8");
            Reader br = new BufferedReader(isr);
            int line;
            // Reads one char at a time until -1, so the whole file content, including any trailing
            // newline, becomes the ID; an IOException leaves "" and causes the ID to be
            // regenerated.
            while ((line = br.read()) > -1) {
                code.append((char) line);
            }
            br.close();
        } catch (IOException e) {
            Log.e("TAG", "========IOException======" + e.getMessage());
            e.printStackTrace();
        }
        return code.toString();
    }

    /**
     * 写入文件
     */
    private static void writeDeviceId(String code, @NonNull Context context) {
        File file = getDeviceFile(context);
        try {
            // FileOutputStream replaces any existing content of the file.
            FileOutputStream fos = new FileOutputStream(file);
            Writer osw = new OutputStreamWriter(fos, "UTF-8");
            osw.write(code);
            osw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
