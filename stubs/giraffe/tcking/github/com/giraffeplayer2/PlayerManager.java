/*
 * Stand-in for tcking.github.com.giraffeplayer2.PlayerManager (giraffeplayer2, not on Maven
 * Central): hands out the player that belongs to a VideoView.
 */
package tcking.github.com.giraffeplayer2;

public class PlayerManager {

    private static final PlayerManager INSTANCE = new PlayerManager();

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    public GiraffePlayer getPlayer(VideoView videoView) {
        return videoView.getPlayer();
    }
}
