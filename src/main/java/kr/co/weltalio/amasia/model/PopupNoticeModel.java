package kr.co.weltalio.amasia.model;

/**
 * A popup notice of "popups/{gender}/{country}/...". No caller reads its fields yet.
 */
public class PopupNoticeModel {
}
