/*
 * Binds the account-ID list screen: an explanation label, a list of accounts, a header, and
 * buttons for logging in and for finding a password, under a LinearLayout root. Callers get the
 * binding from inflate, with or without a parent, or from bind on an existing tree. bind checks
 * all five views before building the object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

/**
 * A view binding class for the layout file R.layout.activity_find_account_id_list.
 *
 * @see FindAccountIdListBinding#inflate FindAccountIdListBinding.inflate
 * @see FindAccountIdListBinding#bind FindAccountIdListBinding.bind
 * @see FindAccountIdListBinding#getRoot the root view for inflated binding classes
 */
public final class FindAccountIdListBinding implements ViewBinding {
    /**
     * This root is a LinearLayout, not a ConstraintLayout, and bind casts to that type.
     */
    private final LinearLayout rootView;

    public final TextView explainText;

    public final Button findPasswordButton;

    public final Button loginButton;

    /**
     * A plain ListView that binding only finds. Its adapter and items must be set by the code that
     * uses this binding.
     */
    public final ListView accountList;

    public final LovetingWhiteHeader header;

    private FindAccountIdListBinding(LinearLayout rootView, TextView explainText,
            Button findPasswordButton, Button loginButton, ListView accountList,
            LovetingWhiteHeader header) {
        this.rootView = rootView;
        this.explainText = explainText;
        this.findPasswordButton = findPasswordButton;
        this.loginButton = loginButton;
        this.accountList = accountList;
        this.header = header;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no parent layout params at
     * this point.
     */
    public static FindAccountIdListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FindAccountIdListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout's own root. Adding it below keeps the
        // parent's layout params, while bind still receives that root.
        View root = inflater.inflate(R.layout.activity_find_account_id_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FindAccountIdListBinding bind(View rootView) {
        // Keeps the ID of the view being looked up so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.explainTextView;
            TextView explainText = ViewBindings.findChildViewById(rootView, id);
            if (explainText == null) {
                break missingId;
            }

            // The button IDs use a capital L in List. R.id names are case-sensitive, so the lookup
            // depends on that exact spelling.
            id = R.id.find_account_user_List_find_pwd_btn;
            Button findPasswordButton = ViewBindings.findChildViewById(rootView, id);
            if (findPasswordButton == null) {
                break missingId;
            }

            id = R.id.find_account_user_List_login_btn;
            Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.find_account_user_List_view;
            ListView accountList = ViewBindings.findChildViewById(rootView, id);
            if (accountList == null) {
                break missingId;
            }

            id = R.id.header;
            LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // Reached only when all five views are found. If the root is not a LinearLayout, the
            // cast throws ClassCastException.
            return new FindAccountIdListBinding((LinearLayout) rootView, explainText,
                    findPasswordButton, loginButton, accountList, header);
        }
        // If the header lookup failed, for example, id is left at R.id.header and the message
        // names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
