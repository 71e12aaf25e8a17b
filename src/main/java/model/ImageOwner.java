package model;

/**
 * Whose images the full-screen viewer shows: the member's own can be changed there, others' only seen.
 */
public enum ImageOwner {
    MINE,
    OTHER
}
