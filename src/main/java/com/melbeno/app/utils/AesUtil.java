/*
 * Encrypts a byte array with AES in CBC mode using PKCS5 padding and the caller's key and IV,
 * logging and returning null on any failure.
 */
package com.melbeno.app.utils;

import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 描述：加密工具
 */
public class AesUtil {

    /**
     * 加密方法
     * @param content
     * @param encryptKey
     * @param iv
     * @return
     */
    public static byte[] aesEncrypt(byte[] content, byte[] encryptKey, byte[] iv) {
        try {
            SecretKeySpec key = new SecretKeySpec(encryptKey, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            // PKCS5 padding always adds 1 to 16 bytes, so 20 bytes of content give 32 bytes of
            // output, and 16 bytes also give 32.
            byte[] encryptedData = cipher.doFinal(content);
            return encryptedData;
        } catch (Exception e) {
            Log.e("加密异常，{}", e.getMessage());
        }
        return null;
    }

}
