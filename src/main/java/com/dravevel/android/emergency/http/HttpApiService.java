/*
 * Shares one static, mutable map across the whole process; tests write it directly.
 */
package com.dravevel.android.emergency.http;

import java.util.HashMap;
import java.util.Map;

public class HttpApiService {
    //公共请求参数
    public static final Map<String, String> REQUESTMAP = new HashMap<>();
}
