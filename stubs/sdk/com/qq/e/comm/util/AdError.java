/*
 * Stand-in for the GDT (优量汇, Tencent) ad SDK com.qq.e, which is not served; ad services are not
 * rebuilt. Only what this app calls.
 */
package com.qq.e.comm.util;

public class AdError {
    private final String errorMsg;

    public AdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
