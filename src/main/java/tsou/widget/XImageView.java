/*
 * Image view that downloads a bitmap from a URL on a new thread and posts it back to the UI
 * thread. Each call clears the current image first. A failed download leaves the image blank.
 */
package tsou.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class XImageView extends ImageView {
	private String mUrl;

	public XImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageURL(String url) {
		setImageURL(url, true);
	}

	public void setImageURL(final String url, boolean keepRatio) {
		mUrl = url;
		setScaleType(keepRatio ? ScaleType.FIT_CENTER : ScaleType.FIT_XY);
		setImageDrawable(null);
		new Thread(() -> {
			try (InputStream in = new URL(url).openStream()) {
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				post(() -> {
					// mUrl holds the latest request, so a slower download for an older URL is
					// dropped instead of overwriting the newer image.
					if (url.equals(mUrl)) {
						setImageBitmap(bitmap);
					}
				});
			} catch (Exception e) {
			}
		}).start();
	}
}
