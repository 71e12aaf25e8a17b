/*
 * Binds a terms screen made of a header and seven term entries under a ConstraintLayout root. For
 * each entry, bind finds a view by ID and passes it to MenuTextBinding.bind. Callers therefore get
 * a nested binding per entry instead of a bare view. Lookups run header first, then terms01 to
 * terms07, and the first missing view stops everything with an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

/**
 * A view binding class for the layout file R.layout.activity_terms.
 *
 * @see TermsBinding#inflate TermsBinding.inflate
 * @see TermsBinding#bind TermsBinding.bind
 * @see TermsBinding#getRoot the root view for inflated binding classes
 */
public final class TermsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LovetingWhiteHeader header;

    /**
     * term1 to term7 hold the MenuTextBinding objects made from the views terms01 to terms07, in
     * matching order.
     */
    public final MenuTextBinding term1;

    public final MenuTextBinding term2;

    public final MenuTextBinding term3;

    public final MenuTextBinding term4;

    public final MenuTextBinding term5;

    public final MenuTextBinding term6;

    public final MenuTextBinding term7;

    /**
     * Takes the already wrapped nested bindings; bind creates each one before calling this.
     */
    private TermsBinding(ConstraintLayout rootView, LovetingWhiteHeader header, MenuTextBinding term1,
            MenuTextBinding term2, MenuTextBinding term3, MenuTextBinding term4,
            MenuTextBinding term5, MenuTextBinding term6, MenuTextBinding term7) {
        this.rootView = rootView;
        this.header = header;
        this.term1 = term1;
        this.term2 = term2;
        this.term3 = term3;
        this.term4 = term4;
        this.term5 = term5;
        this.term6 = term6;
        this.term7 = term7;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false), which leaves the root detached.
     */
    public static TermsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TermsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TermsBinding bind(View rootView) {
        // Keeps the ID of the view being looked up so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.header;
            LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.terms01;
            // Found as a plain View, because only its presence is checked here; typed access comes
            // from the nested binding made next.
            View term1 = ViewBindings.findChildViewById(rootView, id);
            if (term1 == null) {
                break missingId;
            }
            // Wrapping happens right after each lookup. An exception thrown by
            // MenuTextBinding.bind for terms01 therefore propagates before terms02 is looked up,
            // and it never reaches the missingId handler below.
            MenuTextBinding binding_term1 = MenuTextBinding.bind(term1);

            id = R.id.terms02;
            View term2 = ViewBindings.findChildViewById(rootView, id);
            if (term2 == null) {
                break missingId;
            }
            MenuTextBinding binding_term2 = MenuTextBinding.bind(term2);

            id = R.id.terms03;
            View term3 = ViewBindings.findChildViewById(rootView, id);
            if (term3 == null) {
                break missingId;
            }
            MenuTextBinding binding_term3 = MenuTextBinding.bind(term3);

            id = R.id.terms04;
            View term4 = ViewBindings.findChildViewById(rootView, id);
            if (term4 == null) {
                break missingId;
            }
            MenuTextBinding binding_term4 = MenuTextBinding.bind(term4);

            id = R.id.terms05;
            View term5 = ViewBindings.findChildViewById(rootView, id);
            if (term5 == null) {
                break missingId;
            }
            MenuTextBinding binding_term5 = MenuTextBinding.bind(term5);

            id = R.id.terms06;
            View term6 = ViewBindings.findChildViewById(rootView, id);
            if (term6 == null) {
                break missingId;
            }
            MenuTextBinding binding_term6 = MenuTextBinding.bind(term6);

            id = R.id.terms07;
            View term7 = ViewBindings.findChildViewById(rootView, id);
            if (term7 == null) {
                break missingId;
            }
            MenuTextBinding binding_term7 = MenuTextBinding.bind(term7);

            // Reached only when the header and all seven nested bindings exist; the
            // ConstraintLayout cast is the final check.
            return new TermsBinding((ConstraintLayout) rootView, header, binding_term1, binding_term2,
                    binding_term3, binding_term4, binding_term5, binding_term6, binding_term7);
        }
        // Reports only IDs checked in this method: id is header or one of terms01 to terms07.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
