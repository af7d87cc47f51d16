/* Stand-in for Matisse (com.zhihu.matisse.internal.entity.CaptureStrategy): where a captured photo would be
 * stored (public dir or not, FileProvider authority). Not the original library. */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
