/*
 * Lets a view supply the object implementing its dynamic-height item contract.
 */
package viewpager.chy.howard.com.library

interface DynamicHeightViewPagerView {
    fun getDynamicHeightViewPagerItemInterface(): DynamicHeightViewPagerItemInterface
}
