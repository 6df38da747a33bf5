/*
 * Builds scrolling live-room danmaku from ServerAttach messages and feeds them to an IDanmakuView.
 * A constructor scales the sizes to the screen and creates a DanmakuContext with a custom cache
 * stuffer. setDanmakuView must then prepare the view before addDanmu is called. addDanmu assembles
 * a span of icons, level image, sender name and content, wraps it in a right-to-left danmaku
 * tagged with the message, and adds it to the view. The inner stuffer later measures and draws
 * each danmaku, reading the tag's sender to choose padding and either a nine-patch or a
 * translucent rounded background.
 */
package com.lib.livecomm.widget.danmaku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.lib.config.ui.bean.live.LiveNetworkIconBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.widget.MySpanBuilder;
import com.lib.livecomm.R;
import com.lib.livecomm.attach.ServerAttach;
import com.lib.livecomm.attach.ServerSmallHornAttach;
import com.lib.livecomm.utils.LiveIconUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmuControl {
    private static final String TAG = "DanmuControl";
    /**
     * Null until setDanmakuView and again after destroy; addMsgText dereferences it without a
     * check.
     */
    private IDanmakuView mDanmakuView;
    // 背景图片的宽度
    private int BITMAP_WIDTH = 18, BITMAP_HEIGHT = 18, maxLine=3;

    //    弹幕文字大小
    private float DANMU_TEXT_SIZE = 12;

    // 弹幕背景图片距离左侧的距离
    private int DANMU_PADDING = 8,DANMU_PADDING_INNER=4, DANMU_RADIUS = 50;
    private Context mContext;
    private DanmakuContext mDanmakuContext;

    /**
     * Offset added to the view's current time, so each new danmaku is scheduled just ahead of what
     * is playing.
     */
    private static final long ADD_DANMU_TIME = 100;

    /**
     * Uses the default of three scrolling rows.
     */
    public DanmuControl(Context context) {
        this.mContext = context;
        setSize(context);
        initDanmuConfig(maxLine);
    }

    /**
     * line sets the maximum number of scrolling rows; the maxLine field keeps its default of
     * three.
     */
    public DanmuControl(Context context, int line) {
        this.mContext = context;
        setSize(context);
        initDanmuConfig(line);
    }

    /**
     * 把屏幕密度乘到各个值上
     */
    private void setSize(Context context) {
        // Each size field holds a dp value (sp for the text size) before this runs and a pixel
        // value after it, so it must run once, before initDanmuConfig and any drawing; a second
        // call would scale the pixel values again.
        BITMAP_WIDTH = DisplayUtil.dp2px(context, BITMAP_HEIGHT);
        BITMAP_HEIGHT = DisplayUtil.dp2px(context, BITMAP_HEIGHT);

        DANMU_PADDING = DisplayUtil.dp2px(context, DANMU_PADDING);
        DANMU_PADDING_INNER = DisplayUtil.dp2px(context, DANMU_PADDING_INNER);
        DANMU_RADIUS = DisplayUtil.dp2px(context, DANMU_RADIUS);
        DANMU_TEXT_SIZE = DisplayUtil.sp2px(context, DANMU_TEXT_SIZE);
    }

    /**
     * 初始换弹幕配置
     */
    private void initDanmuConfig(int maxLine) {
        // 设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        // Only right-to-left scrolling danmaku get a row limit; no other type is entered in this
        // map.
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, maxLine); // 滚动弹幕最大显示行数

        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
        // Both the scrolling and the top-fixed types are entered as true in the map handed to
        // preventOverlapping.
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);
        mDanmakuContext = DanmakuContext.create();
        // Style 0, duplicate texts shown separately rather than merged, and scrolling at 1.3 times
        // the base speed; the stuffer and proxy below handle measuring, drawing and release.
        mDanmakuContext.setDanmakuStyle(0)
                .setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.3f)
                .setScaleTextSize(1.0f)
                .setCacheStuffer(new BackgroundCacheStuffer(), mCacheStufferAdapter)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair);

    }

    /**
     * Nothing is prepared before drawing. On release, Spanned text is replaced by an empty string,
     * after which measure, which only lays out Spanned text, no longer sizes that danmaku.
     */
    private BaseCacheStuffer.Proxy mCacheStufferAdapter = new BaseCacheStuffer.Proxy() {

        @Override
        public void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread) {
        }

        @Override
        public void releaseResource(BaseDanmaku danmaku) {
            // 清空缓存背景画布
            if (danmaku.text instanceof Spanned) {
                danmaku.text = "";
            }
        }

    };

    /**
     * Every danmaku passing through this stuffer must carry a ServerAttach in tag. Any other
     * object throws ClassCastException in all three overrides.
     */
    private class BackgroundCacheStuffer extends SpannedCacheStuffer {
        /**
         * Reloaded from resources on every background draw for a mystery or noble sender.
         */
        private NinePatchDrawable iconDrawable;
        /**
         * Shared by all backgrounds; only the plain branch sets its color.
         */
        final Paint backgroundPaint = new Paint();
        /**
         * Written while measuring. Drawing text works out the same padding from the sender, so it
         * does not depend on whatever the last measured danmaku left.
         */
        int horizontalPadding;//两边边距

        /**
         * Builds one StaticLayout as wide as the text plus the padding on both sides, with no
         * extra line spacing, and copies its size into the danmaku's paint size. Example: a noble
         * sender with DANMU_PADDING of 24 px and a desired text width of 200.3 px gives 48 + 201 =
         * 249 px.
         */
        @Override
        public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
            CharSequence text = danmaku.text;
            if (text instanceof Spanned) {
                if (text != null) {
                    // The cast relies on the tag set in addMsgText.
                    ServerAttach attach = (ServerAttach) danmaku.tag;
                    if (attach.getFromUser() != null && attach.getFromUser().isMysteryMen()) {
                        horizontalPadding = 0;
                    } else if (attach.getFromUser() != null && attach.getFromUser().isNoble()) {
                        horizontalPadding = DANMU_PADDING;
                    } else {
                        horizontalPadding = 0;
                    }
                    StaticLayout staticLayout = new StaticLayout(text, paint, horizontalPadding * 2 + (int) Math.ceil(StaticLayout.getDesiredWidth(danmaku.text, paint)),
                            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
                    danmaku.paintWidth = staticLayout.getWidth();
                    danmaku.paintHeight = staticLayout.getHeight();
                    // Held through a soft reference, so the layout can be reclaimed under memory
                    // pressure.
                    danmaku.obj = new SoftReference<>(staticLayout);
                }
            }
        }

        /**
         * Left empty so no stroke is drawn around the text.
         */
        @Override
        public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
        }


        /**
         * The background covers the measured width and is inset by DANMU_PADDING_INNER at the top
         * and by half of it, by integer division, at the bottom; with an inner padding of 12 px it
         * spans top + 12 to top + paintHeight - 6.
         */
        @Override
        public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {
            backgroundPaint.setAntiAlias(true);
            ServerAttach attach = (ServerAttach) danmaku.tag;
            if (attach.getFromUser() != null && attach.getFromUser().isMysteryMen()) {
                // The mystery check comes first, so a sender who is both mystery and noble gets
                // this background.
                iconDrawable = (NinePatchDrawable) mContext.getResources().getDrawable(R.mipmap.icon_smr_xiaolaba);
                if (iconDrawable != null) {
                    iconDrawable.setBounds((int) left, (int) (top + DANMU_PADDING_INNER), (int) (left + danmaku.paintWidth), (int) (top + danmaku.paintHeight - DANMU_PADDING_INNER / 2));
                    iconDrawable.draw(canvas);
                }
            } else if (attach.getFromUser() != null && attach.getFromUser().isNoble()) {
                iconDrawable = (NinePatchDrawable) mContext.getResources().getDrawable(R.mipmap.ic_noble_xiaolaba);
                if (iconDrawable != null) {
                    iconDrawable.setBounds((int) left, (int) (top + DANMU_PADDING_INNER), (int) (left + danmaku.paintWidth), (int) (top + danmaku.paintHeight - DANMU_PADDING_INNER / 2));
                    iconDrawable.draw(canvas);
                }
            } else {
                // Senders with neither flag, and messages with no sender, get a translucent
                // rounded rectangle with DANMU_RADIUS corners.
                backgroundPaint.setColor(CommonUtils.getColor(R.color.black_t70));
                canvas.drawRoundRect(new RectF(left, top + DANMU_PADDING_INNER, left + danmaku.paintWidth, top + danmaku.paintHeight -DANMU_PADDING_INNER / 2), DANMU_RADIUS, DANMU_RADIUS, backgroundPaint);
            }
        }

        /**
         * Only noble senders are shifted right by DANMU_PADDING, matching the padding measure
         * added on each side; every other case draws at left.
         */
        @Override
        public void drawText(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, TextPaint paint, boolean fromWorkerThread) {
            ServerAttach attach = (ServerAttach) danmaku.tag;
            if (attach.getFromUser() != null && attach.getFromUser().isMysteryMen()) {
                // The text is shifted right by the sender's padding so it sits inside the padded
                // background. For other senders it draws at left.
                super.drawText(danmaku, lineText, canvas, left, top, paint, fromWorkerThread);
            } else if (attach.getFromUser() != null && attach.getFromUser().isNoble()) {
                super.drawText(danmaku, lineText, canvas, left + DANMU_PADDING, top, paint, fromWorkerThread);
            } else {
                super.drawText(danmaku, lineText, canvas, left, top, paint, fromWorkerThread);
            }
        }

    }

    /**
     * 组装弹幕
     */
    public void addDanmu(ServerAttach msg) {
        // Requires setDanmakuView to have been called first, since addMsgText reads the view's
        // time. One TextPaint at the scaled text size sizes all inline images and the danmaku
        // text.
        MySpanBuilder spanBuilder = new MySpanBuilder();
        Context context = mContext;
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(DANMU_TEXT_SIZE);
        // Prepends the big horn image only when the message has no small icon URL and its subtype
        // is BIG_HORN.
        if(TextUtils.isEmpty(msg.getSmallIconUrl())&&!TextUtils.equals(msg.getSubType(),"SMALL_HORN")&&TextUtils.equals(msg.getSubType(),"BIG_HORN")){
            spanBuilder.appendImage(mContext,R.mipmap.ic_big_horn,textPaint).append(" ");
        }
        List<LiveNetworkIconBean> list = getNetworkIconList(
                false,msg,textPaint);
        if(list.size()>0){
            // With icons, the text is added in the callback passed to appendImages; without them,
            // it is added at once.
            spanBuilder.appendImages(context, list, builder -> {
                addMsgText(textPaint, builder,msg);
            });
        }else{
            addMsgText(textPaint, spanBuilder,msg);
        }
    }


    private List<LiveNetworkIconBean> getNetworkIconList(boolean isRedRain,ServerAttach msg,TextPaint textPaint) {

        List<LiveNetworkIconBean> list = new ArrayList<>();
        if (!isRedRain) {
            LiveNetworkIconBean locBean = new LiveNetworkIconBean();
            // The icon is 1.3 times the text size, truncated: a 30 px text gives a 39 px icon.
            locBean.setHeight((int) (textPaint.getTextSize() * 1.3));
            locBean.setUrl(msg.getSmallIconUrl());
            locBean.setTextPaint(textPaint);
            list.add(locBean);
        }
        if (msg.getFromUser() == null) {
            return list;
        }
        // General scrolled-room events with a sender hand the list to LiveIconUtils and use the
        // list it returns; other messages keep only the small-icon entry.
        if (TextUtils.equals(msg.getType(), "ROOM_EVENT_SCROLLED_GENERAL")) {
            return LiveIconUtils.byUserShowIcon(mContext, msg.getSubType(), msg.getFromUser(), textPaint, list);
        }
        return list;
    }


    /**
     * 添加弹幕内容
     */
    private void addMsgText(TextPaint textPaint, MySpanBuilder spanBuilder, ServerAttach msg) {
        // Appends, in order, the level image (general scrolled events only) and the sender name, a
        // system label, and the content, then wraps the builder in a scrolling danmaku.
        UserBean user = msg.getFromUser();
        //添加内容
        if (!msg.isRedRain() && user != null) {
            if (TextUtils.equals(msg.getType(), "ROOM_EVENT_SCROLLED_GENERAL")) {
                spanBuilder.appendLevelImage(mContext, user.getUserLevel(), textPaint);
                spanBuilder.append(" ");
            }
            spanBuilder.appendColor(user.getMysteryMenUserName(),
                    CommonUtils.getColor(R.color.color_lv_20_39)).append(" ");

        }

        if (TextUtils.equals(msg.getSubType(),"SYSTEM")) {
            spanBuilder.appendColor(mContext.getString(R.string.sys_msg), CommonUtils.getColor(R.color.white)).append(" ");
        }
        if (!TextUtils.isEmpty(msg.getContent())) {
            // Small horn messages use their own text color, or for red rain have their content
            // parsed as HTML; other messages append the content as plain text.
            if (msg instanceof ServerSmallHornAttach) {
                if (!msg.isRedRain()) {
                    spanBuilder.appendColor(msg.getContent(), ((ServerSmallHornAttach) msg).getMsgTextColor());
                } else {
                    spanBuilder.append(Html.fromHtml(msg.getContent()));
                }
            } else {
                spanBuilder.append(msg.getContent());
            }
        }
        // When the factory returns null, the assembled text is dropped and nothing is added.
        BaseDanmaku danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku == null) {
            return;
        }
        // BackgroundCacheStuffer casts this tag back to ServerAttach in every measure and draw.
        danmaku.setTag(msg);
        danmaku.padding = DANMU_PADDING;
        danmaku.priority = 0;
        danmaku.isLive = true;
        danmaku.setTime(mDanmakuView.getCurrentTime() + ADD_DANMU_TIME);
        // 字体大小
        danmaku.textSize = textPaint.getTextSize();
        danmaku.textColor = Color.WHITE;// 字体颜色
        danmaku.textShadowColor = 0;// 字体边缘颜色
        danmaku.text = spanBuilder;
        mDanmakuView.addDanmaku(danmaku);
        // Replaces the callback set in initDanmuView with one that likewise starts the view once
        // prepared; this runs for every danmaku added.
        mDanmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void updateTimer(DanmakuTimer timer) {

            }

            @Override
            public void drawingFinished() {

            }

            @Override
            public void prepared() {
                mDanmakuView.start();
            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {
            }
        });
    }


    /**
     * danmu的配置(初始化本类,最重要)
     */
    public void setDanmakuView(IDanmakuView danmakuView) {
        // danmakuView must be non-null, because initDanmuView calls prepare on it outside its null
        // check.
        this.mDanmakuView = danmakuView;
        initDanmuView();
    }

    /**
     * Acts only once the view is prepared, so calls made before preparation are ignored.
     */
    public void pause() {
        if (mDanmakuView != null && mDanmakuView.isPrepared()) {
            mDanmakuView.pause();
        }
    }

    public void resume() {
        // Also requires the view to be paused, so repeated calls do nothing.
        if (mDanmakuView != null && mDanmakuView.isPrepared() && mDanmakuView.isPaused()) {
            mDanmakuView.resume();
        }
    }

    /**
     * Afterwards no view is held; setDanmakuView must be called again before addDanmu.
     */
    public void destroy() {
        if (mDanmakuView != null) {
            mDanmakuView.release();
            mDanmakuView = null;
        }
    }

    /**
     * dk引擎配置
     */
    private void initDanmuView() {
        if (mDanmakuView != null) {
            mDanmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void updateTimer(DanmakuTimer timer) {

                }

                @Override
                public void drawingFinished() {

                }

                @Override
                public void prepared() {
                    mDanmakuView.start();
                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {

                }
            });
        }
        // The parser returns an empty Danmakus, so the view starts with no items and shows only
        // what addDanmu adds; start runs from the prepared callback.
        mDanmakuView.prepare(new BaseDanmakuParser() {

            @Override
            protected Danmakus parse() {
                return new Danmakus();
            }
        }, mDanmakuContext);
        mDanmakuView.enableDanmakuDrawingCache(true);
    }

    /**
     * Null-safe, like show, so it can be called before setDanmakuView or after destroy.
     */
    public void hide(){
        if(mDanmakuView!=null){
            mDanmakuView.hide();
        }
    }

    public void show(){
        if(mDanmakuView!=null){
            mDanmakuView.show();
        }

    }
}
