/*
 * Stand-in for tcking.github.com.giraffeplayer2.GiraffePlayer (giraffeplayer2, not on Maven
 * Central): holds the path of its VideoView, whether it loops and whether it was started; no
 * decoding happens.
 */
package tcking.github.com.giraffeplayer2;

public class GiraffePlayer {

    private String videoPath;
    private boolean looping;
    private boolean playing;

    GiraffePlayer() {
    }

    void setVideoPath(String path) {
        videoPath = path;
        playing = false;
    }

    public GiraffePlayer setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    public GiraffePlayer start() {
        playing = videoPath != null;
        return this;
    }
}
