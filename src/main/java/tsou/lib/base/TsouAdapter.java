/*
 * Base list adapter holding items plus a type and type id. setData replaces all three and
 * refreshes the list, while subclasses supply row views and click handling.
 */
package tsou.lib.base;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class TsouAdapter<T> extends BaseAdapter implements View.OnClickListener {
	protected Context mContext;
	protected List<T> mData = new ArrayList<T>();
	protected String mType, mTypeID;

	public TsouAdapter(Context context) {
		mContext = context;
	}

	/**
	 * Keeps the given list itself, not a copy, so later edits to it show after the next refresh.
	 */
	public void setData(String type, String typeID, List<T> data) {
		mType = type;
		mTypeID = typeID;
		mData = data;
		notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
