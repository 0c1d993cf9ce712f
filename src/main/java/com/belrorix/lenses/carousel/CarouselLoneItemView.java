/*
 * Circular frame whose SnapImageView children each show one lens icon, transformed by a position
 * offset. onFinishInflate takes a one-time snapshot of the children and gives each SnapImageView
 * the default display config. bindItem then does one of three things: it shows a placeholder
 * drawable, loads a URI icon through the image view's requester, or hides the view for any other
 * icon type. For shown icons, the offset sets translation, scale and alpha together.
 */
package com.belrorix.lenses.carousel;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.plugin.v1_24_1.internal.ChildViewSequence;
import com.belrorix.camerakit.plugin.v1_24_1.internal.EmptyItemList;
import com.belrorix.camerakit.plugin.v1_24_1.internal.ImageDisplayConfig;
import com.belrorix.camerakit.plugin.v1_24_1.internal.ImageRequestOptions;
import com.belrorix.camerakit.plugin.v1_24_1.internal.ImageRequestOptionsFactory;
import com.belrorix.camerakit.plugin.v1_24_1.internal.ImageRequester;
import com.belrorix.camerakit.plugin.v1_24_1.internal.LensIcon;
import com.belrorix.camerakit.plugin.v1_24_1.internal.PlaceholderLensIcon;
import com.belrorix.camerakit.plugin.v1_24_1.internal.SequenceUtils;
import com.belrorix.camerakit.plugin.v1_24_1.internal.Tracer;
import com.belrorix.camerakit.plugin.v1_24_1.internal.UriLensIcon;
import com.belrorix.imageloading.view.SnapImageView;

import java.util.List;
import java.util.Objects;

public final class CarouselLoneItemView extends FrameLayout {
   public final ImageRequestOptionsFactory requestFactory;
   /**
    * Snapshot taken once at inflation; children added later are not in it.
    */
   public List childViews;
   public boolean isActive;

   public CarouselLoneItemView(Context context, AttributeSet attributeSet) {
      this(context, attributeSet, 0);
   }

   public CarouselLoneItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
      super(context, attributeSet, defStyleAttr);
      this.childViews = EmptyItemList.INSTANCE;
      this.isActive = true;
      this.requestFactory = ImageRequestOptionsFactory.DEFAULT;
      // The transparent (color 0) oval, together with clip-to-outline, crops all children to a
      // circle.
      ShapeDrawable background = new ShapeDrawable(new OvalShape());
      background.getPaint().setColor(0);
      this.setBackground(background);
      this.setClipToOutline(true);
   }

   public final void bindItem(LensIcon icon, float offset, SnapImageView imageView) {
      if (Objects.equals(icon, PlaceholderLensIcon.INSTANCE)) {
         imageView.clear();
         imageView.setImageResource(R.drawable.svg_lens_placeholder);
      } else if (icon instanceof UriLensIcon) {
         imageView.setBackground(null);
         Uri iconUri = Uri.parse(((UriLensIcon)icon).getUri());
         ImageRequestOptions options = this.requestFactory.create("lensIcon");
         Tracer.INSTANCE.trace("image:setImageUri");
         ImageRequester requester = imageView.getImageRequester();
         // Without a requester nothing loads, but the view is still made visible and tagged below.
         if (requester != null) {
            requester.load(iconUri, options);
         }
      } else {
         // INVISIBLE (4) keeps the layout space. The early return leaves the tag and transforms
         // from any previous binding.
         imageView.setVisibility(4);
         return;
      }

      imageView.setVisibility(0);
      imageView.setTag(icon);
      // shift = sign(offset) * |offset|^1.5 / 1.5. An offset of 1 gives 0.667, so the view moves
      // 2/3 of its width and scale and alpha drop to 0.333. Scale and alpha reach 0 at |offset| of
      // about 1.31.
      float scaledOffset = (float)Math.pow((double)Math.abs(offset), 1.5D) / 1.5F;
      float shift = Math.signum(offset) * scaledOffset;
      // Uses the layout-params width, not the measured width.
      imageView.setTranslationX((float)imageView.getLayoutParams().width * shift);
      imageView.setScaleX(1.0F - Math.abs(shift));
      imageView.setScaleY(1.0F - Math.abs(shift));
      imageView.setAlpha(1.0F - Math.abs(shift));
   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      this.childViews = SequenceUtils.toList(new ChildViewSequence(this));

      for (Object child : this.childViews) {
         SnapImageView imageView;
         if (child instanceof SnapImageView) {
            imageView = (SnapImageView)child;
         } else {
            imageView = null;
         }

         if (imageView != null) {
            imageView.setDisplayConfig(ImageDisplayConfig.DEFAULT);
         }
      }

   }
}
