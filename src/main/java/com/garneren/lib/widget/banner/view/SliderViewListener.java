/*
 * Declares callbacks for a slider view being attached, detached, bound and recycled.
 */
package com.garneren.lib.widget.banner.view;

import android.view.View;

public interface SliderViewListener {


  void onViewAttached(View view);

  void onViewDetached(View view);

  void onViewRecycled(View view);

  void onViewBound(View view);


}
