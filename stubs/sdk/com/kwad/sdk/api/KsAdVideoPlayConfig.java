/*
 * Stand-in for the Kuaishou (快手) ad SDK com.kwad.sdk.api, which is not served; ad services are not
 * rebuilt. Only what this app calls.
 */
package com.kwad.sdk.api;

/**
 * Video play settings; the placeholder ad has no video, so they are accepted and not used.
 */
public class KsAdVideoPlayConfig {

    public static class Builder {

        public Builder dataFlowAutoStart(boolean autoStart) {
            return this;
        }

        public Builder videoAutoPlayType(int type) {
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig();
        }
    }
}
