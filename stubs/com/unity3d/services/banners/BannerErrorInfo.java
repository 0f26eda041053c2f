// Stand-in for com.unity3d.services.banners.BannerErrorInfo (unity-ads, not served): why a banner
// failed to load.
package com.unity3d.services.banners;

public final class BannerErrorInfo {
    public final BannerErrorCode errorCode;
    public final String errorMessage;

    public BannerErrorInfo(String errorMessage, BannerErrorCode errorCode) {
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }
}
