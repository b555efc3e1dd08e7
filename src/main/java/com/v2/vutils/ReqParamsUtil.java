package com.v2.vutils;

import com.google.gson.Gson;

import java.util.Map;

public class ReqParamsUtil {
    /**
     * The request's parameters as the JSON body the server reads.
     */
    public static String param_common(Map<String, Object> m) {
        return new Gson().toJson(m);
    }
}
