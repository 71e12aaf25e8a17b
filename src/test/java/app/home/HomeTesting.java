package app.home;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weltalio.GlobalApplication;

import app.di2.AppComponent;
import prefs.UserPreference;
import stub.server.StubServer;
import usecase.GetMyProfileUseCase;
import usecase.PostLoginUseCase;
import usecase.UseCaseResult;

/** Signing in and seeding the stand-in for the home and discovery tests. */
final class HomeTesting {
    private HomeTesting() {
    }

    static AppComponent component() {
        return GlobalApplication.getInstance().getAppComponent();
    }

    /** Signs in as the program's login does, then fetches and keeps the member's own profile, as home does. */
    static void signIn(String id, String password) {
        UserPreference userPref = new UserPreference(GlobalApplication.getInstance());
        UseCaseResult<?, ?> login = new PostLoginUseCase(component().renewApi(), userPref)
                .run(new PostLoginUseCase.Params(id, password, PostLoginUseCase.LoginType.NORMAL));
        if (!(login instanceof UseCaseResult.Success)) throw new AssertionError(login);
        new GetMyProfileUseCase(component().renewApi(), userPref).run(new GetMyProfileUseCase.MyProfileParams(true));
    }

    /** Adds count members of the given gender from the given country, m01, m02, ... */
    static void addMembers(StubServer server, int count, String gender, String country) {
        for (int i = 1; i <= count; i++) {
            JsonObject member = new JsonObject();
            String id = String.format("m%02d", i);
            member.addProperty("userId", id);
            member.addProperty("nickname", "Member " + i);
            member.addProperty("gender", gender);
            member.addProperty("age", 20 + i);
            member.addProperty("country", country);
            member.addProperty("pin", 0);
            member.addProperty("chatPin", 10);
            server.state.members.put(id, member);
        }
    }

    static void giveFreePass(StubServer server, String id, String feature) {
        JsonArray features = new JsonArray();
        features.add(feature);
        server.state.members.get(id).add("canUseFreePassFeature", features);
    }

    static long pins(StubServer server, String id) {
        return server.state.members.get(id).get("pin").getAsLong();
    }
}
