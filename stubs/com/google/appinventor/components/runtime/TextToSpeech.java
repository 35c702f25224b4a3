// Stand-in for the component runtime's TextToSpeech: a non-visible component that speaks through
// Android's TextToSpeech engine in the language (ISO 639-1) and country (ISO 3166 alpha-3) set.
// The language and text given before the engine is ready are applied once it is; the engine is
// shut down with the screen.
package com.google.appinventor.components.runtime;

import java.util.Locale;

public class TextToSpeech implements Component, android.speech.tts.TextToSpeech.OnInitListener {
    private final android.speech.tts.TextToSpeech engine;
    private String language = "";
    private String country = "";
    private boolean ready;
    private String pending;

    public TextToSpeech(ComponentContainer container) {
        engine = new android.speech.tts.TextToSpeech(container.$form(), this);
        container.$form().registerForOnDestroy(engine::shutdown);
    }

    @Override
    public void onInit(int status) {
        ready = status == android.speech.tts.TextToSpeech.SUCCESS;
        if (ready) {
            engine.setLanguage(locale());
        }
        if (ready && pending != null) {
            Speak(pending);
            pending = null;
        }
    }

    public void Country(String country) {
        this.country = country;
        engine.setLanguage(locale());
    }

    public void Language(String language) {
        this.language = language;
        engine.setLanguage(locale());
    }

    public void Pitch(float pitch) {
        engine.setPitch(pitch);
    }

    public void SpeechRate(float rate) {
        engine.setSpeechRate(rate);
    }

    public void Speak(String text) {
        if (ready) {
            engine.speak(text, android.speech.tts.TextToSpeech.QUEUE_FLUSH, null, text);
        } else {
            pending = text;
        }
    }

    /** Android's locales name the country by its two-letter code. */
    private Locale locale() {
        for (String code : Locale.getISOCountries()) {
            if (new Locale("", code).getISO3Country().equals(country)) {
                return new Locale(language, code);
            }
        }
        return new Locale(language, country);
    }
}
