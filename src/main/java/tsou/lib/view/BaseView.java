/*
 * Base frame view that builds its content through the subclass's initView, takes loaded beans
 * through attachData, and opens a channel's content when a clicked view is tagged with a
 * ChannelBean. The constructor calls initView and then adds mContainer, so initView must assign
 * mContainer first. attachData logs any exception from onDataAttached and does not rethrow it, so
 * a bad result leaves the view as it was.
 */
package tsou.lib.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.util.Skip;

public abstract class BaseView extends FrameLayout implements View.OnClickListener {
	protected Context mContext;
	protected View mContainer;

	public BaseView(Context context) {
		super(context);
		mContext = context;
		initView();
		addView(mContainer);
	}

	protected abstract void initView();

	protected abstract void onDataAttached(AsyncResult<? extends TsouBean> asyncResult) throws Exception;

	protected View inflate(int layout, ViewGroup root) {
		return LayoutInflater.from(mContext).inflate(layout, root);
	}

	public void attachData(AsyncResult<? extends TsouBean> asyncResult) {
		try {
			onDataAttached(asyncResult);
		} catch (Exception e) {
			Log.e("BaseView", "attachData", e);
		}
	}

	@Override
	public void onClick(View v) {
		// Views whose tag is not a ChannelBean, including a null tag, are ignored.
		if (v.getTag() instanceof ChannelBean) {
			ChannelBean channel = (ChannelBean) v.getTag();
			new Skip(mContext).skipToContentActivity(channel.getType(), channel.getId(), channel);
		}
	}
}
