package app.myinfo;

import kr.co.weltalio.amasia.main.MainActivity;

/** Signs in as a seed member through the program's start and opens the main screen. */
final class MyInfoTesting {
    private MyInfoTesting() {
    }

    static MainActivity signIn(String id, String password) {
        return testing.SignIn.as(id, password);
    }
}
