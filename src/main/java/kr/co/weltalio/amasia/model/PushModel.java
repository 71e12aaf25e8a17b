package kr.co.weltalio.amasia.model;

/**
 * An admin push of "pushes/{userId}". No caller reads its fields yet.
 */
public class PushModel {
}
