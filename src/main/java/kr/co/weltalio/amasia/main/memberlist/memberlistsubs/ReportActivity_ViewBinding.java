/*
 * Attaches ReportActivity's edit text, character-count label and block checkbox fields to views
 * found in a source view, and clears them again on unbind.
 */
package kr.co.weltalio.amasia.main.memberlist.memberlistsubs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class ReportActivity_ViewBinding implements Unbinder {
    private ReportActivity target;

    @UiThread
    public ReportActivity_ViewBinding(ReportActivity target, View source) {
        this.target = target;

        // Each lookup fails, naming the quoted field, if the id is missing or the view has a
        // different type.
        target.reportEdit = Utils.findRequiredViewAsType(source, R.id.report_edit_text, "field 'reportEdit'", EditText.class);
        target.textCount = Utils.findRequiredViewAsType(source, R.id.report_text_count, "field 'textCount'", TextView.class);
        target.blockCheckBox = Utils.findRequiredViewAsType(source, R.id.report_block_checkbox, "field 'blockCheckBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        ReportActivity target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reportEdit = null;
        target.textCount = null;
        target.blockCheckBox = null;
    }
}
