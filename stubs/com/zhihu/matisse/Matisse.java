// Stand-in for Matisse (com.zhihu.android:matisse, not served by Maven): starts an image pick from an Activity and reads its result. The pick
// runs in the MultiImageSelector stand-in's picker (me.nereo.multi_image_selector.ImageSelectorActivity).
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import me.nereo.multi_image_selector.ImageSelectorActivity;

public final class Matisse {

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity);
    }

    /** The picked files' paths. */
    public static List<String> obtainPathResult(Intent data) {
        ArrayList<String> paths = data.getStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT);
        return paths != null ? paths : new ArrayList<>();
    }

    /** The picked files' Uris, in the order of obtainPathResult. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        for (String path : obtainPathResult(data)) {
            uris.add(Uri.fromFile(new File(path)));
        }
        return uris;
    }
}
