/*
 * Butter Knife's entry point for the upload activity; it only creates the matching
 * TobaccoAttachmentUploadActivity_ViewBinding.
 */
package com.solrino.ningxiangconnect.activity.tobacco;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class TobaccoAttachmentUploadActivity_ViewBinder implements ViewBinder<TobaccoAttachmentUploadActivity> {
  @Override public Unbinder bind(Finder finder, TobaccoAttachmentUploadActivity target,
      Object source) {
    return new TobaccoAttachmentUploadActivity_ViewBinding<>(target, finder, source);
  }
}
