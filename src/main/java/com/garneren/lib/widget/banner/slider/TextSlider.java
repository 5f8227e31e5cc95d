/*
 * Builds a slider page with a rounded image and a caption. getView inflates the text layout, fills
 * the caption from getDescription, applies the corner radius and starts the load through
 * loadImage.
 */
package com.garneren.lib.widget.banner.slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garneren.lib.widget.R;

public class TextSlider extends BaseSlider {


  private float radius;
  /**
   * Refers only to the latest inflated view; setRadius cannot reach views from earlier getView
   * calls.
   */
  private RoundedImageView imageView;


  public TextSlider(Context context) {
    super(context);
  }

  public float getRadius() {
    return radius;
  }

  public void setRadius(float radius) {
    // Skips the update when the radius has not changed, and updates a live view at once.
    if(this.radius != radius){
      this.radius = radius;
      if(imageView !=  null){
        imageView.setCornerRadius(radius);
      }
    }
  }

  @Override
  public View getView() {
    View v = LayoutInflater.from(getContext()).inflate(R.layout.render_type_text, null);
    imageView =  (RoundedImageView) v.findViewById(R.id.daimajia_slider_image);
    // The caption is read once here, so a later setDescription shows only after the page is
    // rebuilt.
    TextView tv = (TextView) v.findViewById(R.id.description);
    tv.setText(getDescription());
    imageView.setCornerRadius(getRadius());
    loadImage(v, imageView);
    return v;
  }
}
