/*
 * Assigns a topic row holder's title text view and topic image from the layout by id; unbind nulls
 * both and throws if it is called again.
 */
package com.solrino.ningxiangconnect.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;

public class TopicAdapter$MyViewHolder_ViewBinding<T extends TopicAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public TopicAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The title field uses the iv_title id and must find a TextView there, or the required lookup
    // throws.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.iv_title, "field 'tvTitle'", TextView.class);
    target.ivTopic = finder.findRequiredViewAsType(source, R.id.iv_topic, "field 'ivTopic'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivTopic = null;

    this.target = null;
  }
}
