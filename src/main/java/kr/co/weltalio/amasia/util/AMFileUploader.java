/*
 * Sends a local file as one multipart part named "file" to the upload endpoint under the given
 * type. The three public methods differ only in the content type they declare. The callback
 * receives the enqueued call's response as it arrives.
 */
package kr.co.weltalio.amasia.util;

import java.io.File;

import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.AmActivityCallback;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads a file to the server's uploader under a type ("audio", "image", ...); the callback gets
 * the file's URL as the response data.
 */
public class AMFileUploader {
    private final AMActivity activity;
    /**
     * When false, the API is requested with a null activity instead of this one.
     */
    private final boolean showProgress;

    public AMFileUploader(AMActivity activity) {
        // Defaults to passing the activity along with the request.
        this(activity, true);
    }

    public AMFileUploader(AMActivity activity, boolean showProgress) {
        this.activity = activity;
        this.showProgress = showProgress;
    }

    public void uploadAudio(String path, String type, AmActivityCallback callback) {
        upload(path, type, "audio/mp4", callback);
    }

    public void uploadBitmap(String path, String type, AmActivityCallback callback) {
        upload(path, type, "image/*", callback);
    }

    public void uploadImage(String path, String type, AmActivityCallback callback) {
        upload(path, type, "image/jpeg", callback);
    }

    @SuppressWarnings("unchecked")
    private void upload(String path, String type, String contentType, AmActivityCallback callback) {
        File file = new File(path);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(file, MediaType.parse(contentType)));
        ApiProvider.INSTANCE.getApiForActivity(showProgress ? activity : null).upload(type, part).enqueue(callback);
    }
}
