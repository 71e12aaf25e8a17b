package com.weltalio.ui.activity;

/** Signs a member in the way the program does: launcher, login screen, main screen. */
public final class SignedIn {
    private SignedIn() {
    }

    public static void as(String id, String password) {
        testing.SignIn.as(id, password);
    }
}
