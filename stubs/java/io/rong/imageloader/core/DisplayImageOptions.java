/* Stand-in for RongCloud's bundled Universal-Image-Loader options (io.rong.imageloader.core); not the
   original library. */
package io.rong.imageloader.core;

public final class DisplayImageOptions {
    private final boolean cacheInMemory;
    private final boolean cacheOnDisk;
    private final boolean considerExifParams;

    private DisplayImageOptions(Builder b) {
        cacheInMemory = b.cacheInMemory;
        cacheOnDisk = b.cacheOnDisk;
        considerExifParams = b.considerExifParams;
    }

    public boolean isCacheInMemory() { return cacheInMemory; }
    public boolean isCacheOnDisk() { return cacheOnDisk; }
    public boolean isConsiderExifParams() { return considerExifParams; }

    public static class Builder {
        private boolean cacheInMemory;
        private boolean cacheOnDisk;
        private boolean considerExifParams;

        public Builder cacheInMemory(boolean cacheInMemory) {
            this.cacheInMemory = cacheInMemory;
            return this;
        }

        public Builder cacheOnDisk(boolean cacheOnDisk) {
            this.cacheOnDisk = cacheOnDisk;
            return this;
        }

        public Builder considerExifParams(boolean considerExifParams) {
            this.considerExifParams = considerExifParams;
            return this;
        }

        public DisplayImageOptions build() {
            return new DisplayImageOptions(this);
        }
    }
}
