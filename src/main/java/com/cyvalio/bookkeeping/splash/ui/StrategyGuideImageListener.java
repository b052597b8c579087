/*
 * Makes an image fill the view's width once it is ready, and ignores every other image event.
 */
package com.cyvalio.bookkeeping.splash.ui;

import android.graphics.PointF;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.cyvalio.yebtjsq.databinding.ActivtyStrategyGuideBinding;

public final class StrategyGuideImageListener implements SubsamplingScaleImageView.OnImageEventListener {
    public final ActivtyStrategyGuideBinding binding;

    public StrategyGuideImageListener(ActivtyStrategyGuideBinding binding) {
        this.binding = binding;
    }

    /**
     * This runs once the view knows the source image size, so getSWidth can be read here.
     */
    @Override
    public final void onReady() {
        // 按宽度铺满，从左上角开始显示
        float scale = (float) binding.imageView.getWidth() / binding.imageView.getSWidth();
        // The width is cast to float before dividing, so a 1080-wide view with a 2160-wide image
        // gives a scale of 0.5 rather than integer 0.
        binding.imageView.setScaleAndCenter(scale, new PointF(0.0F, 0.0F));
    }

    @Override
    public final void onImageLoadError(Exception e) {}

    @Override
    public final void onImageLoaded() {}

    @Override
    public final void onPreviewLoadError(Exception e) {}

    @Override
    public final void onPreviewReleased() {}

    @Override
    public final void onTileLoadError(Exception e) {}
}
