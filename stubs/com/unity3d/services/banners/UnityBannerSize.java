// Stand-in for com.unity3d.services.banners.UnityBannerSize (unity-ads, not served): a banner size
// in dp, as given.
package com.unity3d.services.banners;

public final class UnityBannerSize {
    private final int width;
    private final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
