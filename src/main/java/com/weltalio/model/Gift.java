package com.weltalio.model;

/**
 * A gift that can be sent in a chat. No caller reads its fields yet.
 */
public class Gift {
}
