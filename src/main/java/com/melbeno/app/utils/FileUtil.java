/*
 * Creates a directory and any missing parents, returning true if the path already exists or mkdirs
 * succeeds.
 */
package com.melbeno.app.utils;

import java.io.File;

/**
 * 描述：文件工具类
 */
public class FileUtil {

    /**
     * 创建文件夹
     * @param newPath
     */
    public static boolean createDirectory(String newPath) {
        boolean hasDirectory = true;

        File folder = new File(newPath);
        if (folder.exists()) {
            return hasDirectory;
        } else {
            return folder.mkdirs();
        }
    }

}
