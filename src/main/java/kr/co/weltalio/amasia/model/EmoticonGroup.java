package kr.co.weltalio.amasia.model;

import java.util.Locale;

/**
 * The emoticon tabs of EmoticonDialog, in tab order. The dialog shows 8 emoticons a page and
 * opens on page 3, so each group holds 32. The raw values ("e1_01" to "e2_32") name the assets;
 * the real set is not visible in the code.
 */
public enum EmoticonGroup {
    GROUP1("e1"),
    GROUP2("e2");

    private static final int COUNT = 32;

    private final Emoticon[] emoticons;

    EmoticonGroup(String prefix) {
        emoticons = new Emoticon[COUNT];
        for (int i = 0; i < COUNT; i++) {
            emoticons[i] = new Emoticon(String.format(Locale.US, "%s_%02d", prefix, i + 1));
        }
    }

    public Emoticon[] getEmoticon() {
        return emoticons;
    }
}
