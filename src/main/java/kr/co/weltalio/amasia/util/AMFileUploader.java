package kr.co.weltalio.amasia.util;

import java.io.File;

import kr.co.weltalio.amasia.network.AmActivityCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads a picture file from the device to the server's uploader; the answer's data is the URL
 * the server keeps it under.
 */
public class AMFileUploader {
    private final AMActivity activity;

    public AMFileUploader(AMActivity activity) {
        this.activity = activity;
    }

    /** type is the kind of file the server stores it as (e.g. "background"). */
    public void uploadBitmap(String path, String type, AmActivityCallback callback) {
        File file = new File(path);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        activity.showProgressDialog();
        ApiProvider.INSTANCE.getApiForActivity(activity).upload(type, part).enqueue(callback);
    }
}
