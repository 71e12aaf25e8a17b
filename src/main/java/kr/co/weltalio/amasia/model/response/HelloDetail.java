package kr.co.weltalio.amasia.model.response;

/**
 * One entry of HelloResponse's "data". No caller reads its fields yet.
 */
public class HelloDetail {
}
