package kr.co.weltalio.amasia.model;

/**
 * One entry of "notices/{gender}/{country}". NoticeAdapter, which reads it, is not in the tree yet.
 */
public class NoticeModel {
}
