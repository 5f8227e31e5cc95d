/*
 * Feeds a ViewPager from an ordered list of BaseSlider pages. Each add or replace makes the
 * adapter the slider's listener and then calls notifyDataSetChanged. instantiateItem asks the
 * slider for a newly built view and uses that View as the page key. getItemPosition returns
 * POSITION_NONE, so every data change rebuilds all pages. When a slider with auto-remove set
 * reports a failed image load, the adapter drops it through removeSlider.
 */
package com.garneren.lib.widget.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.garneren.lib.widget.banner.slider.BaseSlider;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapter extends PagerAdapter implements
    BaseSlider.OnSliderListener {
    private Context mContext;
    /**
     * List order is page order; getSliders hands out this live list, so edits made through it skip
     * notifyDataSetChanged.
     */
    private ArrayList<BaseSlider> sliders;

    public SliderAdapter(Context context) {
        mContext = context;
        sliders = new ArrayList<>();
    }

    public ArrayList<BaseSlider> getSliders() {
        return sliders;
    }

    /**
     * The listener is set before adding so load failures reach onSliderChanged; duplicates are not
     * checked, so the same slider can fill two pages.
     */
    public <T extends BaseSlider> void addSlider(T slider) {

        slider.setSliderListener(this);
        sliders.add(slider);
        notifyDataSetChanged();
    }

    public <T extends BaseSlider> void addSliders(List<T> sliders) {
        if (sliders == null) {
            return;
        }
        for (T slider : sliders) {
            slider.setSliderListener(this);
        }
        this.sliders.addAll(sliders);
        notifyDataSetChanged();
    }

    public <T extends BaseSlider> void setSliders(List<T> sliders) {
        if (sliders == null) {
            return;
        }
        for (T slider : sliders) {
            slider.setSliderListener(this);
        }
        // Copying before clear matters when the argument is this very list (from getSliders):
        // without it, clear would empty the source and addAll would add nothing.
        List<T> copy = new ArrayList<>(sliders);
        this.sliders.clear();
        this.sliders.addAll(copy);
        notifyDataSetChanged();
    }

    public BaseSlider getSlider(int index) {
        // Out-of-range indexes return null instead of throwing.
        return index < 0 || index >= sliders.size() ? null : sliders.get(index);
    }

    public <T extends BaseSlider> int indexOfSlider(T slider) {
        return slider == null ? -1 : sliders.indexOf(slider);
    }

    /**
     * Removes only the first equal entry; when nothing matches, no change is notified.
     */
    public <T extends BaseSlider> void removeSlider(T slider) {
        if (sliders.contains(slider)) {
            sliders.remove(slider);
            notifyDataSetChanged();
        }
    }

    public void removeSliderAt(int position) {
        // Positions at or past the end are ignored without a notification.
        if (sliders.size() > position) {
            sliders.remove(position);
            notifyDataSetChanged();
        }
    }

    public void clearSliders() {
        this.sliders.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return sliders.size();
    }

    /**
     * With POSITION_NONE the pager destroys and re-instantiates every page on each change, which
     * shows removals and reorders at the cost of re-inflating each view.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches because instantiateItem returns the page's View itself as the key object.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // getView inflates a new view on every call in the subclasses shown, and starts its image
        // load.
        BaseSlider b = sliders.get(position);
        View v = b.getView();
        container.addView(v);
        return v;
    }

    @Override
    public void onSliderPrepare(BaseSlider baseSlider) {

    }

    @Override
    public void onSliderChanged(boolean isSuccess, BaseSlider baseSlider) {
        // Only failed loads of auto-remove sliders lead to removal; the equals scan checks
        // membership first, and removeSlider then notifies the pager.
        if (baseSlider.isAutoRemove() && !isSuccess) {
            for (BaseSlider slider : sliders) {
                if (slider.equals(baseSlider)) {
                    removeSlider(baseSlider);
                    break;
                }
            }
        }
    }
}
