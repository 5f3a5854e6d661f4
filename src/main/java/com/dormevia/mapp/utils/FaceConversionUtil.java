package com.dormevia.mapp.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.dormevia.mapp.R;
import com.dormevia.mapp.bean.find.ChatEmoji;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emoji faces: tokens such as "[微笑]" in text are drawn as their drawables. The face list comes from
 * the "emoji" asset (one "drawable_name,[token]" a line), loaded by getFileText and split into pages
 * of 20 faces plus a delete key for the face panel.
 */
public class FaceConversionUtil {
    private static final int PAGE_SIZE = 20;
    private static final Pattern TOKEN = Pattern.compile("\\[[^\\[\\]]+\\]");

    private static FaceConversionUtil mFaceConversionUtil;

    /** The face panel's pages. */
    public static List<List<ChatEmoji>> emojiLists = new ArrayList<>();

    private final Map<String, Integer> emojiMap = new HashMap<>();

    private FaceConversionUtil() {
    }

    public static FaceConversionUtil getInstace() {
        if (mFaceConversionUtil == null) {
            mFaceConversionUtil = new FaceConversionUtil();
        }
        return mFaceConversionUtil;
    }

    /** The text with each known token drawn as its face. */
    public SpannableString getExpressionString(Context context, String str) {
        SpannableString spannableString = new SpannableString(str == null ? "" : str);
        Matcher matcher = TOKEN.matcher(spannableString);
        while (matcher.find()) {
            Integer resId = emojiMap.get(matcher.group());
            if (resId == null || resId == 0) {
                continue;
            }
            spannableString.setSpan(faceSpan(context, resId), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /** The token drawn as the face imgId, to append to an input field. */
    public SpannableString addFace(Context context, int imgId, String spannableString) {
        SpannableString spannable = new SpannableString(spannableString);
        spannable.setSpan(faceSpan(context, imgId), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private ImageSpan faceSpan(Context context, int resId) {
        Drawable drawable = context.getResources().getDrawable(resId, context.getTheme());
        int size = (int) (context.getResources().getDisplayMetrics().density * 20);
        drawable.setBounds(0, 0, size, size);
        return new ImageSpan(drawable);
    }

    /** Reads the "emoji" asset and builds the token map and the panel pages. */
    public void getFileText(Context context) {
        emojiMap.clear();
        List<ChatEmoji> faces = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open("emoji"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.trim().split(",");
                if (parts.length < 2) {
                    continue;
                }
                String name = parts[0].contains(".") ? parts[0].substring(0, parts[0].lastIndexOf('.')) : parts[0];
                int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
                if (resId == 0) {
                    continue;
                }
                emojiMap.put(parts[1], resId);
                ChatEmoji emoji = new ChatEmoji();
                emoji.setId(resId);
                emoji.setCharacter(parts[1]);
                faces.add(emoji);
            }
        } catch (IOException e) {
            // No face list: text is shown as it is.
        }
        List<List<ChatEmoji>> pages = new ArrayList<>();
        for (int start = 0; start < faces.size(); start += PAGE_SIZE) {
            List<ChatEmoji> page = new ArrayList<>(faces.subList(start, Math.min(start + PAGE_SIZE, faces.size())));
            while (page.size() < PAGE_SIZE) {
                page.add(new ChatEmoji());
            }
            ChatEmoji delete = new ChatEmoji();
            delete.setId(R.drawable.face_del_icon);
            page.add(delete);
            pages.add(page);
        }
        emojiLists = pages;
    }
}
