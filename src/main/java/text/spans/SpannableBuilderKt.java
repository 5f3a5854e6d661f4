package text.spans;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.io.IOException;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Helpers for building spanned text with a SpannableStringBuilder.
 */
public final class SpannableBuilderKt {
    @NotNull
    public static final SpannableStringBuilder applySpan(@NotNull SpannableStringBuilder $receiver, @NotNull Object span, @NotNull Function1<? super SpannableStringBuilder, Unit> f) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(span, "span");
        Intrinsics.checkParameterIsNotNull(f, "f");
        int start = $receiver.length();
        f.invoke($receiver);
        $receiver.setSpan(span, start, $receiver.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return $receiver;
    }

    public static final void appendWithSpan(@NotNull SpannableStringBuilder $receiver, @NotNull CharSequence text, @NotNull Object span) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(span, "span");
        int start = text.length();
        $receiver.append(text);
        $receiver.setSpan(span, $receiver.length() - start, $receiver.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public static final void appendWithSpans(@NotNull SpannableStringBuilder $receiver, @NotNull CharSequence text, @NotNull Object... spans) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(spans, "spans");
        int start = text.length();
        $receiver.append(text);
        int index = 0;
        for (int last = spans.length - 1; index <= last; index++) {
            $receiver.setSpan(spans[index], $receiver.length() - start, $receiver.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    public static final void appendLineWithSpan(@NotNull SpannableStringBuilder $receiver, @NotNull CharSequence text, @NotNull Object span) throws IOException {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(span, "span");
        appendWithSpan($receiver, text, span);
        StringsKt.appendln($receiver);
    }

    public static final void appendLineWithSpans(@NotNull SpannableStringBuilder $receiver, @NotNull CharSequence text, @NotNull Object... spans) throws IOException {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(spans, "spans");
        appendWithSpans($receiver, text, Arrays.copyOf(spans, spans.length));
        StringsKt.appendln($receiver);
    }

    @NotNull
    public static final BackgroundColorSpan backgroundColor(@NotNull SpannableStringBuilder $receiver, int color) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return new BackgroundColorSpan(color);
    }

    @NotNull
    public static final Spanned buildSpannedString(@NotNull Function1<? super SpannableStringBuilder, Unit> f) {
        Intrinsics.checkParameterIsNotNull(f, "f");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        f.invoke(spannableStringBuilder);
        return spannableStringBuilder;
    }

    @NotNull
    public static final ClickableSpan clickable(@NotNull SpannableStringBuilder $receiver, @NotNull final Function1<? super View, Unit> onClick) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        return new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                Intrinsics.checkParameterIsNotNull(widget, "widget");
                onClick.invoke(widget);
            }
        };
    }

    @NotNull
    public static final ForegroundColorSpan foregroundColor(@NotNull SpannableStringBuilder $receiver, int color) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return new ForegroundColorSpan(color);
    }

    @NotNull
    public static final StyleSpan bold(@NotNull SpannableStringBuilder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return new StyleSpan(Typeface.BOLD);
    }

    @NotNull
    public static final StyleSpan italic(@NotNull SpannableStringBuilder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return new StyleSpan(Typeface.ITALIC);
    }

    @NotNull
    public static final StrikethroughSpan strikethrough(@NotNull SpannableStringBuilder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return new StrikethroughSpan();
    }

    @NotNull
    public static final UnderlineSpan underline(@NotNull SpannableStringBuilder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return new UnderlineSpan();
    }

    @NotNull
    public static final URLSpan url(@NotNull SpannableStringBuilder $receiver, @NotNull String url) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(url, "url");
        return new URLSpan(url);
    }
}
