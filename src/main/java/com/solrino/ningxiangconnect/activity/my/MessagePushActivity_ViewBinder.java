/*
 * Lets ButterKnife bind a MessagePushActivity by constructing a MessagePushActivity_ViewBinding
 * for the given finder and source.
 */
package com.solrino.ningxiangconnect.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessagePushActivity_ViewBinder implements ViewBinder<MessagePushActivity> {
  @Override
  public Unbinder bind(Finder finder, MessagePushActivity target, Object source) {
    return new MessagePushActivity_ViewBinding<>(target, finder, source);
  }
}
