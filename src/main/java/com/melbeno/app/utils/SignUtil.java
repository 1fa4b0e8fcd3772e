/*
 * sortedKeys lists a JSONObject's keys in natural string order. sign joins the given entries in
 * list order with no separator and hashes the UTF-8 bytes with MD5.
 */
package com.melbeno.app.utils;

import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Request signature: the MD5 (hex) of the given entries joined in order.
 */
public class SignUtil {

    public static List<String> sortedKeys(JSONObject jsonObject) {
        List<String> keys = new ArrayList<>();
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            keys.add(iterator.next());
        }
        // Natural order compares char codes, so upper-case keys sort before lower-case ones: "Z"
        // comes before "a".
        Collections.sort(keys);
        return keys;
    }

    public static String sign(ArrayList<String> entries) {
        StringBuilder builder = new StringBuilder();
        for (String entry : entries) {
            builder.append(entry);
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(builder.toString().getBytes(StandardCharsets.UTF_8));
            // BigInteger drops leading zero bytes, and %032x pads the result back to 32 hex
            // digits. A digest starting with byte 0x0a prints as "0a…", not "a…".
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
