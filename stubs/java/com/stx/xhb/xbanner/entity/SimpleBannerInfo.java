/* Stand-in for XBanner (com.stx.xhb.xbanner.entity.SimpleBannerInfo): base class for banner beans that only supply
 * an image; not the original library. */
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo implements BaseBannerInfo {

    @Override
    public String getXBannerTitle() {
        return null;
    }
}
