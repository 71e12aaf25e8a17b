/*
 * Holds a thread id and a category, and both start out null for a new thread. The first message
 * sent without a thread id creates the thread on the server, and the returned id is stored so that
 * later messages join it. After each successful send, the member's whole feedback list is fetched
 * again and filtered down to this thread. The list is then rebuilt from the server's copy rather
 * than by adding the sent message locally. A photo is first uploaded through ChatStore, and the
 * string the upload returns is sent as a non-text message.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import chat.ChatStore;

import kr.co.weltalio.amasia.model.FeedbackModel;
import kr.co.weltalio.amasia.model.response.AddFeedBackResponse;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.AmActivityCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonRequestBuilder;
import kr.co.weltalio.amasia.ui.SelectableButton;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import prefs.UserPreference;

import retrofit2.Response;

/**
 * One customer-service thread: its messages, and a box to send text or a photo to it. Opened
 * without a thread, it starts a new one in the category the member picks.
 */
public class FeedbackChatActivity extends AMActivity {
    /** The thread's messages, oldest first, as FeedbackActivity hands them on. */
    public static final String INTENT_FEEDBACK_THREAD = "INTENT_FEEDBACK_THREAD";
    /**
     * The request code that ties the gallery result in onActivityResult to the picker opened in
     * onClickGalleryBtn.
     */
    private static final int REQUEST_PHOTO = 1;

    RecyclerView recyclerView;
    EditText msgEditText;
    TextView categoryTItleTextView;
    LinearLayout editTextArea;
    ImageButton categoryImageBtn;
    LinearLayout categoryView;
    LinearLayout categoryArrowView;
    LovetingWhiteHeader header;
    /**
     * The category choices. Exactly one is marked selected after a pick.
     */
    SelectableButton[] selectableButtons;
    Drawable downArrow;
    Drawable upArrow;

    ChatStore chatStore;
    UserPreference userPrefs;

