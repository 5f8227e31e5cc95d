/*
 * Builds a slider page that shows one rounded image. getView inflates the default layout, applies
 * the corner radius and passes the image view to loadImage.
 */
package com.garneren.lib.widget.banner.slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garneren.lib.widget.R;

public class ImageSlider extends BaseSlider {


  /**
   * Applied in getView; setRadius also pushes it to the current view if one exists.
   */
  private float radius;
  /**
   * Refers only to the view made by the latest getView call, so views from earlier calls miss
   * later radius changes.
   */
  private RoundedImageView imageView;

  public ImageSlider(Context context) {
    super(context);
  }

  @Override
  public View getView() {
    View v = LayoutInflater.from(getContext()).inflate(R.layout.render_type_default, null);
    imageView =(RoundedImageView) v.findViewById(R.id.daimajia_slider_image);
    imageView.setCornerRadius(radius);

    loadImage(v, imageView);


    return v;
  }

  public float getRadius() {
    return radius;
  }

  public void setRadius(float radius) {
    // An unchanged radius skips the view update.
    if(this.radius != radius){
      this.radius = radius;
      if(imageView != null){
        imageView.setCornerRadius(radius);
      }
    }

  }
}
