package chat;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiProvider;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Callback;

/** Stores the photos a member sends in a conversation on the server, which answers with their address. */
public class ChatStore {
    private final Context context;

    public ChatStore(Context context) {
        this.context = context;
    }

    /** Uploads the picked image; the callback gets the stored file's address as data. */
    public void uploadPhoto(Uri image, Callback<AMResponse<String>> callback) throws IOException {
        byte[] bytes;
        try (InputStream in = context.getContentResolver().openInputStream(image)) {
            bytes = in.readAllBytes();
        }
        String type = context.getContentResolver().getType(image);
        RequestBody body = RequestBody.create(bytes, MediaType.parse(type == null ? "image/jpeg" : type));
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "photo.jpg", body);
        ApiProvider.INSTANCE.getApi().upload("feedback", part).enqueue(callback);
    }
}
