// Stand-in for XPopup (com.lxj.xpopup), not served: the popup base. show() puts the popup over the activity's
// decor view, inflates its layout (getImplLayoutId) once, runs onCreate/onShow; dismiss() takes it away and runs
// onDismiss; back press and touches outside the content dismiss it when the options allow; the XPopupCallback
// hears every step. The popup follows its activity's lifecycle (onDestroy with the activity).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePopupView extends FrameLayout implements LifecycleObserver {
    public PopupInfo popupInfo;
    public FullScreenDialog dialog;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected boolean isCreated = false;
    private Lifecycle hostLifecycle;
    private OnBackPressedCallback backPressedCallback;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setClickable(true);
    }

    /**
     * The popup's own layout; subclasses return their layout resource.
     */
    protected int getImplLayoutId() {
        return -1;
    }

    /**
     * Builds the content inside this view: a popup without its own container inflates its layout directly.
     */
    protected void initPopupContent() {
        if (getChildCount() == 0 && getImplLayoutId() > 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        }
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }

    public View getPopupImplView() {
        View content = getPopupContentView();
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            return ((ViewGroup) content).getChildAt(0);
        }
        return content;
    }

    /**
     * A container for the popup's layout that keeps it within getMaxWidth() / getMaxHeight() (0 = no limit).
     */
    protected FrameLayout createPopupContainer() {
        return new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(limit(widthMeasureSpec, getMaxWidth()), limit(heightMeasureSpec, getMaxHeight()));
            }
        };
    }

    private static int limit(int measureSpec, int max) {
        if (max <= 0) {
            return measureSpec;
        }
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    public int getAnimationDuration() {
        return XPopup.getAnimationDuration();
    }

    protected int getShadowBgColor() {
        return popupInfo != null && popupInfo.shadowBgColor != 0 ? popupInfo.shadowBgColor : XPopup.getShadowBgColor();
    }

    public BasePopupView show() {
        if (popupStatus == PopupStatus.Showing || popupStatus == PopupStatus.Show) {
            return this;
        }
        if (popupStatus == PopupStatus.Dismissing) {
            // shown again while it goes: it goes first
            handler.removeCallbacks(afterDismissTask);
            afterDismissTask.run();
        }
        Activity activity = XPopupUtils.context2Activity(getContext());
        if (activity == null) {
            throw new IllegalArgumentException("context must be an instance of Activity");
        }
        if (activity.isFinishing()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        popupStatus = PopupStatus.Showing;
        setVisibility(VISIBLE);
        if (dialog == null) {
            dialog = new FullScreenDialog(activity, this);
        }
        dialog.show();
        if (activity instanceof LifecycleOwner && hostLifecycle == null) {
            hostLifecycle = ((LifecycleOwner) activity).getLifecycle();
            hostLifecycle.addObserver(this);
        }
        if (activity instanceof ComponentActivity) {
            if (backPressedCallback != null) {
                backPressedCallback.remove();
            }
            backPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    processBackPress();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backPressedCallback);
        }
        setKeepScreenOn(popupInfo.keepScreenOn);
        init();
        return this;
    }

    /**
     * Runs each time the popup is put on screen: content built once, onCreate once, then the show steps.
     */
    protected void init() {
        if (!isCreated) {
            initPopupContent();
        }
        applyShadow();
        if (!isCreated) {
            isCreated = true;
            onCreate();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
        View content = getPopupContentView();
        if (content != null) {
            content.setTranslationX(popupInfo.offsetX);
            content.setTranslationY(popupInfo.offsetY);
        }
        // As on a phone, the show steps run on the next turn of the main loop, after the caller's init work.
        handler.removeCallbacks(showTask);
        handler.post(showTask);
    }

    private final Runnable showTask = new Runnable() {
        @Override
        public void run() {
            if (popupStatus != PopupStatus.Showing) {
                return;
            }
            doShowAnimation();
            doAfterShow();
        }
    };

    protected void applyShadow() {
        if (Boolean.TRUE.equals(popupInfo.hasShadowBg)) {
            // The shadow colour is set at once, whereas XPopup fades the shadow in and out with
            // its own animator.
            setBackgroundColor(getShadowBgColor());
        } else {
            setBackground(null);
        }
    }

    protected void onCreate() {
    }

    public void doShowAnimation() {
        View content = getPopupContentView();
        if (content != null) {
            content.setAlpha(1f);
        }
        // Only a custom animator runs here, and with none the content just appears; XPopup's own
        // popup instead builds and plays the animation chosen by popupAnimation.
        if (popupInfo.customAnimator != null) {
            popupInfo.customAnimator.targetView = content;
            popupInfo.customAnimator.animationDuration = getAnimationDuration();
            popupInfo.customAnimator.initAnimator();
            popupInfo.customAnimator.animateShow();
        }
    }

    public void doDismissAnimation() {
        if (popupInfo.customAnimator != null) {
            popupInfo.customAnimator.animateDismiss();
        }
    }

    protected void doAfterShow() {
        popupStatus = PopupStatus.Show;
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        focusAndProcessBackPress();
    }

    /**
     * Takes the focus so the back key reaches the popup; the first EditText gets it instead when asked for.
     */
    public void focusAndProcessBackPress() {
        if (!popupInfo.isRequestFocus) {
            return;
        }
        setFocusableInTouchMode(true);
        setFocusable(true);
        OnKeyListener keyListener = new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    processBackPress();
                }
                return true;
            }
        };
        setOnKeyListener(keyListener);
        List<EditText> editTexts = new ArrayList<>();
        findEditTexts(this, editTexts);
        for (EditText editText : editTexts) {
            editText.setOnKeyListener(keyListener);
        }
        if (popupInfo.autoFocusEditText && !editTexts.isEmpty()) {
            EditText first = editTexts.get(0);
            first.requestFocus();
            if (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
                showSoftInput(first);
            }
        } else {
            requestFocus();
        }
    }

    private static void findEditTexts(ViewGroup group, List<EditText> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText && child.getVisibility() == VISIBLE) {
                out.add((EditText) child);
            } else if (child instanceof ViewGroup) {
                findEditTexts((ViewGroup) child, out);
            }
        }
    }

    private void processBackPress() {
        if (popupInfo == null || popupStatus != PopupStatus.Show) {
            return;
        }
        if (onBackPressed()) {
            return;
        }
        if (Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)
                && (popupInfo.xPopupCallback == null || !popupInfo.xPopupCallback.onBackPressed(this))) {
            dismissOrHideSoftInput();
        }
    }

    /**
     * @return true when the popup handled the back press itself.
     */
    protected boolean onBackPressed() {
        return false;
    }

    protected void showSoftInput(View focusView) {
        KeyboardUtils.showSoftInput(focusView);
    }

    public void dismissOrHideSoftInput() {
        KeyboardUtils.hideSoftInput(this);
        dismiss();
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onKeyboardHeightChange(int height) {
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) {
            return;
        }
        popupStatus = PopupStatus.Dismissing;
        handler.removeCallbacks(showTask);
        clearFocus();
        beforeDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        doDismissAnimation();
        // Out of sight at once (the animation is not rebuilt); off the window when its time has run.
        setVisibility(INVISIBLE);
        doAfterDismiss();
    }

    /**
     * As in the library, the popup leaves the screen when its dismiss animation has run, so what was posted on its
     * views in the meantime still runs.
     */
    protected void doAfterDismiss() {
        handler.removeCallbacks(afterDismissTask);
        handler.postDelayed(afterDismissTask, getAnimationDuration());
    }

    private final Runnable afterDismissTask = this::removeAfterDismiss;

    private void removeAfterDismiss() {
        popupStatus = PopupStatus.Dismiss;
        KeyboardUtils.hideSoftInput(this);
        if (backPressedCallback != null) {
            backPressedCallback.remove();
            backPressedCallback = null;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    /**
     * Takes the popup off the screen for good and runs onDestroy.
     */
    public void destroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        onDestroy();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        handler.removeCallbacks(showTask);
        if (hostLifecycle != null) {
            hostLifecycle.removeObserver(this);
            hostLifecycle = null;
        }
        if (backPressedCallback != null) {
            backPressedCallback.remove();
            backPressedCallback = null;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        popupStatus = PopupStatus.Dismiss;
    }

    /**
     * Whether a touch at (x, y) of this view lies on the popup's content.
     */
    protected boolean isInContent(float x, float y) {
        View content = getPopupContentView();
        if (content == null) {
            return false;
        }
        float left = content.getLeft() + content.getTranslationX();
        float top = content.getTop() + content.getTranslationY();
        return x >= left && x <= left + content.getWidth() && y >= top && y <= top + content.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (popupInfo == null || isInContent(event.getX(), event.getY())) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onClickOutside(this);
            }
            if (Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
                dismiss();
            }
        }
        // A touch-through popup lets the touches outside its content reach the views below it.
        return !(popupInfo.isTouchThrough || popupInfo.isClickThrough);
    }
}
