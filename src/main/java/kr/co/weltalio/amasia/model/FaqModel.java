package kr.co.weltalio.amasia.model;

/**
 * One entry of "faqs/{gender}/{locale}". FaqAdapter, which reads it, is not in the tree yet.
 */
public class FaqModel {
}
