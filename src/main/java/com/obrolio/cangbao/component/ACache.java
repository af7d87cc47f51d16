package com.obrolio.cangbao.component;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存目录工具: 计算缓存大小、清除缓存
 */
public class ACache {

    private ACache() {
    }

    /**
     * 目录(含子目录)下所有文件的大小，格式化为 "0K"、"1.25MB" 这样的字符串
     */
    public static String getCacheSize(File dir) {
        // Sizes below 1024 bytes, and a missing dir, give "0K"; 1536 bytes give "1.50KB".
        return formatSize(getFolderSize(dir));
    }

    /**
     * 删除目录下的所有文件和子目录，目录本身保留
     */
    public static void deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        // File.delete returns false for a non-empty directory, so each subdirectory is emptied
        // before it is deleted.
        for (File file : files) {
            if (file.isDirectory()) {
                deleteDir(file);
            }
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable directory, which then counts as 0.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static String formatSize(long size) {
        double kiloByte = size / 1024d;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return scale(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return scale(megaByte) + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return scale(gigaByte) + "GB";
        }
        return scale(teraBytes) + "TB";
    }

    /**
     * Two decimals, rounded half up: 1.005 becomes "1.01" and 2.0 becomes "2.00".
     */
    private static String scale(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
