/*
 * Binds a rectification dialog's observable state onto four text views inside a ConstraintLayout
 * root. Setting the dialog, or a change to its countDown or progress field, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes those bits under the lock and
 * widens them into derived bits for the count-down and time-limit branches. It recomputes only the
 * values whose bits are set and writes them to the views. Both observable fields are registered
 * again on each pass, so the binding listens to whichever instances the current dialog holds.
 */
package com.lib.livecomm.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.attach.RectificationAttach;
import com.lib.livecomm.dialog.RoomRectificatonDialog;

public class DialogRoomRectifictonPopBindingImpl extends DialogRoomRectifictonPopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    // Pending binding flags
    private long mDirtyFlags = -1L;

    public DialogRoomRectifictonPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are found through their binding tags; no view ids or included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogRoomRectifictonPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // Initialize Views
        this.tvFirst.setTag(null);
        // The tags were needed only by mapBindings to find the views, so they are reset to null.
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        this.tvFourth.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // The constructor ends by invalidating, so the first pass computes every view value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing leaves only bit 0x8, which every mask in executeBindings
            // (0xf, 0xd, 0xe, 0xc) contains, so all values are recomputed.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.viewModelId variable is accepted. Any other id returns false to tell the
        // caller it was not set, and a value of another type fails the cast.
        if (BR.viewModelId == variableId) {
            setDialog((com.lib.livecomm.dialog.RoomRectificatonDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.lib.livecomm.dialog.RoomRectificatonDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // Bit 0x4 is in every mask tested in executeBindings, so a new dialog refreshes all
            // four views and registers both observable fields again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the dialog's countDown and field 1 its progress, matching the
                // updateRegistration slots in executeBindings.
                return onFieldZeroChange((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onFieldOneChange((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldZeroChange(androidx.databinding.ObservableField<java.lang.Integer> field, int fieldId) {
        switch (fieldId) {
            // Only a BR.noneId notification marks the field dirty; any other property id returns
            // false and starts no rebind.
            case BR.noneId: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFieldOneChange(androidx.databinding.ObservableField<java.lang.Integer> field, int fieldId) {
        switch (fieldId) {
            case BR.noneId: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being written lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomRectificatonDialog dialog = this.dialog;
        long dialogFlags = dirtyFlags & 0xfL;
        // true once Dialog.countDown has reached zero
        boolean countDownOver;
        Drawable secondBackground;
        boolean timeLimit;
        String timeLimitText;
        Spanned rectificationContent;
        BindingCommand onClick;
        if (dialogFlags != 0) {
            ObservableField<Integer> countDown = null;
            if (dialog != null) {
                // read Dialog.countDown
                countDown = dialog.countDown;
            }
            updateRegistration(0, countDown);

            // A null field or null value unboxes to 0, so a missing count-down counts as finished;
            // for example countDown 3 gives false, while 0 or -1 gives true.
            countDownOver = ViewDataBinding.safeUnbox(countDown != null ? countDown.get() : null) <= 0;
            if (dialogFlags != 0) {
                // Bit 0x20 marks a finished count-down and 0x10 a running one; 0x10 later drives
                // the progress read and the remaining-seconds text.
                if (countDownOver) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // The background depends on count-down, dialog or invalidation (mask 0xd), not on
            // progress changes.
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= countDownOver ? 0x800L : 0x400L;
            }

            secondBackground = ((dirtyFlags & 0xdL) != 0)
                    ? (countDownOver ? AppCompatResources.getDrawable(tvSecond.getContext(), R.drawable.shape_oval_close)
                    : AppCompatResources.getDrawable(tvSecond.getContext(), R.drawable.shape_oval_border_999_solid_ffffff))
                    : null;

            // Time-limit values depend on progress, dialog or invalidation (mask 0xe). A countDown
            // change alone skips this block and leaves them null, and in that case they are not
            // written to any view.
            if ((dirtyFlags & 0xeL) != 0) {
                RectificationAttach attach = null;
                if (dialog != null) {
                    // read Dialog.attach
                    attach = dialog.attach;
                }
                // With no attach, the dialog is treated as not time-limited.
                if (attach != null) {
                    // read Dialog.attach.isTimeLimit()
                    timeLimit = attach.isTimeLimit();
                } else {
                    timeLimit = false;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= timeLimit ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (timeLimit) {
                        // Bit 0x200 (time-limited) makes the progress block build progressText for
                        // tvFirst; 0x100 means tvFirst gets the at_once_text string instead.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // The fourth view's label and the third view's HTML content change only with the
                // dialog or invalidation (mask 0xc); a null rectification content leaves
                // rectificationContent null.
                long attachFlags = dirtyFlags & 0xcL;
                timeLimitText = (attachFlags != 0)
                        ? tvFourth.getResources().getString(timeLimit ? R.string.timelimit_zg : R.string.at_once_zg)
                        : null;
                // read Dialog.attach.getRectificationContent()
                rectificationContent = (attachFlags != 0 && attach != null && attach.getRectificationContent() != null)
                        ? Html.fromHtml(attach.getRectificationContent())
                        : null;
            } else {
                rectificationContent = null;
                timeLimitText = null;
                timeLimit = false;
            }

            // read Dialog.onClick
            onClick = ((dirtyFlags & 0xcL) != 0 && dialog != null) ? dialog.onClick : null;
        } else {
            secondBackground = null;
            countDownOver = false;
            rectificationContent = null;
            timeLimitText = null;
            onClick = null;
            timeLimit = false;
        }

        int progressValue;
        String progressText;
        // Progress is read and registered as local field 1 only while the count-down is running
        // (0x10) or the attach is time-limited (0x200).
        if ((dirtyFlags & 0x210L) != 0) {
            ObservableField<Integer> progress = null;
            if (dialog != null) {
                // read Dialog.progress
                progress = dialog.progress;
            }
            updateRegistration(1, progress);

            Integer progressGet = null;
            if (progress != null) {
                progressGet = progress.get();
            }
            // progressValue feeds the remaining-seconds text and stays 0 unless the count-down is
            // running. progressText formats dwon_and_text with the raw Integer, which may be null.
            progressValue = ((dirtyFlags & 0x10L) != 0) ? ViewDataBinding.safeUnbox(progressGet) : 0;
            progressText = ((dirtyFlags & 0x200L) != 0)
                    ? tvFirst.getResources().getString(R.string.dwon_and_text, progressGet)
                    : null;
        } else {
            progressText = null;
            progressValue = 0;
        }

        String secondText;
        // For example, sec 3 and progress 1 give 5 - (3 - 1) = 3; a null dialog treats sec as 0,
        // giving 5 + progress.
        if ((dirtyFlags & 0x10L) != 0) {
            // 5 - (Dialog.sec - Dialog.progress)
            int remaining = 5 - ((dialog != null ? dialog.sec : 0) - progressValue);
            secondText = tvSecond.getResources().getString(R.string.dwon_unit, Integer.valueOf(remaining));
        } else {
            secondText = null;
        }
        long secondTextFlags = dirtyFlags & 0xfL;
        // Here either 0x10 or 0x20 is always set. A finished count-down replaces the number with
        // the string resource named empty, and a running one keeps the text from the 0x10 branch.
        if (secondTextFlags != 0) {
            if (countDownOver) {
                secondText = tvSecond.getResources().getString(R.string.empty);
            }
        } else {
            secondText = null;
        }

        long firstTextFlags = dirtyFlags & 0xeL;
        // When not time-limited the view shows at_once_text. When time-limited it shows
        // progressText, which is non-null here because bit 0x200 goes with timeLimit under mask
        // 0xe.
        Spanned firstText = (firstTextFlags != 0)
                ? Html.fromHtml(!timeLimit ? tvFirst.getResources().getString(R.string.at_once_text) : progressText)
                : null;

        // Each view is written only when a bit of its own mask is set, so unchanged views are left
        // as they are.
        if (firstTextFlags != 0) {
            TextViewBindingAdapter.setText(this.tvFirst, firstText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.tvSecond, secondBackground);
        }
        if (secondTextFlags != 0) {
            TextViewBindingAdapter.setText(this.tvSecond, secondText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The dialog's onClick command goes to tvSecond; with a null dialog, null is passed.
            ViewAdapter.bindClick(this.tvSecond, onClick, false, false, null);
            TextViewBindingAdapter.setText(this.tvThird, rectificationContent);
            TextViewBindingAdapter.setText(this.tvFourth, timeLimitText);
        }
    }
}
