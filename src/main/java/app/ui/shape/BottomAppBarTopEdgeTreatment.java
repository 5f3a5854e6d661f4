/*
 * Builds the top edge of a bottom bar from left to right: a straight line, a rounded corner, a
 * circular cutout around the FAB, another corner, and a line to the end. Interpolation scales the
 * corner radius and moves the cutout depth. At 0 the offset equals the cradle radius and the edge
 * is flat; at 1 it uses cradleVerticalOffset. Setters change fields that the next getEdgePath call
 * reads.
 */
package app.ui.shape;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/** An {@link EdgeTreatment} that cuts a cradle for a floating action button into the top edge. */
public class BottomAppBarTopEdgeTreatment extends EdgeTreatment implements Cloneable {

  private static final int QUARTER_ARC = 90;
  private static final int HALF_ARC = 180;
  private static final int ANGLE_UP = 270;
  private static final int ANGLE_LEFT = 180;

  /**
   * Zero means no FAB, which gives a flat edge; it starts at 0 until setFabDiameter is called.
   */
  private float fabDiameter;
  private float cradleVerticalOffset;
  private float fabMargin;
  private float roundedCornerRadius;
  private float horizontalOffset;

  public BottomAppBarTopEdgeTreatment(float fabMargin, float roundedCornerRadius,
      float cradleVerticalOffset) {
    this.fabMargin = fabMargin;
    this.roundedCornerRadius = roundedCornerRadius;
    // Goes through the setter so a negative offset is rejected.
    setCradleVerticalOffset(cradleVerticalOffset);

    this.horizontalOffset = 0;
  }

  @Override
  public void getEdgePath(float length, float center, float interpolation,
      @NonNull ShapePath shapePath) {
    if (fabDiameter == 0) {
      // There isn't a fab visible so we can just draw a rectangle.
      shapePath.lineTo(length, 0);
      return;
    }
    // Half of the FAB diameter plus two margins: fabDiameter 56 and fabMargin 5 give (10+56)/2 =
    // 33, which is used as a radius below.
    float cradleDiameter = (fabMargin * 2 + fabDiameter) / 2;
    float middle = roundedCornerRadius * interpolation;
    float verticalOffset = cradleVerticalOffset * interpolation
        + ((1 - interpolation) * cradleDiameter);

    // If the vertical offset reaches the cradle radius there is no room for a cradle,
    // so just draw a straight line.
    float ratio = verticalOffset / cradleDiameter;
    // A ratio of 1 or more leaves no cutout depth, as at interpolation 0.
    if (ratio >= 1.f) {
      shapePath.lineTo(length, 0);
      return;
    }
    // Cradle radius extended by the interpolated rounded corner radius.
    float extendedCradleDiameter = middle + cradleDiameter;

    float roundedCornerYOffset = middle + verticalOffset;
    // Half the cutout width at the edge, by Pythagoras. With radius 33, middle 8 and offset 0:
    // sqrt(41² − 8²) ≈ 40.21.
    float offset = (float) Math.sqrt(extendedCradleDiameter * extendedCradleDiameter
        - roundedCornerYOffset * roundedCornerYOffset);
    float cradleLeft = center + horizontalOffset - offset;
    float cradleRight = center + horizontalOffset + offset;
    // The angle where a corner meets the cradle; the example gives atan(40.21/8) ≈ 78.75°.
    float cornerInset = (float) Math.toDegrees(Math.atan(offset / roundedCornerYOffset));

    shapePath.lineTo(cradleLeft, 0);
    float roundedCornerDiameter = middle * 2;
    // The left corner arc starts at 270°, straight up, and sweeps cornerInset degrees.
    shapePath.addArc(
        cradleLeft - middle,
        0,
        cradleLeft + middle,
        roundedCornerDiameter,
        ANGLE_UP,
        cornerInset);
    // A circle centred cradleDiameter-sized, centred verticalOffset above the edge; a negative
    // sweep runs from 168.75° to 11.25° in the example.
    shapePath.addArc(
        center + horizontalOffset - cradleDiameter,
        -cradleDiameter - verticalOffset,
        center + horizontalOffset + cradleDiameter,
        cradleDiameter - verticalOffset,
        180 - (90 - cornerInset),
        2 * (90 - cornerInset) - 180);
    // This mirrors the left corner, ending at 270° so the final line continues flat.
    shapePath.addArc(
        cradleRight - middle,
        0,
        cradleRight + middle,
        roundedCornerDiameter,
        ANGLE_UP - cornerInset,
        cornerInset);
    shapePath.lineTo(length, 0);
  }

  public float getCradleVerticalOffset() {
    return cradleVerticalOffset;
  }

  public float getFabCradleMargin() {
    return fabMargin;
  }

  public float getFabCradleRoundedCornerRadius() {
    return roundedCornerRadius;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public float getFabDiameter() {
    return fabDiameter;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public float getHorizontalOffset() {
    return horizontalOffset;
  }

  public void setCradleVerticalOffset(
      @FloatRange(from = 0) float cradleVerticalOffset) {
    // Zero passes this check, despite the message.
    if (cradleVerticalOffset < 0) {
      throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
    }
    this.cradleVerticalOffset = cradleVerticalOffset;
  }

  public void setFabCradleMargin(float fabMargin) {
    this.fabMargin = fabMargin;
  }

  public void setFabCradleRoundedCornerRadius(float roundedCornerRadius) {
    this.roundedCornerRadius = roundedCornerRadius;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public void setFabDiameter(float fabDiameter) {
    this.fabDiameter = fabDiameter;
  }

  public void setHorizontalOffset(float horizontalOffset) {
    this.horizontalOffset = horizontalOffset;
  }
}
