package com.taltelin.mobile.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import androidx.annotation.IntRange;

//- TextureView that sizes itself to a set aspect ratio.
@SuppressWarnings("MagicNumber")
public class AspectRatioTextureView extends TextureView {

	/**
	 * Width divided by height; 1.0 gives a square view. A ratio of zero would make the height
	 * computation divide by zero.
	 */
	@SuppressWarnings("MagicNumber")
	private double aspectRatio = 1.0;

	public AspectRatioTextureView(Context context) {
		super(context);
	}

	public AspectRatioTextureView(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}

	public AspectRatioTextureView(Context context,
			AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int originalWidth = getMeasuredWidth();

		int originalHeight = getMeasuredHeight();

		int widthWithoutPadding = originalWidth - getPaddingLeft()
			- getPaddingRight();
		int heightWithoutPadding = originalHeight - getPaddingTop()
			- getPaddingBottom();

		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);

		//If neither dimension is constrained then keep the measured size.
		if (widthMode == MeasureSpec.UNSPECIFIED
			&& heightMode == MeasureSpec.UNSPECIFIED) {
			return;
		}
		int resultWidth;
		int resultHeight;
		//Calculate the height to match a constrained width.
		if (heightMode == MeasureSpec.UNSPECIFIED) {
			resultWidth = widthWithoutPadding;
			resultHeight = getHeightForWidth(resultWidth);
		} else if (widthMode == MeasureSpec.UNSPECIFIED) {
			resultHeight = heightWithoutPadding;
			resultWidth = getWidthForHeight(resultHeight);
		} else {
			resultWidth = widthWithoutPadding;
			resultHeight = getHeightForWidth(resultWidth);
			if (resultHeight > heightWithoutPadding) {
				resultHeight = heightWithoutPadding;
				resultWidth = getWidthForHeight(resultHeight);
			}
		}

		// Padding was stripped before the ratio was applied, so it is added back here around the
		// content size.
		setMeasuredDimension(
			TextureView.resolveSize(resultWidth
				+ getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
			TextureView.resolveSize(resultHeight
				+ getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	/**
	 * Calculate the width based on the set aspect ratio.
	 *
	 * @param height The height.
	 *
	 * @return The calculated width.
	 */
	private int getWidthForHeight(
		@IntRange(from = 0) int height) {
		return (int) Math.round(height * aspectRatio);
	}

	/**
	 * Calculate the height based on the set aspect ratio.
	 *
	 * @param width The width.
	 *
	 * @return The calculated height.
	 */
	private int getHeightForWidth(
		@IntRange(from = 0) int width) {
		return (int) Math.round(width / aspectRatio);
	}

	/**
	 * Sets the aspect ratio used when measuring.
	 *
	 * @param aspectRatio The width to height ratio.
	 */
	public void setAspectRatio(double aspectRatio) {
		this.aspectRatio = aspectRatio;
	}
}
