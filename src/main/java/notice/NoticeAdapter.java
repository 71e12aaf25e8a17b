package notice;

import android.content.Context;

import java.util.List;

import kr.co.weltalio.amasia.model.NoticeModel;

import faq.TextExpandableListAdapter;

/** Notices as an expandable list: the title and date open onto the notice's text. */
public class NoticeAdapter extends TextExpandableListAdapter<NoticeModel> {

    public NoticeAdapter(Context context, List<NoticeModel> notices) {
        super(context, notices);
    }

    @Override
    protected String title(NoticeModel notice) {
        return notice.getTitle() + "\n" + notice.getCreatedAt();
    }

    @Override
    protected String text(NoticeModel notice) {
        return notice.getContent();
    }
}
