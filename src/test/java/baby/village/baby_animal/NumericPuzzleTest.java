/*
 * Launches the package's launcher activity under Robolectric and checks the NumericPuzzle screen.
 * It covers the starting tile images, the Start label, the ad view and the music volume stream,
 * which clip each tile plays, that Start reshuffles the twelve number images, and how
 * togglePlayback moves the player between states. Each test gets a fresh activity from
 * launchFromManifest, which first registers every clip URI with the shadow player; the helpers
 * find tiles by position through NumericPuzzle.imageButtons.
 */
package baby.village.baby_animal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.ads.AdView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class NumericPuzzleTest {
    /** num1 to num12, and the clip that each one speaks. */
    static final Integer[] NUMS = {
        R.drawable.num1, R.drawable.num2, R.drawable.num3, R.drawable.num4, R.drawable.num5, R.drawable.num6,
        R.drawable.num7, R.drawable.num8, R.drawable.num9, R.drawable.num10, R.drawable.num11, R.drawable.num12};
    /**
     * CLIPS[k] is the clip for NUMS[k]; the shuffle test depends on this index pairing through
     * indexOf.
     */
    static final int[] CLIPS = {
        R.raw.ichi, R.raw.two, R.raw.three, R.raw.four, R.raw.five, R.raw.six,
        R.raw.seven, R.raw.eight, R.raw.nine, R.raw.ten, R.raw.eleven, R.raw.tweleve};

    NumericPuzzle puzzle;

    @Before
    public void launchFromManifest() throws Exception {
        for (int clip : CLIPS) {
            // ShadowMediaPlayer prepares only data sources it has been told about, so each clip's
            // resource URI is registered with a 500 ms duration and zero preparation delay. This
            // lets the players that tile clicks create prepare and start at once.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://baby.village.baby_animal/" + clip),
                    new ShadowMediaPlayer.MediaInfo(500, 0));
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("baby.village.baby_animal");
        // Whichever activity the manifest marks as launcher is built here, and the cast throws if
        // it is not NumericPuzzle.
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        puzzle = (NumericPuzzle) Robolectric.buildActivity(main, launch).setup().get();
    }

    ImageButton tile(int position) {
        return puzzle.findViewById(NumericPuzzle.imageButtons[position]);
    }

    int[] shownImages() {
        int[] shown = new int[12];
        for (int i = 0; i < 12; i++) {
            // Reads the resource id the tile's drawable was created from, so comparisons are
            // between R.drawable ids.
            shown[i] = shadowOf(tile(i).getDrawable()).getCreatedFromResId();
        }
        return shown;
    }

    @Test
    public void launchShowsTilesInNumImagesOrderStartAndAd() {
        // At launch, num5 and num7 come first, followed by the other numbers in ascending order.
        assertArrayEquals(new int[] {
                R.drawable.num5, R.drawable.num7, R.drawable.num1, R.drawable.num2, R.drawable.num3, R.drawable.num4,
                R.drawable.num6, R.drawable.num8, R.drawable.num9, R.drawable.num10, R.drawable.num11, R.drawable.num12},
                shownImages());
        assertEquals("Start", ((Button) puzzle.findViewById(R.id.start_button1)).getText().toString());
        assertTrue(puzzle.findViewById(R.id.ad) instanceof AdView);
        assertEquals(AudioManager.STREAM_MUSIC, puzzle.getVolumeControlStream());
    }

    @Test
    public void tilesOneToSixSpeakTheirNumberAndTheRestAreSilent() {
        int[] spoken = {R.raw.five, R.raw.seven, R.raw.ichi, R.raw.two, R.raw.three, R.raw.four};
        for (int i = 0; i < 6; i++) {
            tile(i).performClick();
            assertEquals(spoken[i], shadowOf(puzzle.mp).getSourceResId());
            assertEquals(State.STARTED, shadowOf(puzzle.mp).getState());
        }
        // With mp cleared before tiles 7 to 12 are clicked, mp still being null afterwards shows
        // that those tiles create no player.
        puzzle.mp = null;
        for (int i = 6; i < 12; i++) {
            tile(i).performClick();
        }
        assertNull(puzzle.mp);
    }

    @Test
    public void startShufflesTheTilesAndEachSpeaksItsNewNumber() {
        // Presses Start until every number has been spoken from each of tiles 1 to 6.
        List<Integer> numbers = Arrays.asList(NUMS);
        Set<Integer> everyNumber = new HashSet<>(numbers);
        Set<String> heard = new HashSet<>();
        // 72 is 6 tiles times 12 numbers. The loop ends once every tile-number pair has been
        // heard, or after 2000 presses so that a shuffle which never reaches some pair fails
        // instead of looping forever.
        for (int press = 0; press < 2000 && heard.size() < 72; press++) {
            puzzle.findViewById(R.id.start_button1).performClick();
            int[] shown = shownImages();
            Set<Integer> distinct = new HashSet<>();
            for (int image : shown) {
                distinct.add(image);
            }
            // Each shuffle must be a permutation, with all twelve images present and none
            // repeated.
            assertEquals(everyNumber, distinct);
            for (int i = 0; i < 6; i++) {
                tile(i).performClick();
                // The image's position in NUMS is the number's index, which selects its clip in
                // CLIPS.
                int number = numbers.indexOf(shown[i]);
                assertEquals(CLIPS[number], shadowOf(puzzle.mp).getSourceResId());
                heard.add(i + ":" + number);
            }
        }
        assertEquals(72, heard.size());
    }

    @Test
    public void togglePlaybackStartsAStoppedPlayerAndStopsAPlayingOne() {
        tile(0).performClick();
        MediaPlayer player = puzzle.mp;
        // As on a device, a call that the player's state forbids throws.
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        assertTrue(player.isPlaying());
        puzzle.togglePlayback(player);
        assertFalse(player.isPlaying());
        // Stopping leaves the player PREPARED rather than STOPPED, so the next toggle can start it
        // even though invalid-state calls now throw.
        assertEquals(State.PREPARED, shadowOf(player).getState());

        puzzle.togglePlayback(player);
        assertEquals(State.STARTED, shadowOf(player).getState());
        shadowOf(player).invokeCompletionListener();
        // The completion listener is expected to release the player, leaving it in END.
        assertEquals(State.END, shadowOf(player).getState());
    }
}
