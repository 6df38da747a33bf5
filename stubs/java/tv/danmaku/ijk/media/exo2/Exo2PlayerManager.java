// Stand-in for GSYVideoPlayer's exo2 kernel (tv.danmaku.ijk.media.exo2), not served: a plain
// stand-in that lets the app's code run; it decodes nothing.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

/** The ExoPlayer kernel, as a choice for PlayerFactory. */
public class Exo2PlayerManager implements IPlayerManager {
}
