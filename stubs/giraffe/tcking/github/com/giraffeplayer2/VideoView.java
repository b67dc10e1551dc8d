/*
 * Stand-in for tcking.github.com.giraffeplayer2.VideoView (giraffeplayer2, not on Maven Central;
 * the real one plays through ijkplayer's native code): a FrameLayout that holds a video path and
 * the player for it.
 */
package tcking.github.com.giraffeplayer2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {

    private GiraffePlayer player;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VideoView setVideoPath(String path) {
        getPlayer().setVideoPath(path);
        return this;
    }

    public GiraffePlayer getPlayer() {
        if (player == null) {
            player = new GiraffePlayer();
        }
        return player;
    }
}
