/* Stand-in for XBanner (com.stx.xhb.xbanner.entity.BaseBannerInfo): a banner item as passed to setBannerData;
 * not the original library. */
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {

    Object getXBannerUrl();

    String getXBannerTitle();
}
