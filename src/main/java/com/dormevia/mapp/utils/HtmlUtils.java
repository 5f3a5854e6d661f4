package com.dormevia.mapp.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTML helpers: strip tags, collect img sources.
 */
public class HtmlUtils {
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?src\\s*=\\s*['\"]?([^'\"\\s>]+)",
            Pattern.CASE_INSENSITIVE);

    /** The text without script/style blocks and tags. */
    public static String delHTMLTag(String html) {
        if (html == null) {
            return "";
        }
        String s = html.replaceAll("(?is)<script[^>]*?>.*?</script>", "")
                .replaceAll("(?is)<style[^>]*?>.*?</style>", "")
                .replaceAll("<[^>]+>", "")
                .replace("&nbsp;", " ");
        return s.trim();
    }

    /** The src of every img tag, in order. */
    public static List<String> getImgStr(String html) {
        List<String> pics = new ArrayList<>();
        if (html == null) {
            return pics;
        }
        Matcher m = IMG_SRC.matcher(html);
        while (m.find()) {
            pics.add(m.group(1));
        }
        return pics;
    }
}
