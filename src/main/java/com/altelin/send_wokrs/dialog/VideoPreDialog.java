/*
 * A bottom dialog that previews one video URI. The URI is loaded into the bound video view, which
 * starts looping once it is prepared, and each tap on the video toggles play and pause. Delete
 * opens a confirmation, and only a confirm press is passed to the registered button callback, with
 * this dialog, so the caller decides what deleting does. Back and the left arrow both dismiss the
 * dialog.
 */
package com.altelin.send_wokrs.dialog;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.altelin.send_wokrs.BR;
import com.altelin.send_wokrs.R;
import com.altelin.send_wokrs.databinding.SendDialogVideoPreBinding;
import com.lib.config.utils.CommonUtils;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.config.widget.dialog.base.BaseBttomDialog;

public class VideoPreDialog extends BaseBttomDialog<SendDialogVideoPreBinding> {

    /**
     * May be null; then no video is loaded and ivBack keeps its layout visibility.
     */
    private final Uri videoUri;

    public VideoPreDialog(@NonNull Context context,Uri videoUri) {
        super(context);
        this.videoUri=videoUri;

    }

    @Override
    protected int initViewModeId() {
        return BR.dialog;
    }


    @Override
    protected boolean onBackPressed() {
        // Dismisses before the base handling runs, so back always closes the preview.
        dismiss();
        return super.onBackPressed();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.send_dialog_video_pre;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onBindClink(View v) {
        if(v.getId()==R.id.iv_del){
            // The confirmation closes on any button; only btn_confirm reaches iDialog, and nothing
            // happens if no callback was set.
            new ConfirmDialog(mContext).setContent(mContext.getString(R.string.want_del_this_video)).setDialogBtnOnClick((v1, pop) -> {
                pop.dismiss();
                if(v1.getId()==R.id.btn_confirm){
                    if(iDialog!=null){
                        iDialog.onBtnClick(v1,this);
                    }
                }
            }).show();
        }else if(v.getId()==R.id.img_left){
            dismiss();
        }else if(v.getId()==R.id.videoPlay || v.getId()==R.id.iv_play || v.getId()==R.id.ll_video){

            // ivBack shows while paused and hides while playing, so it follows the playback state
            // after each tap.
            if(mBinding.videoPlay.isPlaying()){
                mBinding.videoPlay.pause();
                mBinding.ivBack.setVisibility(View.VISIBLE);
            }else{
                mBinding.videoPlay.start();
                mBinding.ivBack.setVisibility(View.GONE);

            }

        }

    }

    @Override
    protected void iniData() {
        if(mContext instanceof Activity){
            // Immersion bar setup needs an Activity, so it is skipped for any other Context.
            ImmersionBar.with((Activity) mContext,dialog).init();
            CommonUtils.initImmersionBar((Activity) mContext,dialog, true);
        }

        if(videoUri!=null){
            mBinding.videoPlay.setVideoURI(videoUri);
            // Playback begins in the prepared callback, which also turns on looping, so the video
            // repeats with no tap.
            mBinding.videoPlay.setOnPreparedListener(VideoPreDialog::startLoopingPlayback);
            mBinding.ivBack.setVisibility(View.GONE);
        }

    }




    private static void startLoopingPlayback(MediaPlayer player) {
        player.start();
        player.setLooping(true);
    }
}
