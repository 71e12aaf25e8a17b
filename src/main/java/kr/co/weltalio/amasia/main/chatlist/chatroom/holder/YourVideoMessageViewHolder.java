/*
 * Declares an abstract incoming-video holder whose constructor hands the base class a null item
 * view.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import viewholder.BaseMessageViewHolder;

public abstract class YourVideoMessageViewHolder extends BaseMessageViewHolder {

  protected YourVideoMessageViewHolder() {
    super(null);
  }

}
