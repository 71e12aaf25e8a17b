// Stand-in for the on-device language identification service (ML Kit's LanguageIdentification),
// which can't be had here: it tells the language of a text by its script (Hangul "ko", kana "ja",
// Han "zh", Latin letters "en") and answers "und" when no script is seen.
package language;

import java.util.function.Consumer;

public class LanguageDetector {
    private static final LanguageDetector client = new LanguageDetector();

    public static LanguageDetector getClient() {
        return client;
    }

    public Task detectLanguage(String text) {
        return new Task(detect(text == null ? "" : text));
    }

    private static String detect(String text) {
        for (int i = 0; i < text.length(); i++) {
            Character.UnicodeScript script = Character.UnicodeScript.of(text.codePointAt(i));
            switch (script) {
                case HANGUL: return "ko";
                case HIRAGANA: case KATAKANA: return "ja";
                case HAN: return "zh";
                case LATIN: return "en";
                default: break;
            }
        }
        return "und";
    }

    /** The answer of one detection; it is known at once, so the listeners run as they are added. */
    public static class Task {
        private final String language;

        Task(String language) {
            this.language = language;
        }

        public Task onSuccess(Consumer<String> listener) {
            listener.accept(language);
            return this;
        }

        public Task onFailure(Consumer<Exception> listener) {
            return this;
        }
    }
}
