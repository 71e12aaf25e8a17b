package com.weltalio.model;

/**
 * A chat group the member files rooms under, kept on the device in the member's own order.
 */
public class ChatGroup {
    private final String id;
    private String name;

    public ChatGroup(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
