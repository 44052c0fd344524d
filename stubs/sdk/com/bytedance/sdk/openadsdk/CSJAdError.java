/*
 * Stand-in for the Pangle (穿山甲, ByteDance) ad SDK com.bytedance.sdk.openadsdk, which is not served;
 * ad services are not rebuilt. Only what this app calls.
 */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
