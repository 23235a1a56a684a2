/*
 * Parses JSON into cls with one shared Gson; malformed input throws, and null input returns null.
 */
package com.jl.project.compet.util;

import com.google.gson.Gson;

/**
 * JSON 转对象
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    public static <T> T toObj(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
