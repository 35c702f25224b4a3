package valvadex.ai_informationtrader.Timer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

/**
 * Android's part, played under Robolectric: starts the launcher activity that the manifest names,
 * delivers the taps given in -Dtaps (a button's text, an options menu item's, or "tick" for one
 * second on the clock) and prints what the screen shows, with any alert over it, after the start
 * and after each tap. While an alert is shown, a tap names one of its buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void run() throws Exception {
        Activity screen = start();
        System.out.println(show(screen));
        for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
            if (screen.isFinishing() || tap.isEmpty()) {
                break;
            }
            System.out.println("> " + tap);
            String refusal = tap(screen, tap);
            System.out.println(refusal != null ? refusal : screen.isFinishing() ? "the app closed" : show(screen));
        }
    }

    /** Starts the manifest's launcher activity; its speech engine then reports that it is ready. */
    static Activity start() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, intent).setup().get();
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return screen;
    }

    /**
     * Presses the shown button with that text, the shown alert's while there is one, selects the options
     * menu's item with that title, or lets a second pass for "tick"; returns why a tap was refused.
     */
    static String tap(Activity screen, String tap) {
        if (tap.equals("tick")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return null;
        }
        AlertDialog alert = shownAlert();
        View root = alert != null ? alert.getWindow().getDecorView() : screen.findViewById(android.R.id.content);
        for (TextView view : textViews(root, new ArrayList<>())) {
            if (view instanceof Button && view.getText().toString().equals(tap)) {
                if (!view.isShown()) {
                    return "refused: " + tap + " is not shown";
                }
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return null;
            }
        }
        if (alert != null) {
            return "refused: " + tap + " is behind the alert";
        }
        Menu menu = shadowOf(screen).getOptionsMenu();
        for (int i = 0; menu != null && i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(tap)) {
                screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(i));
                shadowOf(Looper.getMainLooper()).idle();
                return null;
            }
        }
        return "refused: no button " + tap;
    }

    /** The alert that is shown over the screen, or null. */
    private static AlertDialog shownAlert() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        return alert != null && alert.isShowing() ? alert : null;
    }

    /** Each shown label and button with its text, in screen order. */
    static List<String> shown(Activity screen) {
        return shown(screen.findViewById(android.R.id.content));
    }

    private static List<String> shown(View root) {
        List<String> shown = new ArrayList<>();
        for (TextView view : textViews(root, new ArrayList<>())) {
            if (view.isShown()) {
                shown.add((view instanceof Button ? "button " : "label ") + view.getText());
            }
        }
        return shown;
    }

    /** What the speech engine last said, and its locale, pitch and rate. */
    static String spoken() {
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        Bundle params = ReflectionHelpers.getField(engine, "mParams");
        String text = shadowOf(engine).getLastSpokenText();
        return (text == null ? "nothing" : text) + " in " + shadowOf(engine).getCurrentLanguage().getLanguage() + "-"
                + shadowOf(engine).getCurrentLanguage().getISO3Country() + ", pitch " + params.getInt("pitch") / 100f
                + ", rate " + params.getInt("rate") / 100f;
    }

    private static String show(Activity screen) {
        AlertDialog alert = shownAlert();
        return "title " + screen.getTitle() + "\n" + String.join("\n", shown(screen)) + "\nspoken " + spoken()
                + (alert == null ? "" : "\nalert\n" + String.join("\n", shown(alert.getWindow().getDecorView())));
    }

    private static List<TextView> textViews(View view, List<TextView> found) {
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                textViews(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
