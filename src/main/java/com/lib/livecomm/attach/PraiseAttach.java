/*
 * Carries a like count as an attachment tagged with the praise code; the no-argument constructor
 * leaves the count at 0.
 */
package com.lib.livecomm.attach;

public class PraiseAttach extends BaseAttach {
    public int praiseCount;

    public PraiseAttach() {
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public PraiseAttach(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    @Override
    public String getType() {
        return AttachType.PRAISE;
    }
}
