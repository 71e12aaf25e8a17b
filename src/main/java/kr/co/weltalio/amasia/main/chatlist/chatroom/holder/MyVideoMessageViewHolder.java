/*
 * Abstract holder whose only constructor passes a null item view to BaseMessageViewHolder.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import viewholder.BaseMessageViewHolder;

public abstract class MyVideoMessageViewHolder extends BaseMessageViewHolder {
    protected MyVideoMessageViewHolder() {
        super(null);
    }
}
