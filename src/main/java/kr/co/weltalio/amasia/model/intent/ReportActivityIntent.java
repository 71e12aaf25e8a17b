package kr.co.weltalio.amasia.model.intent;

import java.io.Serializable;

/**
 * What ReportActivity needs, passed as one extra.
 */
public class ReportActivityIntent implements Serializable {

    private final String targetId;
    private final String targetNickname;
    /**
     * The screen the report comes from, e.g. "myFan".
     */
    private final String reportTo;

    public ReportActivityIntent(String targetId, String targetNickname, String reportTo) {
        this.targetId = targetId;
        this.targetNickname = targetNickname;
        this.reportTo = reportTo;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetNickname() {
        return targetNickname;
    }

    public String getReportTo() {
        return reportTo;
    }
}
