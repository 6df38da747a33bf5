/*
 * Message input box that pairs an EditText with a horizontal strip of emoji. The constructor
 * builds an adapter that sizes each emoji cell and inflates the data-binding layout. It then hands
 * this view to the layout as its view variable, fills items from the emoji string array and
 * installs a LengthInputFilter with a limit of 200. Clicking an emoji inserts its string into the
 * EditText at the cursor. textChange passes each new text to the sensitive-word filter.
 */
package com.lib.config.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.databinding.ItemEmojiBinding;
import com.lib.config.databinding.WidgetSendInputViewBinding;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.LengthInputFilter;
import com.lib.config.wordfilter.SensitiveWordFilter;

import java.util.Arrays;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 留言输入框
 *
 */
public class SendInputView extends ConstraintLayout {

    /**
     * Emoji strings shown in the strip, filled from the emoji string array at the end of the
     * constructor.
     */
    public ObservableArrayList<String> items = new ObservableArrayList<>();
    public BindingRecyclerViewAdapter adapter;
    /**
     * setEdittextLiveData swaps this whole instance for the caller's, rather than setting a value
     * on the existing one.
     */
    public MutableLiveData<String> sendContent = new MutableLiveData<>();
    private WidgetSendInputViewBinding mBinding;
    /**
     * Maps every emoji string to the item_emoji layout and attaches a click handler that captures
     * that item's own string.
     */
    public OnItemBind<String> onItemBind = (itemBinding, position, item) -> {
        itemBinding.set(BR.item, R.layout.item_emoji);
        itemBinding.bindExtra(BR.itemClick, new ItemClick() {
            @Override
            protected void onItemClick() {
                // mBinding is read at click time, after the constructor has assigned it. A cursor
                // before the last character inserts there: X at cursor 2 in abcd gives abXcd. A
                // cursor at the end (equal to length), or -1 with no cursor, falls through to
                // append.
                int selectionStart = mBinding.editText.getSelectionStart();
                Editable editable = mBinding.editText.getEditableText();
                if (selectionStart >= 0 && selectionStart < editable.length()) {
                    editable.insert(selectionStart, item);
                } else {
                    editable.append(item);
                }
            }
        });
    };
    /**
     * 内容改变回调
     */
    public BindingCommand<String> textChange = new BindingCommand<>(s -> {
        //过滤敏感词
        SensitiveWordFilter.getInstance().checkText(getContext(), s, null);
    });

    public SendInputView(Context context) {
        this(context, null);
    }

    /**
     * Passes the command to the layout's sendCommand variable. This needs mBinding, which both
     * constructors set because the one-argument constructor delegates here.
     */
    public void bindChildClick(BindingCommand<View> sendCommand) {
        mBinding.setSendCommand(sendCommand);
    }

    public EditText getEdittext() {
        return mBinding.editText;
    }

    public void setEdittextLiveData(MutableLiveData<String> result) {
        sendContent = result;
    }

    public SendInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // After the normal binding, each emoji cell's width is set to 50/355 of the screen width.
        // For example, a width of 1080 gives 1080*50/355 = 152.1, which is truncated to 152.
        adapter = new BindingRecyclerViewAdapter() {
            @Override
            public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
                super.onBindBinding(binding, variableId, layoutRes, position, item);
                // The cast holds because onItemBind gives every item the item_emoji layout.
                ItemEmojiBinding itemEmojiBinding = (ItemEmojiBinding) binding;
                ViewGroup.LayoutParams layoutParams = itemEmojiBinding.emojiText.getLayoutParams();
                layoutParams.width = (int) (DisplayUtil.getScreenWidth() * 50 / 355f);
                itemEmojiBinding.emojiText.setLayoutParams(layoutParams);
            }
        };

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.widget_send_input_view, this, true);
        // Exposes this view to the inflated layout under the view variable, so the layout can
        // reach its public fields and commands.
        mBinding.setVariable(BR.view, this);
        this.setBackgroundColor(context.getResources().getColor(R.color.white));
        final LinearLayoutManager layoutManager = new CanScrollHorizontalLyoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        items.addAll(Arrays.asList(context.getResources().getStringArray(R.array
                .emoji)));
        mBinding.editText.setFilters(new InputFilter[]{new LengthInputFilter(200)});
    }

    /**
     * GONE rather than INVISIBLE, so a hidden strip takes no layout space.
     */
    public void showOrHideEmoji(boolean show) {
        mBinding.recyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
