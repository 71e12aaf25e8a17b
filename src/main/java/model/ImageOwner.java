package model;

/**
 * Where the full-screen viewer's images come from, which is also where a block made there is made:
 * the member's own (MINE) can be changed there, others' only seen, reported or their owner blocked.
 */
public enum ImageOwner {
    CHAT,
    MINE,
    PROFILE_MAIN,
    PROFILE_BACKGROUND
}
