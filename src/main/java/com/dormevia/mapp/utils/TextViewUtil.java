/*
 * Builds styled text for TextViews. Each helper wraps a string in a SpannableString or
 * SpannableStringBuilder and attaches one span (color, size, decoration or font) over a character
 * range, while two helpers change a TextView's paint underline flag directly. Ranges run
 * start-inclusive to end-exclusive, and a range outside the text makes setSpan throw. Color
 * strings go through Color.parseColor, so they must look like "#RRGGBB", "#AARRGGBB" or a named
 * color, or it throws IllegalArgumentException. Each call returns a new object.
 */
package com.dormevia.mapp.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

/**
 * Methods through setPartTextSize are static; those after it are instance methods, so they need a
 * TextViewUtil object, which the implicit public constructor allows.
 */
public class TextViewUtil {

    public static void cancelUnderLine(TextView textView) {
        // Only the underline flag is cleared; other paint flags such as anti-aliasing are kept.
        textView.getPaint().setFlags(textView.getPaint().getFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
    }

    public static SpannableString Addunit(String value, String unit, int color) {
        // The unit is shrunk to 60% of the surrounding size and recolored, while the value stays
        // unchanged: Addunit("12", "km", c) styles characters 2 to 4, that is "km".
        SpannableString spannableStringBuilder = new SpannableString(value + unit);
        RelativeSizeSpan smallSizeSize = new RelativeSizeSpan(0.6f);
        spannableStringBuilder.setSpan(smallSizeSize, value.length(),
                value.length() + unit.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), value.length(),
                value.length() + unit.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }


    public static void setUnderLine(TextView textView) {
        // 设置下划线并开启抗锯齿
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }

	/*
	 * Spans 可以理解为TextView中的每一个字符或是范围可以有不同的标记(Tags)
	 * Spannable 是用户可编辑的span
	 */


//    * ForegroundColorSpan - 改变文本的前景色改为指定的色值，或是颜色状态列表。


    public static SpannableString getForegroundColorSpan(String url, int color) {
        // color is passed straight to ForegroundColorSpan. The whole string is colored.
        SpannableString clickString = new SpannableString(url);
        // INCLUSIVE_EXCLUSIVE only matters if the text is later edited: insertions at index 0
        // would take the color, and appends at the end would not.
        clickString.setSpan(new ForegroundColorSpan(color), 0, url.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return clickString;
    }

    public static SpannableString getForegroundColorSpan(String url, String colorString) {
        SpannableString clickString = new SpannableString(url);
        clickString.setSpan(new ForegroundColorSpan(Color.parseColor(colorString)), 0, url.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return clickString;
    }

    public static SpannableString getForegroundColorSpan(Context context, int url, String replace, int start, int end, String colorString) {

        // The string resource url is formatted with replace as its argument, and start/end index
        // the formatted result: resource "共%s人" with "12" gives "共12人", and start 1, end 3 colors
        // "12".
        String string = context.getString(url, replace);
        SpannableString clickString = new SpannableString(string);
        clickString.setSpan(new ForegroundColorSpan(Color.parseColor(colorString)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return clickString;
    }

    public static SpannableString getForegroundColorSpan(String url, int start, int end, String colorString) {
        SpannableString clickString = new SpannableString(url);
        clickString.setSpan(new ForegroundColorSpan(Color.parseColor(colorString)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return clickString;
    }

    public static SpannableString getForegroundColorSpan(Context context, String url, int start, int end, int color) {
        SpannableString clickString = new SpannableString(url);
        // color is a packed ARGB int, for example 0xFFFF0000 for opaque red.
        clickString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return clickString;
    }

    public static SpannableStringBuilder setPartTextColor(String allText, String partText, String colors) {
        SpannableStringBuilder textColor = new SpannableStringBuilder(allText);
        // lastIndexOf picks the last occurrence, and the color runs from there to the end of
        // allText, not just over partText: "价格¥99元" with partText "¥" colors "¥99元". partText must
        // occur, since -1 makes setSpan throw.
        int index = allText.lastIndexOf(partText);
        // EXCLUSIVE_INCLUSIVE lets text appended to the returned builder take the same color.
        textColor.setSpan(new ForegroundColorSpan(Color.parseColor(colors)), index, allText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return textColor;
    }

    public static SpannableStringBuilder setPartTextSize(Context context, String allText, String partText, int sizes) {
        SpannableStringBuilder textSize = new SpannableStringBuilder(allText);
        // As in setPartTextColor, partText must occur in allText, or the -1 index makes setSpan
        // throw.
        int index = allText.lastIndexOf(partText);
        // The whole last match is resized; sizes is in dp. For "共12人" with
        // partText "12", "12" changes size.
        textSize.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context, sizes)), index, index + partText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return textSize;
    }


    /**
     * BackGRoundColorSpan - 改变当前文本的背景色为指定的色值或是颜色
     * <p/>
     * 状态列表。背景的颜色状态依赖于span的文本。颜色是不包括在任何大小
     * <p/>
     * 的背景后，特别是最常见的使用环绕多行中字符后，通常很明显，你不能知道
     * <p/>
     * 他到底有多大。
     */
    public SpannableString getBackGroundColorSpan(Context context, String url, int start, int end, String colorString) {
        // The background fill covers start to end, and the color string is parsed the same way as
        // for foreground colors.
        SpannableString clickString = new SpannableString(url);
        clickString.setSpan(new BackgroundColorSpan(Color.parseColor(colorString)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return clickString;
    }

    public SpannableString getBackGroundColorSpan(Context context, String url, int start, int end, int color) {
        SpannableString clickString = new SpannableString(url);
        clickString.setSpan(new BackgroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return clickString;
    }

    /**
     * StrikethroughSpan - 给当前文本添加一个删除的 记号
     * <p/>
     * 删除线
     */
    public SpannableString getDeleteLineSpan(Context context, String url, int start, int end) {
        SpannableString clickString = new SpannableString(url);
        clickString.setSpan(new StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return clickString;
    }

    /**
     * RelativeSizeSpan - 相关大小负载跨度标记你想改变的文本
     * <p/>
     * 在前一个尺寸的细分。当你重写updateDrawState 和TextPaint 的使用时，
     * <p/>
     * TextPaint.setTextSize 没有效果，当这个span 应用于文本是，所有的文本变化缩放。
     */
    public SpannableString getRelativeSizeSpan(Context context, String url, int start, int end, float proportion) {
        SpannableString clickString = new SpannableString(url);
        // proportion multiplies the current text size: 0.5f halves it and 2f doubles it over the
        // range.
        clickString.setSpan(new RelativeSizeSpan(proportion), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return clickString;
    }

    /**
     * ScaleXSpan - 横向缩放文本。
     */
    public SpannableString getScaleSpan(Context context, String url, int start, int end, float scale) {
        SpannableString clickString = new SpannableString(url);
        // Only the horizontal width is scaled, so 2f makes glyphs twice as wide at the same
        // height.
        clickString.setSpan(new ScaleXSpan(scale), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return clickString;
    }

    /**
     * 以sp为单位设置字体大小（换算为px）
     */
    public SpannableString getSizeSpanSpToPx(Context context, String url, int start, int end, int size) {
        SpannableString clickString = new SpannableString(url);
        // size is in sp and is converted to pixels by DensityUtils.sp2px before the absolute-size
        // span is built.
        clickString.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(context, size)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return clickString;
    }

    /**
     * SizeSpan - 来改变整个span所在文本的大小。在产品的帮助下可以具有绝
     * <p/>
     * 对或倍数尺寸 ，如果想改变文本的字体大小,SizeSpan十分有用。
     */
    public SpannableString getSizeSpanUsePx(Context context, String url, int start, int end, int size) {
        SpannableString clickString = new SpannableString(url);
        // size is taken as raw pixels with no density conversion, so the same number looks smaller
        // on denser screens.
        clickString.setSpan(new AbsoluteSizeSpan(size), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return clickString;
    }

    /**
     * 字体大小单位为dip
     */
    public SpannableString getSizeSpanUseDip(Context context, String url, int start, int end, int size) {
        SpannableString clickString = new SpannableString(url);
        // Passing true makes AbsoluteSizeSpan treat size as dip, converted with the display
        // density at draw time instead of here.
        clickString.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return clickString;
    }

    /**
     * SuperscriptSpan 上标：
     */
    public SpannableString getSuperscriptSpan(Context context, String url, int start, int end) {
        SpannableString clickString = new SpannableString(url);
        // Superscript raises the baseline but keeps the size; pair it with a RelativeSizeSpan for
        // smaller raised text.
        clickString.setSpan(new SuperscriptSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return clickString;
    }

    /**
     * SubscriptSpan 下标：
     */
    public SpannableString getSubscriptSpan(Context context, String url, int start, int end) {
        SpannableString clickString = new SpannableString(url);
        clickString.setSpan(new SubscriptSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return clickString;
    }

    /**
     * UnderlineSpan - 增加一条下划线记号到span的文本。
     */
    public SpannableString getUnderLineSpan(Context context, String url, int start, int end) {
        SpannableString clickString = new SpannableString(url);
        // Underlines only start to end, unlike setUnderLine, which underlines the whole TextView
        // through its paint.
        clickString.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return clickString;
    }

    /**
     * StyleSpan - 应用一个style（大量的样式的总称）
     *
     * @param style   也就是以下参数的任意参合：
     *                <p/>
     *                NORMAL
     *                <p/>
     *                BOLD
     *                <p/>
     *                ITALIC
     *                <p/>
     *                BOLD_ITALIC
     */
    public SpannableString getStyleSpan(Context context, String url, int start, int end, int style) {
        SpannableString clickString = new SpannableString(url);
        // style takes Typeface constants such as Typeface.BOLD; BOLD_ITALIC combines both.
        clickString.setSpan(new StyleSpan(style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return clickString;
    }

    /**
     * TypefaceSPAN - 有风格的 说实话，这个效果的文本和
     * <p/>
     * StyleSpan并没有太大区别。更改了字体而已。
     *
     * @param typeface 字体族名称
     */
    public SpannableString getTypeFaceSpan(Context context, String url, int start, int end, String typeface) {
        SpannableString clickString = new SpannableString(url);
        // typeface is a family name such as "monospace" or "serif", not a font file.
        clickString.setSpan(new TypefaceSpan(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return clickString;
    }

    public SpannableString getForegroundColorSpan(Context context, String url, int start, int end, String colorString) {
        SpannableString clickString = new SpannableString(url);
        // Instance counterpart of the static four-argument string-color overload, giving the same
        // result.
        clickString.setSpan(new ForegroundColorSpan(Color.parseColor(colorString)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return clickString;
    }


}
