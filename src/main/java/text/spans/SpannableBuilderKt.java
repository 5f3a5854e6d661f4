package text.spans;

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
import kotlin.Metadata;
import kotlin.text.StringsKt;

/**
 * Helpers for building spanned text with a SpannableStringBuilder.
 */
@Metadata(bv = {1, 0, 3}, d1 = {"\u0000t\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\r\n\u0000\n\u0002\u0010\u0011\n\u0002\u0010\u0000\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\u001a)\u0010\u0006\u001a\u00020\u00052\u0017\u0010\u0004\u001a\u0013\u0012\u0004\u0012\u00020\u0001\u0012\u0004\u0012\u00020\u00020\u0000\u00a2\u0006\u0002\b\u0003H\u0086\b\u00a2\u0006\u0004\b\u0006\u0010\u0007\u001a\u001c\u0010\u000b\u001a\u00020\n*\u00020\u00012\u0006\u0010\t\u001a\u00020\bH\u0086\b\u00a2\u0006\u0004\b\u000b\u0010\f\u001a\u001c\u0010\u0004\u001a\u00020\r*\u00020\u00012\u0006\u0010\t\u001a\u00020\bH\u0086\b\u00a2\u0006\u0004\b\u0004\u0010\u000e\u001a*\u0010\u0012\u001a\u00020\u0011*\u00020\u00012\u0014\b\u0004\u0010\u0010\u001a\u000e\u0012\u0004\u0012\u00020\u000f\u0012\u0004\u0012\u00020\u00020\u0000H\u0086\b\u00a2\u0006\u0004\b\u0012\u0010\u0013\u001a\u001c\u0010\u0017\u001a\u00020\u0016*\u00020\u00012\u0006\u0010\u0015\u001a\u00020\u0014H\u0086\b\u00a2\u0006\u0004\b\u0017\u0010\u0018\u001a-\u0010\u001e\u001a\u00020\u0002*\u00020\u00012\u0006\u0010\u001a\u001a\u00020\u00192\u0012\u0010\u001d\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u001c0\u001b\"\u00020\u001c\u00a2\u0006\u0004\b\u001e\u0010\u001f\u001a!\u0010!\u001a\u00020\u0002*\u00020\u00012\u0006\u0010\u001a\u001a\u00020\u00192\u0006\u0010 \u001a\u00020\u001c\u00a2\u0006\u0004\b!\u0010\"\u001a5\u0010#\u001a\u00020\u0001*\u00020\u00012\u0006\u0010 \u001a\u00020\u001c2\u0017\u0010\u0004\u001a\u0013\u0012\u0004\u0012\u00020\u0001\u0012\u0004\u0012\u00020\u00020\u0000\u00a2\u0006\u0002\b\u0003H\u0086\b\u00a2\u0006\u0004\b#\u0010$\u001a0\u0010%\u001a\u00020\u0002*\u00020\u00012\u0006\u0010\u001a\u001a\u00020\u00192\u0012\u0010\u001d\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u001c0\u001b\"\u00020\u001cH\u0086\b\u00a2\u0006\u0004\b%\u0010\u001f\u001a$\u0010&\u001a\u00020\u0002*\u00020\u00012\u0006\u0010\u001a\u001a\u00020\u00192\u0006\u0010 \u001a\u00020\u001cH\u0086\b\u00a2\u0006\u0004\b&\u0010\"\"\u0018\u0010*\u001a\u00020'*\u00020\u00018\u00c6\u0002@\u0006\u00a2\u0006\u0006\u001a\u0004\b(\u0010)\"\u0018\u0010.\u001a\u00020+*\u00020\u00018\u00c6\u0002@\u0006\u00a2\u0006\u0006\u001a\u0004\b,\u0010-\"\u0018\u00102\u001a\u00020/*\u00020\u00018\u00c6\u0002@\u0006\u00a2\u0006\u0006\u001a\u0004\b0\u00101\"\u0018\u00104\u001a\u00020'*\u00020\u00018\u00c6\u0002@\u0006\u00a2\u0006\u0006\u001a\u0004\b3\u0010)\u00a8\u00065"}, d2 = {"Lkotlin/Function1;", "Landroid/text/SpannableStringBuilder;", "Lri/b2;", "Lri/q;", "f", "Landroid/text/Spanned;", "g", "(Lkj/l;)Landroid/text/Spanned;", "", "color", "Landroid/text/style/ForegroundColorSpan;", "i", "(Landroid/text/SpannableStringBuilder;I)Landroid/text/style/ForegroundColorSpan;", "Landroid/text/style/BackgroundColorSpan;", "(Landroid/text/SpannableStringBuilder;I)Landroid/text/style/BackgroundColorSpan;", "Landroid/view/View;", "onClick", "Landroid/text/style/ClickableSpan;", "h", "(Landroid/text/SpannableStringBuilder;Lkj/l;)Landroid/text/style/ClickableSpan;", "", "url", "Landroid/text/style/URLSpan;", "n", "(Landroid/text/SpannableStringBuilder;Ljava/lang/String;)Landroid/text/style/URLSpan;", "", "text", "", "", "spans", "c", "(Landroid/text/SpannableStringBuilder;Ljava/lang/CharSequence;[Ljava/lang/Object;)V", "span", "b", "(Landroid/text/SpannableStringBuilder;Ljava/lang/CharSequence;Ljava/lang/Object;)V", "a", "(Landroid/text/SpannableStringBuilder;Ljava/lang/Object;Lkj/l;)Landroid/text/SpannableStringBuilder;", "e", "d", "Landroid/text/style/StyleSpan;", "j", "(Landroid/text/SpannableStringBuilder;)Landroid/text/style/StyleSpan;", "Bold", "Landroid/text/style/UnderlineSpan;", "m", "(Landroid/text/SpannableStringBuilder;)Landroid/text/style/UnderlineSpan;", "Underline", "Landroid/text/style/StrikethroughSpan;", "l", "(Landroid/text/SpannableStringBuilder;)Landroid/text/style/StrikethroughSpan;", "Strikethrough", "k", "Italic", "commons_release"}, k = 2, mv = {1, 4, 0})
public final class SpannableBuilderKt {
    @NotNull
    public static final SpannableStringBuilder applySpan(@NotNull SpannableStringBuilder $receiver, @NotNull Object span, @NotNull Function1<? super SpannableStringBuilder, Unit> f) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(span, "span");
        Intrinsics.checkParameterIsNotNull(f, "f");
        int start = $receiver.length();
        f.invoke($receiver);
        $receiver.setSpan(span, start, $receiver.length(), 17);
        return $receiver;
    }

    public static final void appendWithSpan(@NotNull SpannableStringBuilder $receiver, @NotNull CharSequence text, @NotNull Object span) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(span, "span");
        int start = text.length();
        $receiver.append(text);
        $receiver.setSpan(span, $receiver.length() - start, $receiver.length(), 17);
    }

    public static final void appendWithSpans(@NotNull SpannableStringBuilder $receiver, @NotNull CharSequence text, @NotNull Object... spans) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(spans, "spans");
        int start = text.length();
        $receiver.append(text);
        int index = 0;
        for (int last = spans.length - 1; index <= last; index++) {
            $receiver.setSpan(spans[index], $receiver.length() - start, $receiver.length(), 17);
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
        return new StyleSpan(1);
    }

    @NotNull
    public static final StyleSpan italic(@NotNull SpannableStringBuilder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return new StyleSpan(2);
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
