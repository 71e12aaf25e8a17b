package kr.co.weltalio.amasia.model.response;

/**
 * The result of "feedback/". No caller reads its fields yet.
 */
public class AddFeedBackResponse {
}
