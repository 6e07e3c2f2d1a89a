/*
 * Handles the text-to-speech engine's init result. On SUCCESS it sets
 * MatchDetailsActivity.textToSpeech to English with normal pitch and rate, then speaks the owner's
 * lastBallText, flushing any queued speech. Other results do nothing, and exceptions are only
 * printed.
 */
package app.home;

import android.speech.tts.TextToSpeech;

import com.sollelio.fastlivecricketscore.Activity.MatchDetailsActivity;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    private final LiveDetailsFragment owner;

    public TtsInitListener(LiveDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onInit(int result) {
        if(result == TextToSpeech.SUCCESS) {
            try {
                MatchDetailsActivity.textToSpeech.setLanguage(Locale.ENGLISH);
                MatchDetailsActivity.textToSpeech.setPitch(1f);
                MatchDetailsActivity.textToSpeech.setSpeechRate(1f);
                MatchDetailsActivity.textToSpeech.speak(owner.lastBallText, TextToSpeech.QUEUE_FLUSH, null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
