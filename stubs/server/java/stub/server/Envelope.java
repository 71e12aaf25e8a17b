// Part of the server stand-in (see StubServer): the envelopes the app reads (BaseResponse, AMResponse).
package stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Envelope {
    private Envelope() {
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("success", true);
        envelope.put("data", data);
        envelope.put("serverTime", System.currentTimeMillis());
        return envelope;
    }

    public static Map<String, Object> error(int code, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("message", message);
        error.put("alert", message);
        error.put("circuitBreak", false);
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("success", false);
        envelope.put("error", error);
        envelope.put("serverTime", System.currentTimeMillis());
        return envelope;
    }
}
