package com.weltalio.model;

/**
 * A chat group offered by GroupPickerDialog. No caller reads its fields yet.
 */
public class ChatGroup {
}
