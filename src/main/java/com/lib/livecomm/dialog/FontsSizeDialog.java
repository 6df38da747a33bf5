/*
 * Shows a bottom sheet with a size slider. Callers set a starting text size and a listener before
 * showing it. iniData hands that size to the slider and forwards each size the slider reports to
 * the listener.
 */
package com.lib.livecomm.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lib.config.ui.impl.OnTextSizeListener;
import com.lib.config.widget.dialog.base.BaseBttomDialog;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.databinding.DialogFontsSizeBinding;

public class FontsSizeDialog extends BaseBttomDialog<DialogFontsSizeBinding> {


    /**
     * Starting size given to the slider: 14 unless setTextSize is called before the dialog shows.
     */
    public int textSize = 14;
    private OnTextSizeListener textSizeListener;

    public FontsSizeDialog(@NonNull Context context) {
        super(context);
    }

    private void notifyTextSize(int size){
        // With no listener set, size changes from the slider are dropped.
        if (null != textSizeListener){
            textSizeListener.onTextSize(size);
        }
    }

    public FontsSizeDialog setTextSize(int size){
        this.textSize = size;
        return this;
    }

    public FontsSizeDialog setOnTextSizeListener(OnTextSizeListener textSizeListener){
        this.textSizeListener = textSizeListener;
        return this;
    }

    @Override
    protected void iniData() {
        mBinding.seekBar.setLastSize(textSize);
        mBinding.seekBar.setOnSizeListener((size)-> notifyTextSize(size));
    }

    @Override
    protected int initViewModeId() {
        return BR.viewModelId;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_fonts_size;
    }
}
