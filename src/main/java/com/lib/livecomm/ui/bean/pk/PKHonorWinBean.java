/*
 * Holds one period's honour PK results, exposed through plain getters: points, rank, and win, draw
 * and loss counts.
 */
package com.lib.livecomm.ui.bean.pk;

public class PKHonorWinBean {

    private int hasPkActivity;//是否有pk活动
    private int integral;//本期积分
    private int rank;//本期排名
    private int winCount;//胜平负次数:胜
    private int drawCount;//胜平负次数:平
    private int loseCount;//胜平负次数:败
    private int ifCurPeriodResult;//本期是否有结果，0-无，1-有

    public int getDrawCount() {
        return drawCount;
    }

    public int getLoseCount() {
        return loseCount;
    }

    public int getPKValue() {
        return integral;
    }

    public int getRank() {
        return rank;
    }

    public int getWinCount() {
        return winCount;
    }

    /**
     * True only when the period-has-result flag is exactly 1.
     */
    public boolean isHonorStart() {
        return ifCurPeriodResult == 1;
    }
}
