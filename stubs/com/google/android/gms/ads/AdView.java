/*
 * Stand-in for Google Mobile Ads' AdView. No ad service is reached from here: the view keeps what
 * it is given and shows a plain labelled strip the size of its AdSize.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class AdView extends View {

	private String adUnitId;
	private AdSize adSize;
	private AdRequest adRequest;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
		requestLayout();
	}

	/** Keeps the request; nothing is fetched. */
	public void loadAd(AdRequest adRequest) {
		this.adRequest = adRequest;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (adSize == null) {
			setMeasuredDimension(0, 0);
			return;
		}
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.DKGRAY);
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(getHeight() / 2f);
		canvas.drawText("AD", getWidth() / 2f, getHeight() * 0.68f, paint);
	}
}
