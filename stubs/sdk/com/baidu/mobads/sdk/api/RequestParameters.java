/*
 * Stand-in for the Baidu Mobads (百度百青藤) ad SDK com.baidu.mobads.sdk.api, which is not served; ad
 * services are not rebuilt. Only what this app calls.
 */
package com.baidu.mobads.sdk.api;

/**
 * Request settings; the placeholder ad does not use them.
 */
public class RequestParameters {

    public static class Builder {

        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
