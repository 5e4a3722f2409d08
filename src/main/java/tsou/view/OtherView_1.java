/*
 * Inflates a layout of four clickable images. When data arrives, it tags each image with a channel
 * from the result list in a fixed order. Every click is passed to the base view's onClick.
 */
package tsou.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.sylavik.fhm.zhihuiwuwei.R;

import java.util.List;

import tsou.lib.base.AppShareData;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.view.BaseView;

public class OtherView_1 extends BaseView {
	
	private ImageView iv_lvyoujingdian,iv_canyinxiaochi,iv_xiuxianyule;
	private ImageView iv_redianzixun;
	private List<ChannelBean> list;
	public OtherView_1(Context context) {
		super(context);
	}
	@Override
	protected void initView() {
    	mContainer = inflate(R.layout.other, null);
    	iv_redianzixun = mContainer.findViewById(R.id.iv_redianzixun);
    	iv_lvyoujingdian = mContainer.findViewById(R.id.iv_lvyoujingdian);
    	iv_canyinxiaochi = mContainer.findViewById(R.id.iv_canyinxiaochi);
    	iv_xiuxianyule = mContainer.findViewById(R.id.iv_xiuxianyule);
    	iv_redianzixun.setOnClickListener(this);
    	iv_lvyoujingdian.setOnClickListener(this);
    	iv_canyinxiaochi.setOnClickListener(this);
    	iv_xiuxianyule.setOnClickListener(this);
    }
	/**
	 * True when AppShareData.userId is not the empty string; a null userId would throw here.
	 */
	public boolean hasUserId(){
		return !AppShareData.userId.equals("");
	}
	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> asyncResult)
			throws Exception {
		// List positions 0 to 3 map to the four images in the order below. A list with fewer than
		// four entries makes get throw, and the method's throws clause lets that escape.
		list=(List<ChannelBean>) asyncResult.list;
		iv_redianzixun.setTag(list.get(0));
		iv_lvyoujingdian.setTag(list.get(1));
		iv_canyinxiaochi.setTag(list.get(2));
		iv_xiuxianyule.setTag(list.get(3));
	}
	@Override
	public void onClick(View v) {
		// The switch has only a default branch, so each click goes straight to the base handler.
		switch (v.getId()) {
		default:
			super.onClick(v);
			break;
		}
	}
}
