/*
 * Generic ListView adapter backed by a caller-supplied list: subclasses provide a BaseHolder and
 * an item layout id, and getView inflates the layout once per new row, binds the holder's fields
 * with ButterKnife, stores the holder in the view tag, then passes each position's item to
 * holder.setData.
 */
package com.solrino.ningxiangconnect.base;

import android.content.Context;
import android.support.annotation.CheckResult;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter{


	protected List<T> list;
	protected Context mContext;

	
	public CommonAdapter(Context context,List<T> list){
		this.mContext = context;
		this.list = list;
	}
	
	@Override
	public int getCount() {
		// A null list counts as empty, so getCount returns 0 and getItem returns null.
		return list == null ? 0 :list.size() ;
	}

	@Override
	public T getItem(int position) {
		if (getCount() == 0){
			return null;
		}
		
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id, so ids shift whenever items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		//获取holder
		T bean = list.get(position);
		BaseHolder holder = null;
		View view = null;
		// A recycled convertView already carries its bound holder in its tag, so inflation and
		// binding happen only for rows the ListView has not created yet.
		if(convertView == null){
			//创建holder并将holder内的控件绑定到holder中
			holder = getHolder(mContext);
			//创建缓冲view
			view = View.inflate(mContext, getItemLayoutResId(), null);
			ButterKnife.bind(holder, view);
			//通过tag保存当前viewholder
			view.setTag(holder);
		}else{
			//将传递进来的缓冲view赋值给运行中的view
			view = convertView;
			//从运行中的view中拿到其中的holder
			holder = (BaseHolder) view.getTag();
		}
		//将数据赋值给当前holder中对应的数据
		holder.setData(position, bean);
		return view;
	}

	/**
	 * 由自视图重写该方法获得其对应的holder
	 */
	protected abstract BaseHolder getHolder(Context mContext);

	@CheckResult
	public abstract int getItemLayoutResId();

}
