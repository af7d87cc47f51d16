package com.obrolio.cangbao.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets 目录下的 json 文件，e.g. "area.json"; a missing file gives "".
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName), StandardCharsets.UTF_8))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    // readLine drops the line breaks, so lines are joined with nothing between
                    // them.
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            // A missing or unreadable file is only logged; the method returns whatever was read
            // before the error.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
