// Stand-in for com.google.android.gms.ads.RequestConfiguration (play-services-ads, not served):
// the global request settings the app sets through MobileAds, held as given.
package com.google.android.gms.ads;

public final class RequestConfiguration {
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;

    private final int tagForChildDirectedTreatment;
    private final String maxAdContentRating;

    private RequestConfiguration(Builder builder) {
        this.tagForChildDirectedTreatment = builder.tagForChildDirectedTreatment;
        this.maxAdContentRating = builder.maxAdContentRating;
    }

    public int getTagForChildDirectedTreatment() {
        return tagForChildDirectedTreatment;
    }

    public String getMaxAdContentRating() {
        return maxAdContentRating;
    }

    public static final class Builder {
        private int tagForChildDirectedTreatment = TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED;
        private String maxAdContentRating = "";

        public Builder setTagForChildDirectedTreatment(int tagForChildDirectedTreatment) {
            // Any int is kept here; the SDK ignores values other than -1, 0 and 1.
            this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
            return this;
        }

        public Builder setMaxAdContentRating(String maxAdContentRating) {
            this.maxAdContentRating = maxAdContentRating;
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(this);
        }
    }
}
