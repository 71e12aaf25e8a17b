package com.weltalio.model.home;

import com.google.gson.annotations.SerializedName;
import com.weltalio.model.NoticePopup;

/**
 * The home section of a notice: its title shows, a tap opens the notice popup's page or link.
 */
public class HomeNotice extends RenewHome {

    @SerializedName("noticePopup")
    private NoticePopup noticePopup;

    public NoticePopup getNoticePopup() {
        return noticePopup;
    }
}
