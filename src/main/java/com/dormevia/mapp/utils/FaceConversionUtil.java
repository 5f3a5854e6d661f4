package com.dormevia.mapp.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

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
 * Chat emojis: getFileText reads the emoji table (asset "emoji", one "drawableName,[text]" a line)
 * into pages of 20; getExpressionString shows each known "[text]" in a message as its image.
 */
public class FaceConversionUtil {
    private static final int PAGE_SIZE = 20;
    private static final Pattern FACE = Pattern.compile("\\[[^\\]]+\\]");
    private static FaceConversionUtil instance;

    public static List<List<ChatEmoji>> emojiLists = new ArrayList<>();
    private final Map<String, Integer> emojiMap = new HashMap<>();

    public static FaceConversionUtil getInstace() {
        if (instance == null) {
            instance = new FaceConversionUtil();
        }
        return instance;
    }

    public void getFileText(Context context) {
        if (!emojiMap.isEmpty()) {
            return;
        }
        List<ChatEmoji> emojis = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("emoji"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.trim().split(",");
                if (parts.length < 2) {
                    continue;
                }
                String name = parts[0].replaceFirst("\\.png$", "");
                int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
                if (resId == 0) {
                    continue;
                }
                ChatEmoji emoji = new ChatEmoji();
                emoji.setId(resId);
                emoji.setCharacter(parts[1]);
                emoji.setFaceName(name);
                emojiMap.put(parts[1], resId);
                emojis.add(emoji);
            }
        } catch (IOException e) {
            LogUtils.e("emoji table not found");
        }
        emojiLists = new ArrayList<>();
        for (int i = 0; i < emojis.size(); i += PAGE_SIZE) {
            emojiLists.add(new ArrayList<>(emojis.subList(i, Math.min(i + PAGE_SIZE, emojis.size()))));
        }
    }

    public SpannableString getExpressionString(Context context, String str) {
        SpannableString spannable = new SpannableString(str == null ? "" : str);
        Matcher matcher = FACE.matcher(spannable);
        while (matcher.find()) {
            Integer resId = emojiMap.get(matcher.group());
            if (resId == null) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            if (drawable == null) {
                continue;
            }
            int size = (int) (20 * context.getResources().getDisplayMetrics().density);
            drawable.setBounds(0, 0, size, size);
            spannable.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
