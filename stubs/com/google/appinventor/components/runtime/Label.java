// Stand-in for the component runtime's Label: an Android TextView.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

public class Label extends AndroidViewComponent {
    /** By FontTypeface: 0 default, 1 sans serif, 2 serif, 3 monospace. */
    private static final Typeface[] TYPEFACES = {Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE};
    /** By TextAlignment: 0 left, 1 centre, 2 right. */
    private static final int[] ALIGNMENTS = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};

    private final TextView textView;
    private boolean bold;
    private int typeface;

    public Label(ComponentContainer container) {
        super(container, new TextView(container.$form()));
        textView = (TextView) view;
    }

    public String Text() {
        return textView.getText().toString();
    }

    public void Text(String text) {
        textView.setText(text);
    }

    public void BackgroundColor(int argb) {
        textView.setBackgroundColor(argb);
    }

    public void FontBold(boolean bold) {
        this.bold = bold;
        textView.setTypeface(TYPEFACES[typeface], bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void FontSize(float size) {
        textView.setTextSize(size);
    }

    public void FontTypeface(int typeface) {
        this.typeface = typeface;
        FontBold(bold);
    }

    public void TextAlignment(int alignment) {
        textView.setGravity(ALIGNMENTS[alignment]);
    }

    public void TextColor(int argb) {
        textView.setTextColor(argb);
    }
}
