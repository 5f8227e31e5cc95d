/*
 * Shows a picker pinned to the bottom of the screen with three linked columns of items, plus
 * close, title and confirm controls. CityPickerBuilder gathers texts, the nested item lists,
 * initial indices and listeners. build applies the settings to the fragment's config and stores
 * the listeners as parcelables in the arguments. onCreateDialog builds the dialog around
 * createContentView, which reads config, fills the CityPicker and keeps options1 to options3 in
 * step with the wheels. Close and confirm send their stored message when there is one and
 * otherwise dismiss; a receiver reads the chosen indices through the getters.
 */
package com.garneren.lib.widget.dialog.bottompicker;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garneren.lib.widget.R;
import com.garneren.lib.widget.dialog.BaseDialogFragment;
import com.garneren.lib.widget.dialog.OnCloseListener;
import com.garneren.lib.widget.dialog.OnConfirmListener;
import com.garneren.lib.widget.dialog.bottompicker.widget.CityPicker;

import java.util.List;

public class CityPickerDialogFragment<T> extends BaseDialogFragment {

	private OnCitySelectedListener pickerListener;
	private CityPicker cityPicker;
	/**
	 * Current index in the first, second and third column: seeded from config in createContentView
	 * and overwritten on every wheel change, so the getters report the latest choice.
	 */
	private int options1;
	private int options2;
	private int options3;
	/**
	 * Filled by the builder through applyTo before any view exists; createContentView reads it
	 * when the dialog is created.
	 */
	final PickerConfig config = new PickerConfig<T>();
	private List<T> provinces;
	private List<List<T>> cities;
	private List<List<List<T>>> districts;

	public void setPickerListener(OnCitySelectedListener pickerListener) {
		this.pickerListener = pickerListener;
	}

	public int getOptions1() {
		return options1;
	}

	public void setOptions1(int options1) {
		this.options1 = options1;
	}

	public int getOptions2() {
		return options2;
	}

	public void setOptions2(int options2) {
		this.options2 = options2;
	}

	public int getOptions3() {
		return options3;
	}

	public void setOptions3(int options3) {
		this.options3 = options3;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Window attributes are set after super.onStart, once the dialog is running: bottom
		// gravity, full width, and height wrapping the content.
		Window window = getDialog().getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.gravity = Gravity.BOTTOM;
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		window.setAttributes(params);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The dialog is built here with its content already set, so the view comes from
		// createContentView rather than onCreateView; back key and outside touches both cancel it.
		Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setContentView(createContentView());
		return dialog;
	}

