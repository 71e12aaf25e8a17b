/*
 * Binds the activity_csservice screen. The one-argument inflate delegates to the three-argument
 * form, which inflates the layout and passes the root to bind. bind checks nine ids in order. Five
 * of them mark included layouts, and each found include root is bound through
 * UpdateMenuItemBinding.bind, so those fields hold nested bindings rather than plain views. The
 * first absent id ends the search with an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class CsServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView emailAddressText;

  @NonNull
  public final UpdateMenuItemBinding faqItem;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final View divider;

  @NonNull
  public final UpdateMenuItemBinding notice;

  @NonNull
  public final UpdateMenuItemBinding question;

  @NonNull
  public final UpdateMenuItemBinding terms;

  @NonNull
  public final UpdateMenuItemBinding version;

  @NonNull
  public final AppCompatTextView versionText;

  private CsServiceBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView emailAddressText, @NonNull UpdateMenuItemBinding faqItem,
      @NonNull LovetingWhiteHeader header, @NonNull View divider,
      @NonNull UpdateMenuItemBinding notice, @NonNull UpdateMenuItemBinding question,
      @NonNull UpdateMenuItemBinding terms, @NonNull UpdateMenuItemBinding version,
      @NonNull AppCompatTextView versionText) {
    this.root = root;
    this.emailAddressText = emailAddressText;
    this.faqItem = faqItem;
    this.header = header;
    this.divider = divider;
    this.notice = notice;
    this.question = question;
    this.terms = terms;
    this.version = version;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the layout root, so
    // attachment is done here by hand. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_csservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emailAdressTextView;
      AppCompatTextView emailAddressText = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressText == null) {
        break missingId;
      }

      id = R.id.faq;
      // The include is first found as a plain View, so a missing include is reported under this id
      // before any nested bind runs.
      View faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }
      // The nested binding becomes the faqItem field. The raw include view itself is not kept.
      UpdateMenuItemBinding faqItem = UpdateMenuItemBinding.bind(faq);

      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The view under the line id ends up in the divider field, typed only as View.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.notice;
      View notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }
      UpdateMenuItemBinding noticeItem = UpdateMenuItemBinding.bind(notice);

      id = R.id.question;
      View question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }
      UpdateMenuItemBinding questionItem = UpdateMenuItemBinding.bind(question);

      id = R.id.terms;
      View terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }
      UpdateMenuItemBinding termsItem = UpdateMenuItemBinding.bind(terms);

      id = R.id.version;
      View version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }
      UpdateMenuItemBinding versionItem = UpdateMenuItemBinding.bind(version);

      id = R.id.versionTextView;
      AppCompatTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Arguments follow the constructor positions. line fills divider, and the four item bindings
      // fill notice, question, terms and version in that order. The root must be a
      // ConstraintLayout or the cast throws.
      return new CsServiceBinding((ConstraintLayout) rootView, emailAddressText, faqItem, header,
          line, noticeItem, questionItem, termsItem, versionItem, versionText);
    }
    // Reached only through break, when id holds the first absent id. Example: if only
    // versionTextView is missing, its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