    /**
     * The adapter reads this list directly, so each change must be followed by a notify call.
     */
    private final List<FeedbackModel> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    /**
     * Null until the thread exists. It comes either from the extra or from the first successful
     * send.
     */
    private String threadId;
    /**
     * Null until the member picks a category, and both send paths refuse to send while it is null.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are set before anything
        // else in the activity uses them.
        getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_chat);
        header.setTitle(getString(R.string.feedback_title));
        header.setBackButton(view -> finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        categoryView.setVisibility(View.GONE);
        for (SelectableButton button : selectableButtons) {
            button.setOnClickListener(view -> onCategorySelected((SelectableButton) view));
        }

        // A missing or empty extra means a new thread, so the category must be chosen first.
        List<FeedbackModel> thread = (List<FeedbackModel>) getIntent().getSerializableExtra(INTENT_FEEDBACK_THREAD);
        if (thread != null && !thread.isEmpty()) {
            // The thread id and the category are both read from the first message of the
            // handed-over list.
            threadId = thread.get(0).getThreadId();
            type = thread.get(0).getType(this);
            categoryTItleTextView.setText(type);
            // Hiding the arrow signals that an existing thread keeps its category.
            categoryImageBtn.setVisibility(View.GONE);
            messages.addAll(thread);
        } else {
            categoryTItleTextView.setText(R.string.feedback_choose_category);
        }
    }

    void onClickCategoryArrowBtn() {
        // The panel opens when it is not visible and closes otherwise, and the arrow points up
        // while it is open.
        boolean open = categoryView.getVisibility() != View.VISIBLE;
        categoryView.setVisibility(open ? View.VISIBLE : View.GONE);
        categoryImageBtn.setImageDrawable(open ? upArrow : downArrow);
    }

    private void onCategorySelected(SelectableButton selected) {
        for (SelectableButton button : selectableButtons) {
            // Buttons are compared by reference, so only the tapped one ends up selected.
            button.setSelected(button == selected);
        }
        // The category that is sent is the button's visible label.
        type = selected.getText().toString();
        categoryTItleTextView.setText(type);
        categoryView.setVisibility(View.GONE);
        categoryImageBtn.setImageDrawable(downArrow);
    }

    void onClickGalleryBtn() {
        // Without a category, hasCategory shows a toast and the picker never opens.
        if (!hasCategory()) return;
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of other requests, cancelled picks and picks without a URI are ignored.
        if (requestCode != REQUEST_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        Uri photo = data.getData();
        try {
            // The dialog is shown before the upload starts, so the catch below hides it again when
            // reading the photo throws.
            showProgressDialog();
            chatStore.uploadPhoto(photo, new AmActivityCallback<AMResponse<String>>(this) {
                @Override
                public void onResponse(Response<AMResponse<String>> response) {
                    // Only a successful upload is sent, as a non-text message whose content is the
                    // string the server returned.
                    if (response.body() != null && response.body().success) send(false, response.body().data);
                }

                @Override
                public void onFailure(Throwable t) {
                }
            });
        } catch (IOException e) {
            hideProgressDialog();
            Toast.makeText(this, R.string.feedback_photo_unreadable, Toast.LENGTH_SHORT).show();
        }
    }

    void onClickSendBtn() {
        String text = msgEditText.getText().toString().trim();
        // Empty or blank text sends nothing and leaves the box as it was.
        if (text.isEmpty() || !hasCategory()) return;
        send(true, text);
    }

    private boolean hasCategory() {
        if (type == null) Toast.makeText(this, R.string.feedback_choose_category, Toast.LENGTH_SHORT).show();
        return type != null;
    }

    private void send(boolean isText, String message) {
        JsonRequestBuilder request = new JsonRequestBuilder();
        request.put("userId", userPrefs.userId());
        // Leaving threadId out on the first message lets the server start a new thread.
        if (threadId != null) request.put("threadId", threadId);
        request.put("type", type);
        request.put("isText", isText);
        request.put("message", message);
        ApiProvider.INSTANCE.getApiForActivity(this).addFeedback(request.toRequestBody())
                .enqueue(new AmActivityCallback<AMResponse<AddFeedBackResponse>>(this) {
                    @Override
                    public void onResponse(Response<AMResponse<AddFeedBackResponse>> response) {
                        AMResponse<AddFeedBackResponse> body = response.body();
                        if (body == null || !body.success) {
                            BasicDialogBuilder.createOneBtn(FeedbackChatActivity.this, body == null ? "" : body.error).show();
                            return;
                        }
                        // Storing the returned id means the next send goes to the same thread
                        // instead of creating another one.
                        threadId = body.data.getThreadId();
                        // After the first send the category is fixed, as it is for a thread opened
                        // from the extra.
                        categoryImageBtn.setVisibility(View.GONE);
                        // Only a text send clears the box, so text typed during a photo send is
                        // kept.
                        if (isText) msgEditText.setText("");
                        // The thread is reloaded from the server instead of appending locally, so
                        // each message's time and status show as the server stores them.
                        loadThread();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    /** Reloads the thread from the server, so its messages show as the server keeps them. */
    private void loadThread() {
        ApiProvider.INSTANCE.getApiForActivity(this).feedbackList(userPrefs.userId())
                .enqueue(new AmActivityCallback<AMResponse<List<FeedbackModel>>>(this) {
                    @Override
                    public void onResponse(Response<AMResponse<List<FeedbackModel>>> response) {
                        AMResponse<List<FeedbackModel>> body = response.body();
                        // A body without data keeps the messages already shown.
                        if (body == null || body.data == null) return;
                        messages.clear();
                        for (FeedbackModel model : body.data) {
                            // The list covers all of the member's feedback, so only messages whose
                            // thread id matches this thread are kept.
                            if (model.getThreadId().equals(threadId)) messages.add(model);
                        }
                        adapter.notifyDataSetChanged();
                        // Scrolls to the newest message, the last one in the list.
                        recyclerView.scrollToPosition(messages.size() - 1);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row uses the platform's two-line item layout: text1 for the message and text2
            // for the time and status.
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            FeedbackModel model = messages.get(position);
            // Photo messages show a fixed label instead of their stored content.
            holder.message.setText(model.isText() ? model.getMessage() : getString(R.string.feedback_photo));
            // The creation time and the status text are separated by two spaces.
            holder.time.setText(model.getCreatedAt() + "  " + model.getStatus().getText(FeedbackChatActivity.this));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView message;
            final TextView time;

            Holder(View view) {
                super(view);
                message = view.findViewById(android.R.id.text1);
                time = view.findViewById(android.R.id.text2);
            }
        }
    }
}
