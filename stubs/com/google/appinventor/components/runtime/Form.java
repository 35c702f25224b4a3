// Stand-in for the component runtime's Form: the Activity behind a screen. It lays the screen
// out, becomes the active form, has the screen define its components, then fires Initialize. Its
// options menu's one item, About, shows the screen's description. When it is destroyed, it runs
// the release steps that its components registered.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.util.ArrayList;
import java.util.List;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;
    private LinearLayout layout;
    private String aboutScreen;
    private final List<Runnable> onDestroy = new ArrayList<>();

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Scrollable(false);
        activeForm = this;
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    public abstract void $define();

    /** A component's release step, run when the screen is destroyed. */
    public void registerForOnDestroy(Runnable release) {
        onDestroy.add(release);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onDestroy.forEach(Runnable::run);
    }

    /** Runs a component's own Initialize step, where it has one, once its properties are set. */
    public void callInitialize(Object component) throws Throwable {
        try {
            component.getClass().getMethod("Initialize").invoke(component);
        } catch (NoSuchMethodException none) {
            // Most components have no Initialize step.
        }
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(View view) {
        layout.addView(view);
    }

    /** The screen's description, shown by the options menu's About item. */
    public void AboutScreen(String aboutScreen) {
        this.aboutScreen = aboutScreen;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("About");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        new AlertDialog.Builder(this).setTitle("About").setMessage(aboutScreen).setPositiveButton("OK", null).show();
        return true;
    }

    // AppName, Icon and Sizing are the designer's; this stand-in has no launcher icon or scaling
    // to apply them to.
    public void AppName(String appName) {
    }

    public void Icon(String icon) {
    }

    public void Sizing(String sizing) {
    }

    public void Scrollable(boolean scrollable) {
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        ViewGroup frame = scrollable ? new ScrollView(this) : new FrameLayout(this);
        frame.addView(layout);
        setContentView(frame);
    }

    public void Title(String title) {
        setTitle(title);
    }
}
