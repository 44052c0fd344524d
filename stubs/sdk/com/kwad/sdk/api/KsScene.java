/*
 * Stand-in for the Kuaishou (快手) ad SDK com.kwad.sdk.api, which is not served; ad services are not
 * rebuilt. Only what this app calls.
 */
package com.kwad.sdk.api;

/**
 * A load request: the position id and how many ads. The width is accepted and not used.
 */
public class KsScene {
    private long posId;
    private int adNum = 1;

    public long getPosId() {
        return posId;
    }

    public int getAdNum() {
        return adNum;
    }

    public static class Builder {
        private final KsScene scene = new KsScene();

        public Builder(long posId) {
            scene.posId = posId;
        }

        public Builder width(int width) {
            return this;
        }

        public Builder adNum(int adNum) {
            scene.adNum = adNum;
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
