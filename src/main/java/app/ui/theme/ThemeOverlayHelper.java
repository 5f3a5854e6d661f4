package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeOverlayHelper {

  /**
   * Index order matters: resolveThemeOverlayId reads index 0 as the platform attribute and index 1
   * as the app attribute.
   */
  private static final int[] THEME_ATTRS = {
    android.R.attr.theme, R.attr.theme
  };

  private static final int[] THEME_OVERLAY_ATTRS = {
    R.attr.materialThemeOverlay,
  };

  private ThemeOverlayHelper() {

  }

  @StyleRes
  private static int resolveThemeOverlayId(
      @NonNull Context context, AttributeSet set) {
    final TypedArray themeAttrs = context.obtainStyledAttributes(set, THEME_ATTRS);
    final int androidThemeId = themeAttrs.getResourceId(0, 0);
    final int appcompatThemeId = themeAttrs.getResourceId(1, 0);
    // Both ids are read before recycle; the TypedArray must not be touched afterwards.
    themeAttrs.recycle();

    // android:theme takes precedence over the app theme attribute. Zero means neither is set.
    return androidThemeId == 0 ? appcompatThemeId : androidThemeId;
  }

  @StyleRes
  private static int resolveMaterialThemeOverlayId(
      @NonNull Context context,
      @Nullable AttributeSet set,
      @AttrRes int defStyleAttr,
      @StyleRes int defStyleRes) {
    final TypedArray themeAttrs =
        context.obtainStyledAttributes(set, THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
    int materialThemeOverlayId = themeAttrs.getResourceId(0, 0);
    themeAttrs.recycle();

    return materialThemeOverlayId;
  }

  /**
   * Returns a {@link ContextThemeWrapper} with the given context and the {@code
   * R.attr.materialThemeOverlay} theme overlay applied if its defined.
   *
   * @param originalContext the base context to create a themed context for
   * @param set an attribute set that may contain a theme or theme overlay
   * @param defStyleAttr the default style attribute to check for a theme overlay if it isn't already
   *     present in {@code set}
   * @param defStyleRes the default style resource to check for a theme overlay if it isn't already
   *     present in {@code set}
   * @return a {@link ContextThemeWrapper} of the given context if it's defined. Otherwise, the
   *     context passed in will be returned.
   */
  @NonNull
  public static Context createThemeOverlayContext(
      @NonNull Context originalContext,
      @Nullable AttributeSet set,
      @AttrRes int defStyleAttr,
      @StyleRes int defStyleRes) {
    int materialThemeOverlayId =
        resolveMaterialThemeOverlayId(originalContext, set, defStyleAttr, defStyleRes);
    boolean isThemeWrapper =
        originalContext instanceof ContextThemeWrapper
            && ((ContextThemeWrapper) originalContext).getThemeResId() == materialThemeOverlayId;
    // A zero id means no overlay is set. A wrapper that already carries this overlay is returned
    // as is, so the same context is never wrapped twice.
    if (materialThemeOverlayId == 0 || isThemeWrapper) {
      return originalContext;
    }

    // If the theme wrapper argument is different, wrap it in a new context wrapper using the
    // overlay resource id, and apply theme overlays on top using the resource id.
    Context contextThemeWrapper =
        new ContextThemeWrapper(originalContext, materialThemeOverlayId);
    // Read from the original context and applied with force = true. A theme set on the view itself
    // therefore overrides the values from the material overlay.
    int androidThemeOverlayId = resolveThemeOverlayId(originalContext, set);
    if (androidThemeOverlayId != 0) {
      contextThemeWrapper.getTheme().applyStyle(androidThemeOverlayId, true);
    }

    return contextThemeWrapper;
  }
}
