/*
 * Stand-in for the GDT (优量汇, Tencent) ad SDK com.qq.e, which is not served; ad services are not
 * rebuilt. Only what this app calls.
 */
package com.qq.e.ads.nativ;

/**
 * The requested ad size (-1 full width, -2 automatic height); the placeholder takes the full width.
 */
public class ADSize {

    public ADSize(int width, int height) {
    }
}
