/*
 * Checks the stopwatch screen end to end under Robolectric, using Launcher's start, tap, shown and
 * spoken helpers. Each test starts the launcher activity again, so no screen state carries over
 * between tests. Time passes only when the main looper is idled, and that runs the Clock's
 * one-second Timer posts. A few tests work below the buttons: they rebind names in the form
 * environment, register event delegations or flip the runtime's static companion flag.
 */
package valvadex.ai_informationtrader.Timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_informationtrader.Timer.Launcher.shown;
import static valvadex.ai_informationtrader.Timer.Launcher.spoken;
import static valvadex.ai_informationtrader.Timer.Launcher.start;
import static valvadex.ai_informationtrader.Timer.Launcher.tap;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.youngandroid.runtime;
import gnu.mapping.SimpleSymbol;
import java.time.Duration;
import java.util.List;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /**
     * The screen as first shown, in view-tree order: the language label, the counter, START,
     * RESET, EXIT, then the four language buttons.
     */
    private static final List<String> OPENING = List.of("label Language: English", "label 0", "button START", "button RESET",
            "button EXIT", "button French", "button German", "button Spanish", "button English");

    /**
     * The opening screen with the counter text and the first button's text replaced; the tests
     * expect STOP there while counting and START once stopped.
     */
    private static List<String> shownWith(String counter, String button) {
        return List.of("label Language: English", "label " + counter, "button " + button, "button RESET",
                "button EXIT", "button French", "button German", "button Spanish", "button English");
    }

    /**
     * Fails the test at the first tap that Launcher refuses, so a later assertion never runs
     * against a screen that the taps did not reach.
     */
    private static void taps(Activity screen, String... taps) {
        for (String each : taps) {
            assertEquals(null, tap(screen, each));
        }
    }

    /**
     * The Clock reposts itself every 1000 ms, so idling for n seconds runs n Timer events.
     */
    private static void seconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Reads from the engine last made; after a recreate that is the new screen's engine.
     */
    private static List<String> spokenTexts() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList();
    }

    /**
     * The Clock fires Timer from the start, so the two idle seconds show that ticks while stopped
     * leave the counter at 0.
     */
    @Test
    public void opensStoppedInEnglish() throws Exception {
        Activity screen = start();
        assertEquals("Multilingual Stopwatch", screen.getTitle().toString());
        assertEquals(OPENING, shown(screen));
        assertEquals("nothing in en-USA, pitch 1.0, rate 1.0", spoken());
        seconds(2);
        assertEquals(OPENING, shown(screen));
    }

    /**
     * START counts to 1 at once, without waiting for a tick.
     */
    @Test
    public void startCountsOneAtOnceAndRunsTheClock() throws Exception {
        Activity screen = start();
        taps(screen, "START");
        assertEquals(shownWith("1", "STOP"), shown(screen));
        assertEquals("1 in en-USA, pitch 1.0, rate 1.0", spoken());
        taps(screen, "tick");
        assertEquals("2 in en-USA, pitch 1.0, rate 1.0", spoken());

        // Held before recreate, because the recreated screen makes a new engine and the
        // last-instance lookup would then return that one.
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Recreating destroys the old form, whose registered release steps shut its engine down.
        // The new screen opens stopped at 0 and stays there over two seconds.
        screen.recreate();
        seconds(2);
        assertEquals(OPENING, shown(Screen1.Screen1));
        assertTrue(shadowOf(engine).isShutdown());
    }

    /**
     * START gives 1, then each tick adds one: 1, 2, 3.
     */
    @Test
    public void eachTickCountsAndSpeaks() throws Exception {
        Activity screen = start();
        taps(screen, "START", "tick", "tick");
        assertEquals(shownWith("3", "STOP"), shown(screen));
        assertEquals(List.of("1", "2", "3"), spokenTexts());
    }

    /**
     * START gives 1, one tick gives 2, and STOP holds 2 through two ticks. The next START speaks 3
     * at once.
     */
    @Test
    public void stopKeepsTheCountAndStartGoesOn() throws Exception {
        Activity screen = start();
        taps(screen, "START", "tick", "STOP", "tick", "tick");
        assertEquals(shownWith("2", "START"), shown(screen));
        assertEquals(List.of("1", "2"), spokenTexts());
        taps(screen, "START");
        assertEquals("3 in en-USA, pitch 1.0, rate 1.0", spoken());
    }

    /**
     * After START gives 1, 99 seconds reach 100, and restarting speaks 101 at rate 1.75. After a
     * reset, 99 ticks reach only 100 at rate 1.0, and one more tick reaches 101 at 1.75. The
     * faster rate comes past 100 whether the count comes from a press or a tick. spoken() divides
     * the stored rate by 100.
     */
    @Test
    public void fasterRateFromOneHundredAndOneByPressOrTick() throws Exception {
        Activity screen = start();
        taps(screen, "START");
        seconds(99);
        taps(screen, "STOP", "START");
        assertEquals("101 in en-USA, pitch 1.0, rate 1.75", spoken());

        taps(screen, "RESET", "START");
        seconds(99);
        assertEquals("100 in en-USA, pitch 1.0, rate 1.0", spoken());
        taps(screen, "tick");
        assertEquals("101 in en-USA, pitch 1.0, rate 1.75", spoken());
    }

    /**
     * 100 seconds after START the count is 101, at the faster rate. RESET then zeroes and stops,
     * so the tick changes nothing, and the next START speaks 1 at rate 1.0.
     */
    @Test
    public void resetZeroesStopsAndRestoresTheRate() throws Exception {
        Activity screen = start();
        taps(screen, "START");
        seconds(100);
        taps(screen, "RESET", "tick");
        assertEquals(shownWith("0", "START"), shown(screen));
        taps(screen, "START");
        assertEquals("1 in en-USA, pitch 1.0, rate 1.0", spoken());
    }

    @Test
    public void exitClosesTheApp() throws Exception {
        Activity screen = start();
        taps(screen, "EXIT");
        assertTrue(screen.isFinishing());
    }

    /**
     * The count is 1 after START and STOP. Each language adds one, so French speaks 2, German 3,
     * Spanish 4 and English 5.
     */
    @Test
    public void eachLanguageButtonSetsLabelAndVoice() throws Exception {
        Activity screen = start();
        taps(screen, "START", "STOP");
        // Button text, then the language and ISO3 country as spoken() prints them.
        String[][] languages = {{"French", "fr-FRA"}, {"German", "de-DEU"}, {"Spanish", "es-ESP"}, {"English", "en-USA"}};
        int count = 1;
        for (String[] language : languages) {
            taps(screen, language[0], "START", "STOP");
            count++;
            assertTrue(shown(screen).contains("label Language: " + language[0]));
            assertEquals(count + " in " + language[1] + ", pitch 1.0, rate 1.0", spoken());
        }
    }

    /**
     * No button is titled About, so the tap falls through to the options menu. While the alert
     * shows, taps go only to its buttons.
     */
    @Test
    public void aboutInTheMenuShowsTheDescriptionUntilOk() throws Exception {
        Activity screen = start();
        taps(screen, "About");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("About", shadowOf(alert).getTitle().toString());
        assertEquals("An extremely simple stopwatch to help you time things! Includes voice counting in 4 languages.",
                shadowOf(alert).getMessage().toString());
        assertEquals("refused: START is behind the alert", tap(screen, "START"));
        taps(screen, "OK");
        assertFalse(alert.isShowing());
        assertEquals(OPENING, shown(screen));
    }

    /**
     * "many" cannot be coerced to a number, so the next tick's addition throws the runtime's
     * coercion error, titled "Bad arguments to +". The alert's one button finishes the activity;
     * the idle runs the work that click queued.
     */
    @Test
    public void failingCoercionShowsTheAlertThatEndsTheApp() throws Exception {
        Screen1 screen = (Screen1) start();
        taps(screen, "START");
        screen.counter.Text("many");
        taps(screen, "tick");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bad arguments to +", shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().contains("many"));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    /**
     * START's handler name is bound to a string rather than a procedure, so the click fails in a
     * way other than coercion.
     */
    @Test
    public void otherFailuresAreTitledRuntimeError() throws Exception {
        Screen1 screen = (Screen1) start();
        screen.addToFormEnvironment(misc.string$To$Symbol("BStart$Click"), "not a procedure");
        taps(screen, "START");
        assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    /**
     * Nothing is bound under Ghost, so the first dispatch is not handled. The test expects it to
     * drop the delegation, so binding Ghost afterwards still leaves the dispatch unhandled and
     * START's handler never runs.
     */
    @Test
    public void anEventForAnUnboundNameIsDroppedAndUnregistered() throws Exception {
        Screen1 screen = (Screen1) start();
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
        assertFalse(EventDispatcher.dispatchEvent(screen.HorizontalArrangement1, "Click"));
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.HorizontalArrangement1);
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Click"), screen.BStart$Click);
        assertFalse(EventDispatcher.dispatchEvent(screen.HorizontalArrangement1, "Click"));
        assertEquals(OPENING, shown(screen));
    }

    /**
     * The companion flag is static, so the finally restores it for later tests in the same JVM.
     */
    @Test
    public void companionBuildsTheSameScreenAtOnce() throws Exception {
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            Activity screen = start();
            assertEquals(OPENING, shown(screen));
            taps(screen, "START");
            assertEquals(shownWith("1", "STOP"), shown(screen));
            assertEquals("1 in en-USA, pitch 1.0, rate 1.0", spoken());
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
    }

    /**
     * string->symbol interns its symbols, so the joined symbol must be the very instance for
     * "abc".
     */
    @Test
    public void symbolAppendJoinsNames() throws Throwable {
        SimpleSymbol joined = Screen1.symbolAppend(new Object[] {misc.string$To$Symbol("a"), misc.string$To$Symbol("bc")});
        assertSame(misc.string$To$Symbol("abc"), joined);
    }
}
