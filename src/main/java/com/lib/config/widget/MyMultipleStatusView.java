/*
 * A frame layout that switches between its own children, which are the content, and a single
 * status panel that shows loading, empty, error and no-network states. Each show method records
 * the state and sets child visibility so that either the content children or the panel is visible.
 * The panel is built and added as a child the first time a non-content state is shown. Image
 * settings are read when a state is shown and the retry listener when the panel is clicked, so
 * image settings should be set before a show call.
 */
package com.lib.config.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lib.config.R;

/**
 * 多状态布局：内容、加载中、空数据、错误、无网络
 * <p>
 * Its children from the layout are the content; the other states are shown over them in one
 * centred panel (a progress for loading, an image and a text for the rest). A click on the empty,
 * error or no-network panel calls the retry listener.
 */
public class MyMultipleStatusView extends FrameLayout {

    /**
     * State codes returned by getViewStatus.
     */
    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_NO_NETWORK = 4;

    private LinearLayout mStatusPanel;
    private ProgressBar mProgressBar;
    private ImageView mStatusImage;
    private TextView mStatusText;
    private int mViewStatus = STATUS_CONTENT;
    private int mEmptyImageRes;
    private int mErrorImageRes;
    private boolean mHideImage;
    private OnClickListener mOnRetryClickListener;

    public MyMultipleStatusView(Context context) {
        this(context, null);
    }

    public MyMultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyMultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds the panel once: a 36dp indeterminate progress bar, an image, and a 14sp centred text
     * 10dp below it; density converts dp to pixels.
     */
    private void ensurePanel() {
        if (mStatusPanel != null) {
            return;
        }
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        mStatusPanel = new LinearLayout(context);
        mStatusPanel.setOrientation(LinearLayout.VERTICAL);
        mStatusPanel.setGravity(Gravity.CENTER);
        mProgressBar = new ProgressBar(context);
        mProgressBar.setIndeterminate(true);
        mStatusPanel.addView(mProgressBar, new LinearLayout.LayoutParams((int) (36 * density), (int) (36 * density)));
        mStatusImage = new ImageView(context);
        mStatusPanel.addView(mStatusImage, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mStatusText = new TextView(context);
        mStatusText.setTextColor(Color.parseColor("#999999"));
        mStatusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mStatusText.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) (10 * density);
        mStatusPanel.addView(mStatusText, textParams);
        mStatusPanel.setOnClickListener(v -> {
            // A click retries only outside the loading state. The listener is read at click time,
            // so it can be set after the panel exists.
            if (mViewStatus != STATUS_LOADING && mOnRetryClickListener != null) {
                mOnRetryClickListener.onClick(v);
            }
        });
        // The panel fills the whole view, so when visible it covers the area and takes the clicks.
        addView(mStatusPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the content children and hides the status panel.
     */
    public void showContent() {
        mViewStatus = STATUS_CONTENT;
        // Before any status has been shown the panel does not exist, so this simply makes every
        // child visible. The panel is set to GONE, so it neither draws nor takes touches.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == mStatusPanel ? GONE : VISIBLE);
        }
    }

    public void showLoading() {
        showStatus(STATUS_LOADING, getContext().getString(R.string.loading));
    }

    public void showEmpty() {
        showEmpty(null);
    }

    public void showEmpty(String message) {
        // A null or empty message falls back to the default string resource; showError does the
        // same.
        showStatus(STATUS_EMPTY, TextUtils.isEmpty(message) ? getContext().getString(R.string.no_data) : message);
    }

    public void showError() {
        showError(null);
    }

    public void showError(String message) {
        showStatus(STATUS_ERROR, TextUtils.isEmpty(message) ? getContext().getString(R.string.data_fail) : message);
    }

    public void showNoNetwork() {
        showStatus(STATUS_NO_NETWORK, getContext().getString(R.string.network_unavailable));
    }

    private void showStatus(int status, String text) {
        ensurePanel();
        mViewStatus = status;
        // Every child except the panel is hidden, including content added after the panel.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == mStatusPanel ? VISIBLE : GONE);
        }
        // Moves the panel to the end of the child order so it draws above everything else.
        mStatusPanel.bringToFront();
        boolean loading = status == STATUS_LOADING;
        mProgressBar.setVisibility(loading ? VISIBLE : GONE);
        // Empty uses only the empty image, where 0 means none. Every other state, loading
        // included, uses the error image, or R.mipmap.ic_loading_fail when none is set. Example:
        // showError with no error image set shows R.mipmap.ic_loading_fail.
        int imageRes = status == STATUS_EMPTY ? mEmptyImageRes
                : (mErrorImageRes != 0 ? mErrorImageRes : R.mipmap.ic_loading_fail);
        // The image is hidden while loading, when hiding is on, or when the empty state has no
        // image.
        mStatusImage.setVisibility(loading || mHideImage || imageRes == 0 ? GONE : VISIBLE);
        // When skipped, the previous image stays set but invisible.
        if (!loading && imageRes != 0) {
            mStatusImage.setImageResource(imageRes);
        }
        mStatusText.setText(text);
    }

    /**
     * 0 content, 1 loading, 2 empty, 3 error, 4 no network.
     */
    public int getViewStatus() {
        return mViewStatus;
    }

    public void setEmptyImageRes(int emptyImageRes) {
        this.mEmptyImageRes = emptyImageRes;
    }

    public void setErrorImageRes(int errorImageRes) {
        this.mErrorImageRes = errorImageRes;
    }

    public void setHideImage(boolean hideImage) {
        this.mHideImage = hideImage;
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.mOnRetryClickListener = onRetryClickListener;
    }
}
