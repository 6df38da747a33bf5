/*
 * Maps this module's data-binding layouts to their binding classes and back. A layout resource id
 * is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then the root
 * view's tag picks the binding constructor; getLayoutId goes the other way, from a tag string to a
 * resource id. convertBrIdToString names variable ids from a separate table. collectDependencies
 * returns the mappers of the libraries this module uses, so layouts from those libraries can also
 * be resolved. All tables are static and filled once in static initializers, so lookups share no
 * mutable instance state.
 */
package com.evvitra.live_replay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvitra.live_replay.databinding.BuyPriceViewBindingImpl;
import com.evvitra.live_replay.databinding.RpActivityVideoPalyerBindingImpl;
import com.evvitra.live_replay.databinding.RpBuyAfterWatchingBindingImpl;
import com.evvitra.live_replay.databinding.RpItemReplayCommentBindingImpl;
import com.evvitra.live_replay.databinding.RpLiveAudienceLayoutBindingImpl;
import com.evvitra.live_replay.databinding.RpLiveReplayLayoutBindingImpl;
import com.evvitra.live_replay.databinding.RpReplayLayoutBindingImpl;
import com.evvitra.live_replay.databinding.RpViewpageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 can
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_BUYPRICEVIEW = 1;

  private static final int LAYOUT_RPACTIVITYVIDEOPALYER = 2;

  private static final int LAYOUT_RPBUYAFTERWATCHING = 3;

  private static final int LAYOUT_RPITEMREPLAYCOMMENT = 4;

  private static final int LAYOUT_RPLIVEAUDIENCELAYOUT = 5;

  private static final int LAYOUT_RPLIVEREPLAYLAYOUT = 6;

  private static final int LAYOUT_RPREPLAYLAYOUT = 7;

  private static final int LAYOUT_RPVIEWPAGE = 8;

  /**
   * Capacity 8 matches the eight layouts put in below, and each resource id maps to exactly one
   * LAYOUT_ constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_price_view, LAYOUT_BUYPRICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rp_activity_video_palyer, LAYOUT_RPACTIVITYVIDEOPALYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rp_buy_after_watching, LAYOUT_RPBUYAFTERWATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rp_item_replay_comment, LAYOUT_RPITEMREPLAYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rp_live_audience_layout, LAYOUT_RPLIVEAUDIENCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rp_live_replay_layout, LAYOUT_RPLIVEREPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rp_replay_layout, LAYOUT_RPREPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rp_viewpage, LAYOUT_RPVIEWPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0 here and skips straight to the final null return, so layouts this
    // mapper does not own produce null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag is what confirms that the inflated view matches the expected layout. A
      // missing tag is treated as an error, not as a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.rp_viewpage maps to 8, and the view is bound only if its tag equals
      // "layout/rp_viewpage_0". Any other tag throws IllegalArgumentException naming the layout
      // and the tag received.
      switch(localizedLayoutId) {
        case LAYOUT_BUYPRICEVIEW: {
          if ("layout/buy_price_view_0".equals(tag)) {
            return new BuyPriceViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_price_view is invalid. Received: " + tag);
        }
        case LAYOUT_RPACTIVITYVIDEOPALYER: {
          if ("layout/rp_activity_video_palyer_0".equals(tag)) {
            return new RpActivityVideoPalyerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rp_activity_video_palyer is invalid. Received: " + tag);
        }
        case LAYOUT_RPBUYAFTERWATCHING: {
          if ("layout/rp_buy_after_watching_0".equals(tag)) {
            return new RpBuyAfterWatchingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rp_buy_after_watching is invalid. Received: " + tag);
        }
        case LAYOUT_RPITEMREPLAYCOMMENT: {
          if ("layout/rp_item_replay_comment_0".equals(tag)) {
            return new RpItemReplayCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rp_item_replay_comment is invalid. Received: " + tag);
        }
        case LAYOUT_RPLIVEAUDIENCELAYOUT: {
          if ("layout/rp_live_audience_layout_0".equals(tag)) {
            return new RpLiveAudienceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rp_live_audience_layout is invalid. Received: " + tag);
        }
        case LAYOUT_RPLIVEREPLAYLAYOUT: {
          if ("layout/rp_live_replay_layout_0".equals(tag)) {
            return new RpLiveReplayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rp_live_replay_layout is invalid. Received: " + tag);
        }
        case LAYOUT_RPREPLAYLAYOUT: {
          if ("layout/rp_replay_layout_0".equals(tag)) {
            return new RpReplayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rp_replay_layout is invalid. Received: " + tag);
        }
        case LAYOUT_RPVIEWPAGE: {
          if ("layout/rp_viewpage_0".equals(tag)) {
            return new RpViewpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rp_viewpage is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup. For a known layout only the first view's
    // tag is checked, and no binding is built on this path, so every case that does not throw
    // returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from the table both give 0. Example: "layout/rp_replay_layout_0"
    // yields R.layout.rp_replay_layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is missing from the table, and that null is
    // passed straight back.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of fresh mapper instances. Capacity 11 equals the number of
    // entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.app.hubert.guide.DataBinderMapperImpl());
    result.add(new com.altelin.player.DataBinderMapperImpl());
    result.add(new com.altelin.upload.DataBinderMapperImpl());
    result.add(new com.lib.config.DataBinderMapperImpl());
    result.add(new com.lib.livecomm.DataBinderMapperImpl());
    result.add(new com.zallario.qiniu.DataBinderMapperImpl());
    result.add(new com.zallario.tx.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so it is built only when first read, because Java runs a
   * nested class's static initializer on first use. Keys are variable ids and values are the
   * variable names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      sKeys.put(1, "Bean");
      sKeys.put(0, "_all");
      sKeys.put(2, "addBgColor");
      sKeys.put(3, "bean");
      sKeys.put(4, "billBean");
      sKeys.put(5, "cityDay");
      sKeys.put(6, "dialog");
      sKeys.put(7, "fansGroupBean");
      sKeys.put(8, "forever");
      sKeys.put(9, "headUrl");
      sKeys.put(10, "imgUrl");
      sKeys.put(11, "isHalfScreen");
      sKeys.put(12, "isSelectForever");
      sKeys.put(13, "isShop");
      sKeys.put(14, "item");
      sKeys.put(15, "itemBean");
      sKeys.put(16, "itemClick");
      sKeys.put(17, "listType");
      sKeys.put(18, "mUserRank");
      sKeys.put(19, "onClick");
      sKeys.put(20, "onlineState");
      sKeys.put(21, "pkgItemBean");
      sKeys.put(22, "posterBean");
      sKeys.put(23, "rankType");
      sKeys.put(24, "selfMember");
      sKeys.put(25, "showSex");
      sKeys.put(26, "userBean");
      sKeys.put(27, "viewModel");
    }
  }

  /**
   * Same lazy pattern as InnerBrLookup. Keys are the tag strings checked in getDataBinder and
   * values are layout resource ids, so each entry mirrors one INTERNAL_LAYOUT_ID_LOOKUP entry in
   * reverse.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/buy_price_view_0", R.layout.buy_price_view);
      sKeys.put("layout/rp_activity_video_palyer_0", R.layout.rp_activity_video_palyer);
      sKeys.put("layout/rp_buy_after_watching_0", R.layout.rp_buy_after_watching);
      sKeys.put("layout/rp_item_replay_comment_0", R.layout.rp_item_replay_comment);
      sKeys.put("layout/rp_live_audience_layout_0", R.layout.rp_live_audience_layout);
      sKeys.put("layout/rp_live_replay_layout_0", R.layout.rp_live_replay_layout);
      sKeys.put("layout/rp_replay_layout_0", R.layout.rp_replay_layout);
      sKeys.put("layout/rp_viewpage_0", R.layout.rp_viewpage);
    }
  }
}