	View createContentView() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.city_picker_dialog, null);
		TextView close = view.findViewById(R.id.close_tv);
		TextView title = view.findViewById(R.id.title_tv);
		TextView confirm = view.findViewById(R.id.confirm_tv);
		 // Seeding from config means a confirm without any scrolling still reports the preset
		 // indices.
		 options1 = config.getSelectedOption1();
		 options2 = config.getSelectedOption2();
		 options3 = config.getSelectedOption3();
		// A null text leaves the layout's own label in place.
		if (config.getCloseText() != null) close.setText(config.getCloseText());
		if (config.getTitle() != null) title.setText(config.getTitle());
		if (config.getConfirmText() != null) confirm.setText(config.getConfirmText());

		cityPicker = view.findViewById(R.id.city_picker);
		// 设置滚动模式
		cityPicker.setCircle(config.isCyclic());
		// Items go in before the selection, because the selected indices point into these lists;
		// going by their types, cities holds one list per province and districts one list per
		// city.
		cityPicker.setItems(config.getOptions1Items(), config.getOptions2Items(), config.getOptions3Items());
		cityPicker.setSelectedOptions(config.getSelectedOption1(), config.getSelectedOption2(), config.getSelectedOption3());
		// Each change reports all three indices together, and all three fields are overwritten at
		// once.
		cityPicker.setOnDateChangedListener(new CityPicker.OnOptionsChangedListener() {
			@Override
			public void onOptionsChanged(int p1, int p2, int p3) {
			    options1 = p1;
			    options2 = p2;
			    options3 = p3;
			}
		});

		// Read once and captured by both click handlers; a fragment without arguments simply
		// dismisses on either button.
		final Bundle arguments = getArguments();
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean sended = false;
				if (arguments != null) {
					Parcelable parcelable = arguments.getParcelable("onCloseListener");
					if (parcelable != null && parcelable instanceof Message) {
						// Message.obtain sends a copy, because a delivered Message is recycled by
						// the Looper; the stored one stays intact for the next tap.
						Message.obtain(((Message) parcelable)).sendToTarget();
						sended = true;
					}
				}
				// Dismisses only when no listener message was sent; with a listener, this handler
				// leaves the dialog open.
				if (!sended){
					dismiss();
				}
			}
		});
		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean sended = false;
				if (arguments != null) {
					Parcelable parcelable = arguments.getParcelable("onConfirmListener");
					// Same flow as close under the confirm key; the receiver can read the chosen
					// indices from getOptions1 to getOptions3.
					if (parcelable != null && parcelable instanceof Message) {
						Message.obtain(((Message) parcelable)).sendToTarget();
						sended = true;
					}
				}
				if (!sended){
					dismiss();
				}
			}
		});
		return view;
	}

	/**
	 * Setters fill one Params object and return the builder for chaining; nothing reaches a
	 * fragment until build.
	 */
	public static class CityPickerBuilder<T> {
		public final PickerConfig.Params params = new PickerConfig.Params<T>();

		public CityPickerBuilder setCloseText(CharSequence text) {
			params.closeText = text;
			return this;
		}

		public CityPickerBuilder setTitle(CharSequence title) {
			params.title = title;
			return this;
		}

		public CityPickerBuilder setConfirmText(CharSequence text) {
			params.confirmText = text;
			return this;
		}

		/**
		 * The three lists are stored as given and become the picker's column data through the
		 * config.
		 */
		public CityPickerBuilder setData(List<T> provinces, List<List<T>> cities, List<List<List<T>>> districts) {
			params.options1Items =  provinces;
			params.options2Items =  cities;
			params.options3Items =  districts;
			return this;
		}
		/**
		 * Initial column indices, which also become options1 to options3 before the user touches
		 * the picker.
		 */
		public CityPickerBuilder setSelectedOptions(int options1, int options2, int options3) {
			params.selectedOption1 =  options1;
			params.selectedOption2 =  options2;
			params.selectedOption3 =  options3;
			return this;
		}

		public CityPickerBuilder setOptions(String[] options, int columns){
			params.options =  options;
			params.columns = columns;
			params.hasOptions = true;
			return this;
		}

		public CityPickerBuilder setConfirmListener(OnConfirmListener<CityPickerDialogFragment> listener){
			params.cityConfirmListener = listener;
			return this;
		}

		public CityPickerBuilder setCyclic(boolean cycle) {
			params.cyclic = cycle;
			return this;
		}

		public CityPickerBuilder setCloseListener(OnCloseListener<CityPickerDialogFragment> closeListener) {
			params.cityCloseListener = closeListener;
			return this;
		}

		/**
		 * applyTo runs before setArguments and show, so config is complete when onCreateDialog
		 * builds the view. Each listener present is wrapped by this fragment's obtainMessage under
		 * the key its button looks up; without one, that button just dismisses.
		 */
		public CityPickerDialogFragment build(){
			CityPickerDialogFragment fragment = new CityPickerDialogFragment<T>();
			params.applyTo(fragment.config);

			Bundle bundle = new Bundle();
			if (params.cityConfirmListener != null)
				bundle.putParcelable("onConfirmListener", fragment.obtainMessage(2, params.cityConfirmListener));
			if (params.cityCloseListener != null)
				bundle.putParcelable("onCloseListener", fragment.obtainMessage(3, params.cityCloseListener));
			fragment.setArguments(bundle);
			return fragment;
		}

		/**
		 * Builds and shows in one call; the returned fragment is the one on screen, so callers can
		 * keep it to read the indices.
		 */
		public CityPickerDialogFragment show(FragmentManager manager, String tag) {
			CityPickerDialogFragment fragment = build();
			fragment.show(manager, tag);
			return fragment;
		}

	}

	/**
	 * 城市选择的监听器
	 */
	public interface OnCitySelectedListener {
		/**
		 * 城市选择的监听的回调方法
		 *
		 * @param provinceIndex 省份下标
		 * @param cityIndex 城市的下标
		 * @param areaIndex 地区区下标
		 */
		void onCitySelected(int provinceIndex, int cityIndex, int areaIndex);
	}
}
