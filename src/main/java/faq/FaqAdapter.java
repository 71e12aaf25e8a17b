package faq;

import android.content.Context;

import java.util.List;

import kr.co.weltalio.amasia.model.FaqModel;

/** Questions as an expandable list: each question opens onto its answer. */
public class FaqAdapter extends TextExpandableListAdapter<FaqModel> {

    public FaqAdapter(Context context, List<FaqModel> faqs) {
        super(context, faqs);
    }

    @Override
    protected String title(FaqModel faq) {
        return faq.getQuestion();
    }

    @Override
    protected String text(FaqModel faq) {
        return faq.getAnswer();
    }
}
