// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served: a tab title that tells where its
// content (e.g. the text) sits, so an indicator can wrap it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
