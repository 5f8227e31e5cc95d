/*
 * Wraps an ARouter Postcard for one route. The Builder creates and resolves the postcard from a
 * path or URI, writes extras and flags straight into it, and keeps navigation settings (activity,
 * context, callback, request code, animations) in its own fields. build() copies those fields into
 * a RouteNavigator that shares the same postcard, and navigate applies the green channel and
 * transition before picking a navigation overload. Settings must be set before build() because
 * they are copied at that point, while extras written to the postcard afterwards still reach it.
 */
package com.garneren.lib.router;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RouteNavigator {
  private final Postcard postcard;
  private final String path;
  private final boolean greenChannel;
  /**
   * When true, navigate starts an activity for result and returns null.
   */
  private final boolean forResult;
  private final int requestCode;
  private final Activity activity;
  private final int enterAnim;
  private final int exitAnim;
  private final Context context;
  private final NavigationCallback callback;

  RouteNavigator(Builder builder) {
    this.postcard = builder.postcard;
    this.path = builder.path;
    this.greenChannel = builder.greenChannel;
    this.forResult = builder.forResult;
    this.requestCode = builder.requestCode;
    this.activity = builder.activity;
    this.enterAnim = builder.enterAnim;
    this.exitAnim = builder.exitAnim;
    this.context = builder.context;
    this.callback = builder.callback;
  }

  /**
   * The activity argument is used only on the non-result path, and only when no context is set.
   * The result path uses the builder's activity instead.
   */
  public Object navigate(Activity activity) {

    if (greenChannel) {
      // Makes this navigation skip ARouter's interceptors.
      postcard.greenChannel();
    }

    // Both ids must be positive. An enterAnim of 5 with an exitAnim of 0 leaves the postcard's
    // transition unchanged.
    if (enterAnim > 0 && exitAnim > 0) {
      postcard.withTransition(enterAnim, exitAnim);
    }

    if (forResult) {
      if (callback != null) {
        // Uses the activity held from the builder, and navigate returns null on this path.
        postcard.navigation(this.activity, requestCode, callback);
      } else {
        postcard.navigation(this.activity, requestCode);
      }
    } else {
      // Tries, in order: context with callback, context alone, the argument activity, then the
      // no-argument call. A callback set without a context is not used.
      if (callback != null && context != null) {
        return postcard.navigation(context, callback);
      } else if (context != null) {
        return postcard.navigation(context);
      } else if (activity != null) {
        return postcard.navigation(activity);
      } else {
        return postcard.navigation();
      }
    }

    return null;
  }

  final static class Builder {
    private final Postcard postcard;
    private final String path;
    private final boolean greenChannel;
    private final boolean forResult;
    private int requestCode;
    private Activity activity;
    private int enterAnim;
    private int exitAnim;
    private Context context;
    private NavigationCallback callback;

    Builder(String path, boolean greenChannel, boolean forResult) {
      this.path = path;
      this.greenChannel = greenChannel;
      this.forResult = forResult;

      // A leading slash marks a route path. Any other string is parsed as a Uri, so a full URI
      // with a scheme can be used.
      if (path.startsWith("/")) {
        this.postcard = ARouter.getInstance().build(path);
      } else {
        Uri uri = Uri.parse(path);
        this.postcard = ARouter.getInstance().build(uri);
      }

      // Resolves the route's metadata immediately, before any extra or flag is added to the
      // postcard.
      LogisticsCenter.completion(postcard);
    }

    RouteNavigator build() {
      return new RouteNavigator(this);
    }

    void putBoolean(String name, boolean value) { // NOPMD
      postcard.withBoolean(name, value);
    }

    void putString(String name, String value) {
      postcard.withString(name, value);
    }

    void putStringList(String name, List<String> values) {
      // The postcard takes an ArrayList, so the list is copied, and later changes to the caller's
      // list do not reach the extra.
      ArrayList<String> copyValue = new ArrayList<>(values);
      postcard.withStringArrayList(name, copyValue);
    }

    void putInt(String name, int value) {// NOPMD
      postcard.withInt(name, value);
    }

    void putIntegerList(String name, List<Integer> values) {
      ArrayList<Integer> copyValue = new ArrayList<>(values);
      postcard.withIntegerArrayList(name, copyValue);
    }

    void putFloat(String name, float value) {// NOPMD
      postcard.withFloat(name, value);
    }

    void putFloatArray(String name, float[] values) {
      postcard.withFloatArray(name, values);
    }

    void addFlag(int value) {
      // Passes the value without OR-ing in getFlags, unlike addFlags and addFlagList.
      postcard.withFlags(value);
    }

    /**
     * Each flag is combined with the postcard's flags in array order.
     */
    void addFlags(int[] values) {
      for (int value : values) {
        postcard.withFlags(postcard.getFlags() | value);
      }
    }

    void addFlagList(List<Integer> values) {
      // Same merge as addFlags but for a List. A null element throws NullPointerException when
      // unboxed.
      for (Integer value : values) {
        postcard.withFlags(postcard.getFlags() | value);
      }
    }

    void putBundle(String name, Bundle value) {
      postcard.withBundle(name, value);
    }

    void putParcelable(String name, Parcelable value) {
      postcard.withParcelable(name, value);
    }

    void putParcelableArray(String name, Parcelable[] values) {
      postcard.withParcelableArray(name, values);
    }

    void putParcelableList(String name, List<Parcelable> values) {
      ArrayList<Parcelable> copyValue = new ArrayList<>(values);
      postcard.withParcelableArrayList(name, copyValue);
    }

    void putSerializable(String name, Serializable value) {
      postcard.withSerializable(name, value);
    }

    void setTransition(int enterAnim, int exitAnim) {
      // Writes the transition at once with no check that both ids are positive, unlike the
      // enterAnim and exitAnim fields.
      postcard.withTransition(enterAnim, exitAnim);
    }

    void putObject(String name, Object value) {
      postcard.withObject(name, value);
    }

    void putChar(String name, Character value) {
      postcard.withChar(name, value);
    }

    void putCharArray(String name, char[] values) {
      postcard.withCharArray(name, values);
    }

    void putCharSequence(String name, CharSequence value) {
      postcard.withCharSequence(name, value);
    }

    void putCharSequenceArray(String name, CharSequence[] values) {
      postcard.withCharSequenceArray(name, values);
    }

    void putCharSequenceList(String name, List<CharSequence> values) {
      ArrayList<CharSequence> copyValue = new ArrayList<>(values);
      postcard.withCharSequenceArrayList(name, copyValue);
    }

    void putDouble(String name, double value) {
      postcard.withDouble(name, value);
    }

    void putLong(String name, long value) {
      postcard.withLong(name, value);
    }

    void putByte(String name, Byte value) {
      postcard.withByte(name, value);
    }

    void putByteArray(String name, byte[] values) {
      postcard.withByteArray(name, values);
    }

    public void setActivity(Activity activity) {
      // Read by navigate only on the for-result path.
      this.activity = activity;
    }

    public void setEnterAnim(int enterAnim) {
      this.enterAnim = enterAnim;
    }

    public void setExitAnim(int exitAnim) {
      this.exitAnim = exitAnim;
    }

    /**
     * Set options compat
     */
    @RequiresApi(16)
    public void setOptions(ActivityOptionsCompat options) {
      // Applied to the postcard immediately, so it takes effect even though build() copies no
      // options field.
      this.postcard.withOptionsCompat(options);
    }

    public void setRequestCode(int requestCode) {
      this.requestCode = requestCode;
    }

    public void setContext(Context context) {
      this.context = context;
    }

    /**
     * Set callback
     */
    public void setCallback(NavigationCallback callback) {
      this.callback = callback;
    }
  }
}
