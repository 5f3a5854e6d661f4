/*
 * Draws a Material tooltip bubble: a shape with an arrow on its bottom edge and one line of
 * centered text. Instances are built through createFromAttributes, which runs the constructor and
 * then applyAttributes to read style values. attachToView records the anchor view's screen x and
 * visible display frame, and a layout listener keeps them current. draw and createArrowShape use
 * these values to shift the body back inside the frame and push the arrow the other way so it
 * still points at the anchor. setAnimationProgress sets the scale, pivot and text alpha that draw
 * applies.
 */
package tooltip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.google.android.material.R;

import androidx.annotation.Px;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.internal.ThemeEnforcement;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialResources;
import com.google.android.material.resources.TextAppearance;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MarkerEdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.OffsetEdgeTreatment;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TooltipDrawable extends MaterialShapeDrawable implements TextDrawableHelper.TextDrawableDelegate {
  @StyleRes
  private static final int DEFAULT_STYLE_RES = R.style.Widget_MaterialComponents_Tooltip;

  @AttrRes
  private static final int DEFAULT_STYLE_ATTR = R.attr.tooltipStyle;

  @NonNull private final Context context;
  /**
   * Reused by getTextBaselineOffset on every draw instead of allocating new metrics each time.
   */
  @Nullable private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

  @NonNull
  private final TextDrawableHelper textDrawableHelper =
      new TextDrawableHelper(this);

  /**
   * One shared instance, so detachFromView removes exactly the listener that attachToView added.
   */
  @NonNull
  private final View.OnLayoutChangeListener layoutChangeListener =
      new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
          updateAnchorOnLayout(TooltipDrawable.this, v);
        }
      };

  @NonNull private final Rect displayFrame = new Rect();

  private final float pivotX = 0.5f;
  private float pivotY = 0.5f;
  private float scaleX = 1.0f;
  private float scaleY = 1.0f;

  @Nullable private CharSequence text;
  private float alpha = 1.0f;
  private int padding;
  private int minWidth;
  private int minHeight;
  private int layoutMargin;
  private int anchorX;
  private int arrowSize;

  private static void updateAnchorOnLayout(TooltipDrawable tooltipDrawable, View view) {
    tooltipDrawable.updateAnchor(view);
  }

  /**
   * Returns the horizontal shift that keeps the bounds inside the display frame once the anchor x
   * and margin are counted. The right check is tested first and gives a negative, leftward value;
   * the left check gives a positive one; otherwise the result is 0. Example: frame right 1080,
   * bounds right 1000, anchorX 100 and margin 16 give 1080 - 1000 - 100 - 16 = -36, so the tooltip
   * is drawn 36 px further left.
   */
  private float getArrowOffsetX() {
    int relativePosAnchorRight = this.displayFrame.right - this.getBounds().right - anchorX - layoutMargin;
    if (relativePosAnchorRight < 0) {
      return relativePosAnchorRight;
    }
    int relativePosAnchorLeft = this.displayFrame.left - this.getBounds().left - anchorX + layoutMargin;
    if (relativePosAnchorLeft > 0) {
      return relativePosAnchorLeft;
    }
    return 0;
  }

  private float getTextBaselineOffset(){
    this.textDrawableHelper.getTextPaint().getFontMetrics(fontMetrics);
    // Ascent is negative, so this is the offset from the baseline to the middle of the glyphs.
    // With ascent -20 and descent 6 it is -7, and getTextY places the baseline 7 px below the
    // bounds center so the text sits vertically centered.
    return (fontMetrics.descent + fontMetrics.ascent) / 2;
  }

  private float getTextY(@NonNull Rect bounds) {
    return bounds.centerY() - getTextBaselineOffset();
  }

  @NonNull
  public static TooltipDrawable createDefault(@NonNull Context context) {
    return createFromAttributes(context, null, DEFAULT_STYLE_ATTR, DEFAULT_STYLE_RES);
  }

  @NonNull
  public static TooltipDrawable create(
      @NonNull Context context, @Nullable AttributeSet attrs) {
    return createFromAttributes(context, attrs, DEFAULT_STYLE_ATTR, DEFAULT_STYLE_RES);
  }

  @NonNull
  public static TooltipDrawable createFromAttributes(
      @NonNull Context context,
      @Nullable AttributeSet attrs,
      @AttrRes int defStyleAttr,
      @StyleRes int defStyleRes) {
    TooltipDrawable tooltip = new TooltipDrawable(context, attrs, defStyleAttr, defStyleRes);

    // Attributes are applied after construction, once the context field and text paint exist,
    // since applyAttributes uses both.
    tooltip.applyAttributes(attrs, defStyleAttr, defStyleRes);

    return tooltip;
  }

  private TooltipDrawable(
      @NonNull Context context,
      AttributeSet attrs,
      @AttrRes
      int defStyleAttr,
      @StyleRes
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    this.context = context;

    // Prepare text drawable

    textDrawableHelper.getTextPaint().density = context.getResources().getDisplayMetrics().density;
    // Centered alignment lets drawText pass bounds.centerX() as the x position.
    textDrawableHelper.getTextPaint().setTextAlign(Paint.Align.CENTER);
  }

  private void applyAttributes(
      @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
    TypedArray a =
        ThemeEnforcement.obtainStyledAttributes(
            context,
            attrs,
            R.styleable.Tooltip,
            defStyleAttr,
            defStyleRes);

    // arrowSize must be set before createArrowShape runs just below, since the clamp range depends
    // on it.
    arrowSize = context.getResources().getDimensionPixelSize(R.dimen.mtrl_tooltip_arrowSize);

    setShapeAppearanceModel(
        getShapeAppearanceModel()
            .toBuilder()
            .setBottomEdge(createArrowShape())
            .build());

    setText(a.getText(R.styleable.Tooltip_android_text));

    TextAppearance
        textAppearance =
        MaterialResources.getTextAppearance(context, a, R.styleable.Tooltip_android_textAppearance);

    setTextAppearance(textAppearance);

    int colorOnSurface = MaterialColors.getColor(context, R.attr.colorOnBackground, TooltipDrawable.class.getCanonicalName());
    int colorSurface = MaterialColors.getColor(context, android.R.attr.colorBackground, TooltipDrawable.class.getCanonicalName());

    // Used only when the style has no backgroundTint, this default fill layers colorOnBackground
    // at alpha 153 of 255 over colorBackground at alpha 229.
    int defaultFillColor = MaterialColors.layer(
            ColorUtils.setAlphaComponent(colorSurface, 229),
            ColorUtils.setAlphaComponent(colorOnSurface, 153));
    setFillColor(ColorStateList.valueOf(a.getColor(R.styleable.Tooltip_backgroundTint, defaultFillColor)));

    ColorStateList defaultStrokeColor = ColorStateList.valueOf(MaterialColors.getColor(context, R.attr.colorSurface, TooltipDrawable.class.getCanonicalName()));
    setStrokeColor(defaultStrokeColor);

    padding = a.getDimensionPixelSize(R.styleable.Tooltip_android_padding, 0);
    minWidth = a.getDimensionPixelSize(R.styleable.Tooltip_android_minWidth, 0);
    minHeight = a.getDimensionPixelSize(R.styleable.Tooltip_android_minHeight, 0);
    layoutMargin = a.getDimensionPixelSize(R.styleable.Tooltip_android_layout_margin, 0);
    // The TypedArray is recycled only after the last read; it must not be read after this.
    a.recycle();
  }

  private EdgeTreatment createArrowShape() {
    // Negated because the arrow has to move opposite to the body's shift to stay over the anchor.
    // The result is clamped so the arrow's base, about arrowSize × √2 wide, stays on the bottom
    // edge. Example: width 200 and arrowSize 20 give a limit of (200 - 28.28) / 2 ≈ 85.86, so an
    // offset of -36 becomes +36 and passes unchanged.
    float arrowOffsetX = -getArrowOffsetX();
    float maxArrowOffsetX =
        (float) (getBounds().width() - arrowSize * Math.sqrt(2)) / 2;
    float minArrowOffsetX = Math.min(Math.max(arrowOffsetX, -maxArrowOffsetX), maxArrowOffsetX);
    return new OffsetEdgeTreatment(
        new MarkerEdgeTreatment(arrowSize), minArrowOffsetX);
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    // The arrow offset depends on the bounds' width and position, so the bottom edge is rebuilt on
    // every bounds change.
    setShapeAppearanceModel(
        getShapeAppearanceModel()
            .toBuilder()
            .setBottomEdge(createArrowShape())
            .build());
  }

  public void attachToView(@Nullable View view) {
    if (view == null) {
      return;
    }
    // Reads the position at once so the first draw has an anchor before any layout pass fires the
    // listener.
    updateAnchor(view);

    view.addOnLayoutChangeListener(layoutChangeListener);
  }

  private void updateAnchor(@NonNull View view) {
    int[] location = new int[2];
    view.getLocationOnScreen(location);
    anchorX = location[0];

    view.getWindowVisibleDisplayFrame(displayFrame);
  }

  private void drawText(@NonNull Canvas canvas) {
    if (text == null) {
      return;
    }
    Rect bounds = getBounds();
    int textY = (int) getTextY(bounds);

    if (textDrawableHelper.getTextAppearance() != null) {
      // Copying the drawable state lets updateTextPaintDrawState pick the text color for the
      // current state, and the animation alpha is then applied on top of it.
      this.textDrawableHelper.getTextPaint().drawableState = getState();
      textDrawableHelper.updateTextPaintDrawState(context);
      this.textDrawableHelper.getTextPaint().setAlpha((int) (alpha * 255));
    }

    canvas.drawText(
        text, 0, text.length(), bounds.centerX(), textY, textDrawableHelper.getTextPaint());
  }

  private float getTextWidth() {
    if (text == null) {
      return 0;
    }
    return textDrawableHelper.getTextWidth((text.toString()));
  }

  public int getLayoutMargin() {
    return layoutMargin;
  }

  @Override
  public int getIntrinsicHeight() {
    float textHeight = textDrawableHelper.getTextPaint().getTextSize();
    // Height ignores padding and takes the larger of text size and minHeight; for example, 14 px
    // text with a minHeight of 32 gives 32.
    return (int) Math.max(textHeight, minHeight);
  }

  @Override
  public int getIntrinsicWidth() {
    float textWidth = getTextWidth();
    // Padding is added on both sides; 120 px of text with padding 16 gives 152, which wins over a
    // minWidth of 100.
    return (int) Math.max(textWidth + padding * 2, minWidth);
  }

  public int getMinHeight() {
    return minHeight;
  }

  public int getMinWidth() {
    return minWidth;
  }

  @Nullable
  public CharSequence getText() {
    return text;
  }

  @Nullable
  public TextAppearance getTextAppearance() {
    return textDrawableHelper.getTextAppearance();
  }

  public int getPadding() {
    return padding;
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    canvas.save();

    float arrowOffsetX = getArrowOffsetX();
    // Lifts the drawing by arrowSize × √2 minus arrowSize; for an arrowSize of 12 that is about
    // 16.97 - 12 ≈ 4.97 px upward.
    float arrowOffsetY = (float) -(arrowSize * Math.sqrt(2) - arrowSize);
    // Scaling is about a pivot inside the bounds. After setAnimationProgress sets pivotY to 1.2,
    // the pivot sits below the bottom edge, so the bubble grows out from near the arrow.
    canvas.scale(
        scaleX,
        scaleY,
        getBounds().left + (getBounds().width() * pivotX),
        getBounds().top + (getBounds().height() * pivotY));
    // The translate comes after the scale, so both shifts are scaled as well while the animation
    // runs.
    canvas.translate(arrowOffsetX, arrowOffsetY);
    super.draw(canvas);
    drawText(canvas);
    canvas.restore();
  }

  public void detachFromView(@Nullable View view) {
    if (view == null) {
      return;
    }
    view.removeOnLayoutChangeListener(layoutChangeListener);
  }

  public void setLayoutMargin(@Px int layoutMargin) {
    this.layoutMargin = layoutMargin;
    invalidateSelf();
  }

  @Override
  public void onTextSizeChange() {
    invalidateSelf();
  }

  public void setMinHeight(@Px int minHeight) {
    this.minHeight = minHeight;
    invalidateSelf();
  }

  public void setMinWidth(@Px int minWidth) {
    this.minWidth = minWidth;
    invalidateSelf();
  }

  public void setAnimationProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
    float showFraction = 0.19f;
    this.pivotY = 1.2f;
    this.scaleX = progress;
    this.scaleY = progress;
    // Alpha stays 0 until progress reaches 0.19, then rises linearly to 1 at progress 1; for
    // example, progress 0.595 gives (0.595 - 0.19) / 0.81 = 0.5.
    alpha = AnimationUtils.lerp(0.0f, 1.0f, showFraction, 1.0f, progress);
    invalidateSelf();
  }

  public void setText(@Nullable CharSequence text) {
    if (!TextUtils.equals(this.text, text)) {
      this.text = text;
      // Marks the cached width stale so getIntrinsicWidth measures the new text. TextUtils.equals
      // also treats two nulls as equal, so repeated calls with the same text skip the redraw.
      textDrawableHelper.setTextWidthDirty(true);
      invalidateSelf();
    }
  }

  public void setTextAppearance(@Nullable TextAppearance textAppearance) {
    textDrawableHelper.setTextAppearance(textAppearance, context);
  }

  public void setTextAppearanceResource(@StyleRes int id) {
    setTextAppearance(new TextAppearance(context, id));
  }

  public void setTextResource(@StringRes int id) {
    setText(context.getResources().getString(id));
  }

  public void setPadding(@Px int padding) {
    this.padding = padding;
    invalidateSelf();
  }

  @Override
  public boolean onStateChange(int[] state) {
    return super.onStateChange(state);
  }
}
