// Stand-in for MagicIndicator's IPagerTitleView (not served): a title told when its page is selected, left or entered.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent goes 0 → 1 as the page scrolls away from this title. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent goes 0 → 1 as the page scrolls onto this title. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
