// Stand-in for the component runtime's HVArrangement: a LinearLayout that holds other components.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Alignment codes index the gravity tables directly, so a code of 0 sets no gravity and one
 * outside 0..3 throws, where the component runtime reports a bad alignment instead.
 */
public class HVArrangement extends AndroidViewComponent implements ComponentContainer {
    /** By AlignHorizontal: 1 left, 2 right, 3 centre. */
    private static final int[] HORIZONTAL = {0, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};
    /** By AlignVertical: 1 top, 2 centre, 3 bottom. */
    private static final int[] VERTICAL = {0, Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM};

    private final LinearLayout layout;
    private int alignHorizontal = 1;
    private int alignVertical = 1;

    HVArrangement(ComponentContainer container, int orientation) {
        super(container, new LinearLayout(container.$form()));
        layout = (LinearLayout) view;
        layout.setOrientation(orientation);
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    @Override
    public void $add(View child) {
        layout.addView(child);
    }

    public void AlignHorizontal(int alignment) {
        alignHorizontal = alignment;
        layout.setGravity(HORIZONTAL[alignHorizontal] | VERTICAL[alignVertical]);
    }

    public void AlignVertical(int alignment) {
        alignVertical = alignment;
        AlignHorizontal(alignHorizontal);
    }
}
