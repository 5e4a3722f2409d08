/*
 * Feeds a product list from the inherited mData list of ImageListBean items, choosing one of three
 * row layouts by the inherited mTypeID: a full-width picture row for ID_2, a picture-title-price
 * row for ID_1, and otherwise a row with two items side by side. getCount and getView make the
 * same choice, so the row count matches the layout in use. Each row caches its child views in a
 * holder kept as the view's tag. It also records which item it shows, so that onClick can find the
 * bean and pass it, with mType and mTypeID, to Skip.
 */
package tsou.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavik.fhm.zhihuiwuwei.R;

import tsou.lib.base.TsouAdapter;
import tsou.lib.bean.ImageListBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TypeConstant;
import tsou.lib.util.Skip;
import tsou.widget.XImageView;

public class ProductAdapter extends TsouAdapter<ImageListBean> {

	public ProductAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		// In the two-per-row mode the count rounds up, so 5 items give 3 rows with the last right
		// half empty, and 0 items give 0 rows.
		return TypeConstant.ID_2.equals(mTypeID) 
				? mData.size() 
			       : TypeConstant.ID_1.equals(mTypeID) 
			        ? mData.size() 
			        : mData.size() % 2 == 0 
			          ? mData.size() / 2 
			          : mData.size() / 2 + 1;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return TypeConstant.ID_2.equals(mTypeID) 
				? getView2(position, convertView, parent) 
			        : TypeConstant.ID_1.equals(mTypeID) 
		                  ? getView1(position, convertView, parent) 
		                    : getView0(position, convertView, parent);
	}
    
	/**
	 * 图文，每行两项
	 */
	private View getView0(int position, View convertView, ViewGroup parent) {
	    HolderView0 holder = null;
		if (convertView == null) {
			holder = new HolderView0();
			
			convertView = View.inflate(mContext, R.layout.pro_0_item, null);
			
		    holder.imageViewList = convertView.findViewById(R.id.imageViewList);
		    holder.imageViewList1 = convertView.findViewById(R.id.imageViewList1);
		    holder.textViewList = convertView.findViewById(R.id.textViewList);
		    holder.textViewList1 = convertView.findViewById(R.id.textViewList1);
		    holder.price = convertView.findViewById(R.id.price);
		    holder.price1 = convertView.findViewById(R.id.price1);
		    
		    convertView.setTag(holder);
		} else {
			holder = (HolderView0) convertView.getTag();
		}
		
	    // Each picture gets half the screen width less its own margins, and a height of three
	    // quarters of that width; with sWidth 720 and 10 px margins on each side this gives width
	    // 340 and height 255. This runs on every bind, including for recycled rows.
	    ViewGroup.MarginLayoutParams marginLayoutParam1 = (ViewGroup.MarginLayoutParams) holder.imageViewList.getLayoutParams();
	    float ratio1 = 0.75f;
	    marginLayoutParam1.width = StaticConstant.sWidth / 2 - marginLayoutParam1.leftMargin - marginLayoutParam1.rightMargin;
	    marginLayoutParam1.height = (int) (marginLayoutParam1.width * ratio1);

	    ViewGroup.MarginLayoutParams marginLayoutParam2 = (ViewGroup.MarginLayoutParams) holder.imageViewList1.getLayoutParams();
	    float ratio2 = 0.75f;
	    marginLayoutParam2.width = StaticConstant.sWidth / 2 - marginLayoutParam2.leftMargin - marginLayoutParam2.rightMargin;
	    marginLayoutParam2.height = (int) (marginLayoutParam2.width * ratio2);
		
		// Row p shows items 2p and 2p+1, so row 2 shows items 4 and 5.
		int index = position * 2;
		// Both halves are made visible first because a recycled row may have had one half hidden
		// when it last showed an odd final item.
		try {
			((View) holder.textViewList.getParent()).setVisibility(View.VISIBLE);
			((View) holder.textViewList1.getParent()).setVisibility(View.VISIBLE);
		} catch (Exception e) {
			
		}
		// If index is past the end, mData.get throws and the catch hides this half's container
		// rather than leaving the recycled content showing.
		try {
			holder.textViewList.setText(mData.get(index).getTitle());
			 String image_url = mData.get(index).getLogo();
			 String Price = mData.get(index).getPrice2();
			// The price is hidden when getPrice2 is null; the exact string "0.0" shows a
			// placeholder text, and any other value gets the ￥ prefix.
			holder.price.setVisibility(View.GONE);
			if(Price!=null){
				holder.price.setVisibility(View.VISIBLE);
				if("0.0".equals(Price)){
					holder.price.setText("暂无报价");
				}else{
					holder.price.setText("￥"+Price);
				}
			}
			holder.imageViewList.setImageURL(image_url,false);
			 // The tag holds the data index, which onClick reads through the plain getTag in this
			 // layout.
			 holder.imageViewList.setTag(index);
			 holder.imageViewList.setOnClickListener(this);
		} catch (Exception e) {
			try {
				((View) holder.textViewList.getParent()).setVisibility(View.INVISIBLE);
			} catch (Exception e2) {

			}
		}	
		// With an odd count the last row has no index+1 item, so this block throws and the right
		// half becomes invisible; with 5 items, row 2 shows item 4 only.
		try {
			holder.textViewList1.setText(mData.get(index + 1).getTitle());
			 String Price = mData.get(index + 1).getPrice2();
				holder.price1.setVisibility(View.GONE);
				if(Price!=null){
					holder.price1.setVisibility(View.VISIBLE);
					if("0.0".equals(Price)){
						holder.price1.setText("暂无报价");
					}else{
						holder.price1.setText("￥"+Price);
					}
				}
			String image_url1 = mData.get(index + 1).getLogo();
			holder.imageViewList1.setImageURL(image_url1,false);		
			holder.imageViewList1.setTag(index + 1);
			holder.imageViewList1.setOnClickListener(this);
		} catch (Exception e) {
			try {
				((View) holder.textViewList1.getParent()).setVisibility(View.INVISIBLE);
			} catch (Exception e2) {

			}
		}
		
		if (TypeConstant.ID_1.equals(mTypeID) && TypeConstant.IMAGE.equals(mType)) {
			holder.textViewList1.setVisibility(View.GONE);
			holder.textViewList.setVisibility(View.GONE);
		} 
		
		return convertView;
	}
    
	/**
	 * 图片、标题和价格
	 */
	public View getView1(int position, View convertView, ViewGroup parent) {
		HolderView1 holder = null;
		
		if (convertView == null) {
			holder = new HolderView1();
			
			convertView = View.inflate(mContext, R.layout.product_item, null);
			
			holder.proLogo = convertView.findViewById(R.id.proLogo);
			
			holder.proTitle = convertView.findViewById(R.id.proTitle);
			holder.proPrice = convertView.findViewById(R.id.proPrice);
			
			convertView.setTag(holder);
		} else {
			holder = (HolderView1) convertView.getTag();
		}
		
		// The position is stored under its own key because the plain tag already holds the holder.
		// onClick reads this key when mTypeID is ID_1 or ID_2.
		convertView.setTag(R.id.proLogo, position);
		convertView.setOnClickListener(this);
		
		// Each row here shows one item, so position is the data index directly.
		ImageListBean proBean = mData.get(position);
		holder.proLogo.setImageURL(proBean.getLogo(),true);
		holder.proTitle.setText(proBean.getTitle());
		holder.proPrice.setText("￥:" + proBean.getPrice2());
		return convertView;
	}
	
	/**
	 * 整行宽度的图片，带标题和价格
	 */
	public View getView2(int position, View convertView, ViewGroup parent) {
		HolderView2 holder = null;
		
		if (convertView == null) {
		    holder = new HolderView2();
			
			convertView = View.inflate(mContext, R.layout.pro_2_item, null);
			
			holder.proLogo = convertView.findViewById(R.id.ivLogo);
		    // The ratio comes from the height and width declared in the layout, then the width is
		    // stretched to the screen less margins and the height scaled to keep that ratio; a 300
		    // by 150 layout on a 720-wide screen with no margins becomes 720 by 360. This runs
		    // only on inflate, and recycled views keep the new size.
		    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) holder.proLogo.getLayoutParams();
		    float ratio = 1.0f * marginLayoutParams.height / marginLayoutParams.width; 
		    
			marginLayoutParams.width = StaticConstant.sWidth - marginLayoutParams.leftMargin - marginLayoutParams.rightMargin;
			marginLayoutParams.height = (int) (marginLayoutParams.width * ratio);
			
			holder.proTitle = convertView.findViewById(R.id.tvTitle);
			holder.proPrice = convertView.findViewById(R.id.tvPrice);
			
			convertView.setTag(holder);
		} else {
		    holder = (HolderView2) convertView.getTag();
		}
		
		// The position is reset on every bind because a recycled view's key still holds the row it
		// showed before.
		convertView.setTag(R.id.proLogo, position);
		convertView.setOnClickListener(this);
		
		ImageListBean proBean = mData.get(position);
		holder.proLogo.setImageURL(proBean.getLogo());
		holder.proTitle.setText(proBean.getTitle());
		// Unlike getView1, the price is shown as returned, with no currency prefix.
		holder.proPrice.setText(proBean.getPrice2());
		return convertView;
	}
	
	@Override
	public void onClick(View v) {
		int position = -1;
		
		// The tag key has to match how the current layout stored the index: the keyed tag on the
		// row for ID_1 and ID_2, and otherwise the plain tag on the clicked picture, because a
		// row's plain tag holds its holder.
		if (TypeConstant.ID_1.equals(mTypeID) || TypeConstant.ID_2.equals(mTypeID)) {
		    position = (Integer) v.getTag(R.id.proLogo);
		} else {
		    position = (Integer) v.getTag();
		}
		
		ImageListBean proBean = mData.get(position);
		
		// A new Skip is built for each click and gets the bean together with mType and mTypeID
		// through skipToContentActivity.
		Skip skip = new Skip(mContext);
		skip.skipToContentActivity(mType, mTypeID, proBean);
	}
	
	/**
	 * Caches the two pictures, titles and prices of a two-item row so that recycled rows skip
	 * findViewById.
	 */
	class HolderView0 {
	    public LinearLayout llFather;
	    public LinearLayout llFather1;
	    public XImageView imageViewList;
	    public XImageView imageViewList1;
	    public TextView textViewList;
	    public TextView textViewList1;
	    public TextView price;
	    public TextView price1;
	}
	
	class HolderView1 {
		//图片
		public XImageView proLogo;
		//标题
		public TextView proTitle;
		//价格
		public TextView proPrice;
		//箭头
		public ImageView proArrow;
	}
	
	class HolderView2 {
         //图片
         public XImageView proLogo;
         //标题
         public TextView proTitle;
         //价格
         public TextView proPrice;
     }
}
