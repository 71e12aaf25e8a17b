package com.weltalio.model.response;

/**
 * The words a greeting may not contain. No caller reads its fields yet.
 */
public class RestrictWordsResponse {
}
