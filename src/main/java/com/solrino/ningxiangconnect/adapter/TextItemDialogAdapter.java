/*
 * Adapts a list of strings to rows of the adapter_dialog_item layout, putting each string in the
 * tv_type text view and reusing recycled rows through a ViewHolder kept as the row's tag.
 */
package com.solrino.ningxiangconnect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrino.ningxiangconnect.R;

import java.util.List;

/**
 * 作用：弹出框Adapter
 */
public class TextItemDialogAdapter extends BaseAdapter{
	
	private Context mContext;
	
	private List<String> list;
	
	public TextItemDialogAdapter(Context mContext,List<String> list)
	{
		this.mContext = mContext;
		this.list = list;
	}
	
	@Override
	public int getCount()
	{
		// The list is not checked for null, since size is called on it directly.
		return list.size();
	}

	@Override
	public Object getItem(int position)
	{
		return list.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) 
	{
		ViewHolder holder = null;
		View row = convertView;
		// The first use of a row inflates it and caches its TextView in the holder, so later binds
		// skip findViewById.
		if(row==null)
		{
			holder = new ViewHolder();
			row = LayoutInflater.from(mContext).inflate(R.layout.adapter_dialog_item, null);           	
			holder.tv = (TextView) row.findViewById(R.id.tv_type);
			row.setTag(holder);
		}else 
		{
			// convertView is the same object as row here, so its tag is the holder stored when
			// that row was inflated.
			holder = (ViewHolder) convertView.getTag();
		}
		
		// The text is set on every bind, so a recycled row never keeps showing its previous
		// string.
		holder.tv.setText(list.get(position));
		
  		return row;
	}
	
	class ViewHolder
	{
		TextView tv;
	}
}
