package kr.co.weltalio.amasia.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.weltalio.GlobalApplication;

import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import prefs.AppPreference;
import prefs.ChatPreference;

import session.AppSession;

/**
 * Translates a partner's message into the member's language through the translation service
 * (the translate URL of the settings) and keeps the translation by message id. A screen that is an
 * OnTranslatedListener is told of each translation on the main thread.
 */
public class AMTranslateUtil {

    public interface OnTranslatedListener {
        void onTranslated(String messageId, String translatedText);
    }

    private final Context context;

    public AMTranslateUtil(Context context) {
        this.context = context;
    }

    /**
     * Runs off the main thread. A room with translation off translates only when asked by hand.
     */
    public void translate(String channelId, String messageId, String text, boolean enabled, boolean manual) {
        if (!enabled && !manual) {
            return;
        }
        String target = AppSession.getInstance().currentUser.getLang();
        String url = new AppPreference(context).getTranslateUrl() + "language/translate/v2";
        OkHttpClient client = GlobalApplication.getInstance().getAppComponent().okHttpClient();
        new Thread(() -> {
            Request request = new Request.Builder().url(url)
                    .post(new FormBody.Builder().add("q", text).add("target", target).build()).build();
            try (Response response = client.newCall(request).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    String translated = new JSONObject(response.body().string()).getJSONObject("data")
                            .getJSONArray("translations").getJSONObject(0).getString("translatedText");
                    new ChatPreference(context).saveTranslation(messageId, translated);
                    if (context instanceof OnTranslatedListener) {
                        new Handler(Looper.getMainLooper()).post(
                                () -> ((OnTranslatedListener) context).onTranslated(messageId, translated));
                    }
                }
            } catch (Exception e) {
                logging.Logger.e("AMTranslateUtil", "translate", String.valueOf(e));
            }
        }).start();
    }
}
