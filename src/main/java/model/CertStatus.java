package model;

/**
 * Where the member's identity check (needed before managing or exchanging pins) stands.
 */
public enum CertStatus {
    /** Never started: the check begins on the PIN exchange web page. */
    NONE,
    /** Sent and refused, with a reason. */
    REJECT,
    /** Passed. */
    CONFIRM,
    /** Sent and not yet decided. */
    PROCESSING
}
