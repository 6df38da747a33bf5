package com.lib.livecomm.ui.view;

import com.lib.config.http.ApiCallBack;

/**
 * Fire-and-forget ApiCallBack: success is ignored and errors are shown as a toast through the view
 * model.
 */
class LiveAnchorPkViewModel$2 extends ApiCallBack<String> {
   LiveAnchorPkViewModel viewModel;


   LiveAnchorPkViewModel$2(LiveAnchorPkViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void onResult(String result) {
   }

   @Override
   public void onError(String code, String msg) {
      this.viewModel.showToast(msg);
   }
}
