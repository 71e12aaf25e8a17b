package viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;

/**
 * Base of the chat room's message rows: binds the holder's views through its binder and dims a row
 * that is checked (picked for deletion).
 */
public abstract class BaseMessageViewHolder extends RecyclerView.ViewHolder {

    private boolean checked;

    public BaseMessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public View getItemView() {
        return itemView;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public abstract View getProfileView();

    public abstract View getNameView();

    public abstract View getTimeView();

    public abstract void bind(MessageModel message, UserModel partner);
}
