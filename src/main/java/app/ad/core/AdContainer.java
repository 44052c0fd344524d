package app.ad.core;

import android.view.ViewGroup;

/**
 * Where a placement's ad goes: the view it is added to and the placement key (the position in the
 * ad config: "splash", "table" or a template position).
 */
public class AdContainer {
    private ViewGroup view;
    private String key;
    private String category;
    private int width;
    private int index;

    public ViewGroup getView() {
        return view;
    }

    public String getKey() {
        return key;
    }

    public String getCategory() {
        return category;
    }

    /**
     * The width given for the ad in px; 0 when none was given.
     */
    public int getWidth() {
        return width;
    }

    /**
     * The entry of the placement's list (in sortNum order) that loading starts from.
     */
    public int getIndex() {
        return index;
    }

    public static class Builder {
        private final AdContainer adContainer = new AdContainer();

        public Builder container(ViewGroup view) {
            adContainer.view = view;
            return this;
        }

        /**
         * This key is also the failure reason AdFactory reports when no entry of the list could be
         * tried.
         */
        public Builder placeId(String key) {
            adContainer.key = key;
            return this;
        }

        public Builder width(int width) {
            adContainer.width = width;
            return this;
        }

        /**
         * 0 starts at the first entry; an index at or past the list size fails at once.
         */
        public Builder index(int index) {
            adContainer.index = index;
            return this;
        }

        /**
         * Always returns the same instance, so later setter calls change containers already built.
         */
        public AdContainer build() {
            return adContainer;
        }
    }
}
